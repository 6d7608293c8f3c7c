package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityScreenBindingImpl extends ActivityScreenBinding {
    public ActivityScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.scbOpenApp),
                root.findViewById(R.id.scbTeleCome),
                root.findViewById(R.id.scbTeleGo),
                root.findViewById(R.id.scbHorScreen),
                root.findViewById(R.id.widthSeekbar),
                root.findViewById(R.id.tvFlashWidth),
                root.findViewById(R.id.speedSeekbar),
                root.findViewById(R.id.tvFlashSpeed),
                root.findViewById(R.id.cornerSeekbar),
                root.findViewById(R.id.tvFlashCorner),
                root.findViewById(R.id.recyc),
                root.findViewById(R.id.tvPreview),
                root.findViewById(R.id.tvEnsure),
                root.findViewById(R.id.rl_ad));
    }
}
