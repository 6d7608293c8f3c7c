/*
 * Concrete message binding, which only passes the component and root to its parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {
    public ActivityMessageBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
