package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_led_text.
 */
public abstract class DialogLedTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCommontext;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnsure;

    protected DialogLedTextBinding(Object _bindingComponent, View _root, EditText etCommontext, TextView tvCancel, TextView tvEnsure) {
        super(_bindingComponent, _root, 0);
        this.etCommontext = etCommontext;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
    }
}
