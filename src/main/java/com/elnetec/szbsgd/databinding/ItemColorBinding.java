package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/item_color: one field per view the code reads.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivChoose;

    protected ItemColorBinding(Object _bindingComponent, View _root, ImageView ivColor, ImageView ivChoose) {
        super(_bindingComponent, _root, 0);
        this.ivColor = ivColor;
        this.ivChoose = ivChoose;
    }
}
