package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.video.MyJzvdStdAllNo;

/**
 * Binding of layout activity_video.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyJzvdStdAllNo jzVideo;

    @NonNull
    public final LinearLayout myRoot;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, ImageView ivBack, MyJzvdStdAllNo jzVideo, LinearLayout myRoot) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.jzVideo = jzVideo;
        this.myRoot = myRoot;
    }
}
