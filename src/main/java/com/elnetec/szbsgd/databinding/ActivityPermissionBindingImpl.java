/*
 * Instantiable form of ActivityPermissionBinding; it adds no state and passes the component and
 * root up unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
    public ActivityPermissionBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
