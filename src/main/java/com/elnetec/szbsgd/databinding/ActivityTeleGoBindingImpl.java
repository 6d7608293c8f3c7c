package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityTeleGoBindingImpl extends ActivityTeleGoBinding {
    public ActivityTeleGoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.scbOpenTeleGo),
                root.findViewById(R.id.timeSeekbar),
                root.findViewById(R.id.tvFlashTime),
                root.findViewById(R.id.numSeekbar),
                root.findViewById(R.id.tvFlashNum),
                root.findViewById(R.id.llDoAllTime),
                root.findViewById(R.id.ivAllFlash),
                root.findViewById(R.id.tvPreview),
                root.findViewById(R.id.tvEnsure),
                root.findViewById(R.id.rl_ad));
    }
}
