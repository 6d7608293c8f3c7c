/*
 * Concrete FragmentMyBinding that only forwards its component and root view unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    public FragmentMyBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
