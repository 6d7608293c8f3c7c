/*
 * Concrete binding for this layout, which only passes the component and root to its parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMyProduceBindingImpl extends ActivityMyProduceBinding {
    public ActivityMyProduceBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
