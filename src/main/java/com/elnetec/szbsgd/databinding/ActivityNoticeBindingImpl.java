package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {
    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.llProduct),
                (LinearLayout) root,
                root.findViewById(R.id.numSeekbar),
                root.findViewById(R.id.rl_ad),
                root.findViewById(R.id.scbOpenNotice),
                root.findViewById(R.id.timeSeekbar),
                root.findViewById(R.id.tvEnsure),
                root.findViewById(R.id.tvFlashNum),
                root.findViewById(R.id.tvFlashTime),
                root.findViewById(R.id.tvPreview));
    }
}
