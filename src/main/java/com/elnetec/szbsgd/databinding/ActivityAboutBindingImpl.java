package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ic_back),
                (LinearLayout) root,
                root.findViewById(R.id.rl_ad),
                root.findViewById(R.id.tvBeianhao),
                root.findViewById(R.id.tv_version));
    }
}
