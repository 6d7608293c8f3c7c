package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_create_message (no views the code reads).
 */
public abstract class DialogCreateMessageBinding extends ViewDataBinding {
    protected DialogCreateMessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
