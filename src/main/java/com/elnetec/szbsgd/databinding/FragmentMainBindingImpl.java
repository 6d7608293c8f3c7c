package com.elnetec.szbsgd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.layout_market),
                root.findViewById(R.id.ll_led),
                root.findViewById(R.id.ll_message),
                root.findViewById(R.id.ll_notice),
                root.findViewById(R.id.ll_screen),
                root.findViewById(R.id.ll_tele_come),
                root.findViewById(R.id.ll_tele_go),
                root.findViewById(R.id.ll_time),
                root.findViewById(R.id.rl_ad),
                root.findViewById(R.id.tv_hint));
    }
}
