package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityEffectProduceBindingImpl extends ActivityEffectProduceBinding {
    public ActivityEffectProduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.etSearch),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivSearch),
                root.findViewById(R.id.llSearch),
                (LinearLayout) root,
                root.findViewById(R.id.recyc),
                root.findViewById(R.id.rl_ad),
                root.findViewById(R.id.tvSearch));
    }
}
