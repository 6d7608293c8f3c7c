package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llPermission;

    @NonNull
    public final LinearLayout llPersonInfo;

    @NonNull
    public final LinearLayout llProblem;

    @NonNull
    public final LinearLayout llProvicy;

    @NonNull
    public final LinearLayout llRecomment;

    @NonNull
    public final LinearLayout llSdk;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RelativeLayout rlAd;

    protected FragmentMyBinding(Object _bindingComponent, View _root, LinearLayout llAbout, LinearLayout llPermission, LinearLayout llPersonInfo, LinearLayout llProblem, LinearLayout llProvicy, LinearLayout llRecomment, LinearLayout llSdk, LinearLayout llSet, LinearLayout llText, LinearLayout llUser, LinearLayout llVideo, RelativeLayout rlAd) {
        super(_bindingComponent, _root, 0);
        this.llAbout = llAbout;
        this.llPermission = llPermission;
        this.llPersonInfo = llPersonInfo;
        this.llProblem = llProblem;
        this.llProvicy = llProvicy;
        this.llRecomment = llRecomment;
        this.llSdk = llSdk;
        this.llSet = llSet;
        this.llText = llText;
        this.llUser = llUser;
        this.llVideo = llVideo;
        this.rlAd = rlAd;
    }
}
