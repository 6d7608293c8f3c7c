// Stand-in for WheelPicker's TimeWheelLayout: hour (0..23) and minute (0..59) wheels side by side.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    /**
     * The seconds value is only stored by setDefaultValue and passed back unchanged, unlike
     * WheelPicker's TimeWheelLayout, which can show a seconds wheel.
     */
    private int second;
    private OnTimeSelectedListener listener;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = addWheel(context, 23);
        minutePicker = addWheel(context, 59);
    }

    private NumberPicker addWheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format("%02d", value));
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            if (listener != null) {
                listener.onTimeSelected(hourPicker.getValue(), minutePicker.getValue(), second);
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Turns the wheels to the given time without telling the listener. */
    public void setDefaultValue(TimeEntity time) {
        hourPicker.setValue(time.getHour());
        minutePicker.setValue(time.getMinute());
        second = time.getSecond();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
