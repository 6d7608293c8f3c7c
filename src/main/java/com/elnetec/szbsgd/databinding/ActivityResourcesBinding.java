package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.pdfview.PDFView;

/**
 * Binding of layout activity_resources.
 */
public abstract class ActivityResourcesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icBack;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final PDFView pdView;

    @NonNull
    public final TextView tvTitle;

    protected ActivityResourcesBinding(Object _bindingComponent, View _root, ImageView icBack, LinearLayout myRoot, PDFView pdView, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.icBack = icBack;
        this.myRoot = myRoot;
        this.pdView = pdView;
        this.tvTitle = tvTitle;
    }
}
