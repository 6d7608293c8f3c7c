package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_produce.
 */
public abstract class ItemProduceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivChoose;

    protected ItemProduceBinding(Object _bindingComponent, View _root, ImageView ivApp, TextView tvName, ImageView ivChoose) {
        super(_bindingComponent, _root, 0);
        this.ivApp = ivApp;
        this.tvName = tvName;
        this.ivChoose = ivChoose;
    }
}
