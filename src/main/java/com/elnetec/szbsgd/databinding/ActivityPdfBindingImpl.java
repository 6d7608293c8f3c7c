package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityPdfBindingImpl extends ActivityPdfBinding {
    public ActivityPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.bt_down),
                root.findViewById(R.id.bt_top),
                root.findViewById(R.id.ic_back),
                root.findViewById(R.id.iv),
                (LinearLayout) root,
                root.findViewById(R.id.tv_title));
    }
}
