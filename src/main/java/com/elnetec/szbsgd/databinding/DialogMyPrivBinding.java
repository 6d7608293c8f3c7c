package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_my_priv (no views the code reads).
 */
public abstract class DialogMyPrivBinding extends ViewDataBinding {
    protected DialogMyPrivBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
