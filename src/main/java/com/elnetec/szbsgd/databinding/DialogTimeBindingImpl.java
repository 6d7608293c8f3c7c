package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class DialogTimeBindingImpl extends DialogTimeBinding {
    public DialogTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.time_picker),
                root.findViewById(R.id.tvStartTime),
                root.findViewById(R.id.tvEndTime),
                root.findViewById(R.id.tvCel),
                root.findViewById(R.id.tvOk));
    }
}
