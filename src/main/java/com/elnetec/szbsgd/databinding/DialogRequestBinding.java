/*
 * Gives the request dialog's cancel and request texts as typed fields; DialogRequest.Builder keeps
 * this binding after create() binds its layout.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class DialogRequestBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvRequest;

    protected DialogRequestBinding(Object c, View root) {
        // Registers no observable fields, and the root is not cast, so any View type is accepted.
        super(c, root, 0);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvRequest = root.findViewById(R.id.tvRequest);
    }
}
