package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_led_set (no views the code reads).
 */
public abstract class DialogLedSetBinding extends ViewDataBinding {
    protected DialogLedSetBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
