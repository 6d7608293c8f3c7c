package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_time.
 */
public abstract class ActivityTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icBack;

    @NonNull
    public final RelativeLayout myRoot;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateChina;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    protected ActivityTimeBinding(Object _bindingComponent, View _root, ImageView icBack, RelativeLayout myRoot, TextView tvDate, TextView tvDateChina, TextView tvTime1, TextView tvTime2, TextView tvTime3) {
        super(_bindingComponent, _root, 0);
        this.icBack = icBack;
        this.myRoot = myRoot;
        this.tvDate = tvDate;
        this.tvDateChina = tvDateChina;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }
}
