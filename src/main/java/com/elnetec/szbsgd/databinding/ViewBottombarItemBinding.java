package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_bottombar_item.
 */
public abstract class ViewBottombarItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mTvTitle;

    protected ViewBottombarItemBinding(Object _bindingComponent, View _root, ImageView mIcon, TextView mTvTitle) {
        super(_bindingComponent, _root, 0);
        this.mIcon = mIcon;
        this.mTvTitle = mTvTitle;
    }
}
