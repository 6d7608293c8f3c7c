/*
 * Caches one list item's app icon, name text and choice marker, all found by id on the item root
 * during construction.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ItemProduceBinding extends ViewDataBinding {
    public final ImageView ivApp;
    public final TextView tvName;
    public final ImageView ivChoose;

    protected ItemProduceBinding(Object c, View root) {
        // Zero local fields are observed; a missing id leaves only its own field null.
        super(c, root, 0);
        ivApp = root.findViewById(R.id.ivApp);
        tvName = root.findViewById(R.id.tvName);
        ivChoose = root.findViewById(R.id.ivChoose);
    }
}
