/*
 * Concrete LED binding, which only passes the component and root to its parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLedBindingImpl extends ActivityLedBinding {
    public ActivityLedBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
