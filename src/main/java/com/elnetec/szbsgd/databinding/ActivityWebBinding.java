package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView tpBack;

    @NonNull
    public final TextView wzTitle;

    @NonNull
    public final WebView zsViewWeb;

    protected ActivityWebBinding(Object _bindingComponent, View _root, LinearLayout myRoot, ImageView tpBack, TextView wzTitle, WebView zsViewWeb) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.tpBack = tpBack;
        this.wzTitle = wzTitle;
        this.zsViewWeb = zsViewWeb;
    }
}
