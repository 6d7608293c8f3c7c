package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityUseSetBindingImpl extends ActivityUseSetBinding {
    public ActivityUseSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.llWorkTime),
                (LinearLayout) root,
                root.findViewById(R.id.powerSeekbar),
                root.findViewById(R.id.rl_ad),
                root.findViewById(R.id.scbClose),
                root.findViewById(R.id.scbShake),
                root.findViewById(R.id.scbTele),
                root.findViewById(R.id.tvLastPower),
                root.findViewById(R.id.tvUseTime));
    }
}
