package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityTimeBindingImpl extends ActivityTimeBinding {
    public ActivityTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ic_back),
                (RelativeLayout) root,
                root.findViewById(R.id.tv_date),
                root.findViewById(R.id.tv_date_china),
                root.findViewById(R.id.tv_time1),
                root.findViewById(R.id.tv_time2),
                root.findViewById(R.id.tv_time3));
    }
}
