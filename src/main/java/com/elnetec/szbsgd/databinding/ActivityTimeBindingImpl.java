/*
 * Concrete subclass of ActivityTimeBinding that forwards the component and root unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTimeBindingImpl extends ActivityTimeBinding {
    public ActivityTimeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
