/*
 * Concrete ActivityWelcomeBinding that forwards the binding component and root view to its parent
 * constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
    public ActivityWelcomeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
