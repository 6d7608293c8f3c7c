package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_produce (no views the code reads).
 */
public abstract class ActivityMyProduceBinding extends ViewDataBinding {
    protected ActivityMyProduceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
