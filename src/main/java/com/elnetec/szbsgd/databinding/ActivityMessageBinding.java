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
 * Binding for layout/activity_message: one field per view the code reads.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StateChangeButton scbOpenMessage;

    @NonNull
    public final SeekBar timeSeekbar;

    @NonNull
    public final TextView tvFlashTime;

    @NonNull
    public final SeekBar numSeekbar;

    @NonNull
    public final TextView tvFlashNum;

    @NonNull
    public final LinearLayout llDoAllTime;

    @NonNull
    public final ImageView ivAllFlash;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final RelativeLayout rlAd;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, LinearLayout myRoot, ImageView ivBack, StateChangeButton scbOpenMessage, SeekBar timeSeekbar, TextView tvFlashTime, SeekBar numSeekbar, TextView tvFlashNum, LinearLayout llDoAllTime, ImageView ivAllFlash, TextView tvPreview, TextView tvEnsure, RelativeLayout rlAd) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.ivBack = ivBack;
        this.scbOpenMessage = scbOpenMessage;
        this.timeSeekbar = timeSeekbar;
        this.tvFlashTime = tvFlashTime;
        this.numSeekbar = numSeekbar;
        this.tvFlashNum = tvFlashNum;
        this.llDoAllTime = llDoAllTime;
        this.ivAllFlash = ivAllFlash;
        this.tvPreview = tvPreview;
        this.tvEnsure = tvEnsure;
        this.rlAd = rlAd;
    }
}
