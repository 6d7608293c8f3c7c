/*
 * Exposes the text-entry dialog's EditText and its cancel and confirm texts as typed fields,
 * looked up by id on the root once, at construction.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class DialogLedTextBinding extends ViewDataBinding {
    public final EditText etCommontext;
    public final TextView tvCancel;
    public final TextView tvEnsure;

    /**
     * The root is never cast here, so any View type is accepted as the dialog's root.
     */
    protected DialogLedTextBinding(Object c, View root) {
        super(c, root, 0);
        etCommontext = root.findViewById(R.id.et_commontext);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvEnsure = root.findViewById(R.id.tv_ensure);
    }
}
