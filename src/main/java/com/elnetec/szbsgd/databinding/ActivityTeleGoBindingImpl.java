/*
 * Concrete ActivityTeleGoBinding; it only passes the binding component and root view to the parent
 * constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTeleGoBindingImpl extends ActivityTeleGoBinding {
    public ActivityTeleGoBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
