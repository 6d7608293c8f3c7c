package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_request.
 */
public abstract class DialogRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRequest;

    protected DialogRequestBinding(Object _bindingComponent, View _root, TextView tvCancel, TextView tvRequest) {
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvRequest = tvRequest;
    }
}
