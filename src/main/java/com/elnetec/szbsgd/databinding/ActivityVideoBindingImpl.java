/*
 * Concrete subclass of ActivityVideoBinding; it forwards its component and root view unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {
    public ActivityVideoBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
