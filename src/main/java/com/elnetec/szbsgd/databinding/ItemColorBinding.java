/*
 * Holds the two ImageViews of one color list item, found by id on the item's root view when the
 * binding is built.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ItemColorBinding extends ViewDataBinding {
    public final ImageView ivColor;
    public final ImageView ivChoose;

    protected ItemColorBinding(Object c, View root) {
        // Passes zero observed fields; the item root is not cast, so any View type works.
        super(c, root, 0);
        ivColor = root.findViewById(R.id.ivColor);
        ivChoose = root.findViewById(R.id.ivChoose);
    }
}
