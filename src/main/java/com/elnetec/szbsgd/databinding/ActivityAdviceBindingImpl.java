package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityAdviceBindingImpl extends ActivityAdviceBinding {
    public ActivityAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.an_pull),
                root.findViewById(R.id.an_style1),
                root.findViewById(R.id.an_style2),
                root.findViewById(R.id.an_style3),
                root.findViewById(R.id.an_style4),
                root.findViewById(R.id.et_detail),
                root.findViewById(R.id.et_lianxi_info),
                (LinearLayout) root,
                root.findViewById(R.id.pc_back),
                root.findViewById(R.id.recyc_pic),
                root.findViewById(R.id.wz_email),
                root.findViewById(R.id.wz_problem_num));
    }
}
