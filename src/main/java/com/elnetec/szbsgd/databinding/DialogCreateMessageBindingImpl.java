/*
 * Instantiable form of DialogCreateMessageBinding that hands its component and root to the base
 * class.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogCreateMessageBindingImpl extends DialogCreateMessageBinding {
    public DialogCreateMessageBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
