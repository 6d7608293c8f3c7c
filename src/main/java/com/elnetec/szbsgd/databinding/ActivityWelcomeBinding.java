package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_welcome (no views the code reads).
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
