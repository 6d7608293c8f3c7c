package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_pic.
 */
public abstract class ItemPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivDelete;

    protected ItemPicBinding(Object _bindingComponent, View _root, ImageView ivPic, ImageView ivDelete) {
        super(_bindingComponent, _root, 0);
        this.ivPic = ivPic;
        this.ivDelete = ivDelete;
    }
}
