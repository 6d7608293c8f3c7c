package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_permission.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvCancel;

    protected DialogPermissionBinding(Object _bindingComponent, View _root, TextView tvTitle, TextView tvContent, TextView tvEnsure, TextView tvCancel) {
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvEnsure = tvEnsure;
        this.tvCancel = tvCancel;
    }
}
