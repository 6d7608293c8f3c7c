/*
 * Concrete about binding, which only passes the component and root to its parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
