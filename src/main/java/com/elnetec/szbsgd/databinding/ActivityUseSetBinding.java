package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.custom.StateChangeButton;

/**
 * Binding of layout activity_use_set.
 */
public abstract class ActivityUseSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llWorkTime;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final SeekBar powerSeekbar;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final StateChangeButton scbClose;

    @NonNull
    public final StateChangeButton scbShake;

    @NonNull
    public final StateChangeButton scbTele;

    @NonNull
    public final TextView tvLastPower;

    @NonNull
    public final TextView tvUseTime;

    protected ActivityUseSetBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout llWorkTime, LinearLayout myRoot, SeekBar powerSeekbar, RelativeLayout rlAd, StateChangeButton scbClose, StateChangeButton scbShake, StateChangeButton scbTele, TextView tvLastPower, TextView tvUseTime) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llWorkTime = llWorkTime;
        this.myRoot = myRoot;
        this.powerSeekbar = powerSeekbar;
        this.rlAd = rlAd;
        this.scbClose = scbClose;
        this.scbShake = scbShake;
        this.scbTele = scbTele;
        this.tvLastPower = tvLastPower;
        this.tvUseTime = tvUseTime;
    }
}
