/*
 * Concrete subclass of ActivityScreenBinding; its constructor passes the component and root
 * through with no extra work.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityScreenBindingImpl extends ActivityScreenBinding {
    public ActivityScreenBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
