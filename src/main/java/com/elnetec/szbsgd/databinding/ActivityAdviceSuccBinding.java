package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_advice_succ.
 */
public abstract class ActivityAdviceSuccBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView zsBack;

    @NonNull
    public final TextView zsTvTomain;

    protected ActivityAdviceSuccBinding(Object _bindingComponent, View _root, LinearLayout myRoot, ImageView zsBack, TextView zsTvTomain) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.zsBack = zsBack;
        this.zsTvTomain = zsTvTomain;
    }
}
