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
 * Binding of layout activity_notice.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final SeekBar numSeekbar;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final StateChangeButton scbOpenNotice;

    @NonNull
    public final SeekBar timeSeekbar;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvFlashNum;

    @NonNull
    public final TextView tvFlashTime;

    @NonNull
    public final TextView tvPreview;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout llProduct, LinearLayout myRoot, SeekBar numSeekbar, RelativeLayout rlAd, StateChangeButton scbOpenNotice, SeekBar timeSeekbar, TextView tvEnsure, TextView tvFlashNum, TextView tvFlashTime, TextView tvPreview) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llProduct = llProduct;
        this.myRoot = myRoot;
        this.numSeekbar = numSeekbar;
        this.rlAd = rlAd;
        this.scbOpenNotice = scbOpenNotice;
        this.timeSeekbar = timeSeekbar;
        this.tvEnsure = tvEnsure;
        this.tvFlashNum = tvFlashNum;
        this.tvFlashTime = tvFlashTime;
        this.tvPreview = tvPreview;
    }
}
