package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_pdf.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btDown;

    @NonNull
    public final ImageView btTop;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final TextView tvTitle;

    protected ActivityPdfBinding(Object _bindingComponent, View _root, ImageView btDown, ImageView btTop, ImageView icBack, ImageView iv, LinearLayout myRoot, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btDown = btDown;
        this.btTop = btTop;
        this.icBack = icBack;
        this.iv = iv;
        this.myRoot = myRoot;
        this.tvTitle = tvTitle;
    }
}
