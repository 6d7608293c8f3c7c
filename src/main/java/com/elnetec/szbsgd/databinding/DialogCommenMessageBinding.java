package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_commen_message (no views the code reads).
 */
public abstract class DialogCommenMessageBinding extends ViewDataBinding {
    protected DialogCommenMessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
