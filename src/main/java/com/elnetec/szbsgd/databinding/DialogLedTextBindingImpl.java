/*
 * Instantiable DialogLedTextBinding; its constructor passes the component and root straight to the
 * parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLedTextBindingImpl extends DialogLedTextBinding {
    public DialogLedTextBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
