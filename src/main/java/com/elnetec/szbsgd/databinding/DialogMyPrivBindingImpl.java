/*
 * Concrete DialogMyPrivBinding that hands its component and root view to the base constructor
 * unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogMyPrivBindingImpl extends DialogMyPrivBinding {
    public DialogMyPrivBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
