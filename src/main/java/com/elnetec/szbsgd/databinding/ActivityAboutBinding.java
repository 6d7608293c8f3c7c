package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icBack;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvBeianhao;

    @NonNull
    public final TextView tvVersion;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, ImageView icBack, LinearLayout myRoot, RelativeLayout rlAd, TextView tvBeianhao, TextView tvVersion) {
        super(_bindingComponent, _root, 0);
        this.icBack = icBack;
        this.myRoot = myRoot;
        this.rlAd = rlAd;
        this.tvBeianhao = tvBeianhao;
        this.tvVersion = tvVersion;
    }
}
