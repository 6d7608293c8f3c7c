package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityAdviceSuccBindingImpl extends ActivityAdviceSuccBinding {
    public ActivityAdviceSuccBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.zs_back),
                root.findViewById(R.id.zs_tv_tomain));
    }
}
