package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityLedBindingImpl extends ActivityLedBinding {
    public ActivityLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (FrameLayout) root,
                root.findViewById(R.id.tv_led_text));
    }
}
