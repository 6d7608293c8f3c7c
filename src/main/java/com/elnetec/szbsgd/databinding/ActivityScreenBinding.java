package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.custom.StateChangeButton;

/**
 * Binding for layout/activity_screen: one field per view the code reads.
 */
public abstract class ActivityScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StateChangeButton scbOpenApp;

    @NonNull
    public final StateChangeButton scbTeleCome;

    @NonNull
    public final StateChangeButton scbTeleGo;

    @NonNull
    public final StateChangeButton scbHorScreen;

    @NonNull
    public final SeekBar widthSeekbar;

    @NonNull
    public final TextView tvFlashWidth;

    @NonNull
    public final SeekBar speedSeekbar;

    @NonNull
    public final TextView tvFlashSpeed;

    @NonNull
    public final SeekBar cornerSeekbar;

    @NonNull
    public final TextView tvFlashCorner;

    @NonNull
    public final RecyclerView recyc;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final RelativeLayout rlAd;

    protected ActivityScreenBinding(Object _bindingComponent, View _root, LinearLayout myRoot, ImageView ivBack, StateChangeButton scbOpenApp, StateChangeButton scbTeleCome, StateChangeButton scbTeleGo, StateChangeButton scbHorScreen, SeekBar widthSeekbar, TextView tvFlashWidth, SeekBar speedSeekbar, TextView tvFlashSpeed, SeekBar cornerSeekbar, TextView tvFlashCorner, RecyclerView recyc, TextView tvPreview, TextView tvEnsure, RelativeLayout rlAd) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.ivBack = ivBack;
        this.scbOpenApp = scbOpenApp;
        this.scbTeleCome = scbTeleCome;
        this.scbTeleGo = scbTeleGo;
        this.scbHorScreen = scbHorScreen;
        this.widthSeekbar = widthSeekbar;
        this.tvFlashWidth = tvFlashWidth;
        this.speedSeekbar = speedSeekbar;
        this.tvFlashSpeed = tvFlashSpeed;
        this.cornerSeekbar = cornerSeekbar;
        this.tvFlashCorner = tvFlashCorner;
        this.recyc = recyc;
        this.tvPreview = tvPreview;
        this.tvEnsure = tvEnsure;
        this.rlAd = rlAd;
    }
}
