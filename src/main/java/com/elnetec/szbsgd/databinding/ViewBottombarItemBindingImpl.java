package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ViewBottombarItemBindingImpl extends ViewBottombarItemBinding {
    public ViewBottombarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.mIcon),
                root.findViewById(R.id.mTvTitle));
    }
}
