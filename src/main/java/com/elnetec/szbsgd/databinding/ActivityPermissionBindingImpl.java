package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnetec.szbsgd.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.scbPermission),
                root.findViewById(R.id.scbTele),
                root.findViewById(R.id.scbNotice),
                root.findViewById(R.id.scbSus),
                root.findViewById(R.id.ll_lock));
    }
}
