package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_message (no views the code reads).
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    protected ItemMessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
