/*
 * Concrete ActivityResourcesBinding that only forwards the binding component and root view to its
 * parent constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityResourcesBindingImpl extends ActivityResourcesBinding {
    public ActivityResourcesBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
