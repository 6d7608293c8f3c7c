/*
 * Instantiable form of ActivityTeleComeBinding, forwarding its component and root to the base
 * class unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTeleComeBindingImpl extends ActivityTeleComeBinding {
    public ActivityTeleComeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
