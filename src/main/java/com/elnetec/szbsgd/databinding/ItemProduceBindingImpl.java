package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ItemProduceBindingImpl extends ItemProduceBinding {
    public ItemProduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ivApp),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.ivChoose));
    }
}
