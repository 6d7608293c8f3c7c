package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ll_about),
                root.findViewById(R.id.ll_permission),
                root.findViewById(R.id.ll_person_info),
                root.findViewById(R.id.ll_problem),
                root.findViewById(R.id.ll_provicy),
                root.findViewById(R.id.ll_recomment),
                root.findViewById(R.id.ll_sdk),
                root.findViewById(R.id.ll_set),
                root.findViewById(R.id.ll_text),
                root.findViewById(R.id.ll_user),
                root.findViewById(R.id.ll_video),
                root.findViewById(R.id.rl_ad));
    }
}
