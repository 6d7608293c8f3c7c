package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Binding of layout dialog_time.
 */
public abstract class DialogTimeBinding extends ViewDataBinding {
    @NonNull
    public final TimeWheelLayout timePicker;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvCel;

    @NonNull
    public final TextView tvOk;

    protected DialogTimeBinding(Object _bindingComponent, View _root, TimeWheelLayout timePicker, TextView tvStartTime, TextView tvEndTime, TextView tvCel, TextView tvOk) {
        super(_bindingComponent, _root, 0);
        this.timePicker = timePicker;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvCel = tvCel;
        this.tvOk = tvOk;
    }
}
