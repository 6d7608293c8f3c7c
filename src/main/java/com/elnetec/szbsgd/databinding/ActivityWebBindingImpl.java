/*
 * Instantiable form of ActivityWebBinding that only passes its component and root up to the
 * parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
