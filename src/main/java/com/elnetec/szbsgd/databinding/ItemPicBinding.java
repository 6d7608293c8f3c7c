/*
 * Exposes a picture item's image and its delete icon as typed fields, each looked up by id from
 * the item root once.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ItemPicBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final ImageView ivDelete;

    protected ItemPicBinding(Object c, View root) {
        // No observable fields are tracked, and the root is not cast, so any View type is
        // accepted.
        super(c, root, 0);
        ivPic = root.findViewById(R.id.iv_pic);
        ivDelete = root.findViewById(R.id.iv_delete);
    }
}
