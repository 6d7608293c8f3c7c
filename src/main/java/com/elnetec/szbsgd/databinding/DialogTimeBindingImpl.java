/*
 * Concrete subclass of DialogTimeBinding; it forwards the component and root with no added state.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTimeBindingImpl extends DialogTimeBinding {
    public DialogTimeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
