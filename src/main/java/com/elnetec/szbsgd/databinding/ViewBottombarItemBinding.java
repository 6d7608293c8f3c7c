/*
 * Holds one bottom-bar item's icon and title text, each resolved by id on the item's root view
 * once, at construction.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ViewBottombarItemBinding extends ViewDataBinding {
    public final ImageView mIcon;
    public final TextView mTvTitle;

    protected ViewBottombarItemBinding(Object c, View root) {
        // Registers no observable fields; the root is not cast, so any View type works.
        super(c, root, 0);
        mIcon = root.findViewById(R.id.mIcon);
        mTvTitle = root.findViewById(R.id.mTvTitle);
    }
}
