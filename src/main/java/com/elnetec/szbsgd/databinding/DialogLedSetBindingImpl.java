/*
 * Concrete subclass of DialogLedSetBinding that forwards its binding component and root view
 * unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLedSetBindingImpl extends DialogLedSetBinding {
    public DialogLedSetBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
