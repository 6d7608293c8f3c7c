/*
 * Instantiable DialogRequestBinding that passes its component and root straight up.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogRequestBindingImpl extends DialogRequestBinding {
    public DialogRequestBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
