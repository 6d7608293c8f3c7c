package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class DialogLedTextBindingImpl extends DialogLedTextBinding {
    public DialogLedTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.et_commontext),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_ensure));
    }
}
