package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView layoutMarket;

    @NonNull
    public final LinearLayout llLed;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final LinearLayout llTeleCome;

    @NonNull
    public final LinearLayout llTeleGo;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvHint;

    protected FragmentMainBinding(Object _bindingComponent, View _root, ImageView layoutMarket, LinearLayout llLed, LinearLayout llMessage, LinearLayout llNotice, LinearLayout llScreen, LinearLayout llTeleCome, LinearLayout llTeleGo, LinearLayout llTime, RelativeLayout rlAd, TextView tvHint) {
        super(_bindingComponent, _root, 0);
        this.layoutMarket = layoutMarket;
        this.llLed = llLed;
        this.llMessage = llMessage;
        this.llNotice = llNotice;
        this.llScreen = llScreen;
        this.llTeleCome = llTeleCome;
        this.llTeleGo = llTeleGo;
        this.llTime = llTime;
        this.rlAd = rlAd;
        this.tvHint = tvHint;
    }
}
