package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_led: one field per view the code reads.
 */
public abstract class ActivityLedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout myRoot;

    @NonNull
    public final TextView tvLedText;

    protected ActivityLedBinding(Object _bindingComponent, View _root, FrameLayout myRoot, TextView tvLedText) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.tvLedText = tvLedText;
    }
}
