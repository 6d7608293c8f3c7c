/*
 * Concrete subclass of DialogPermissionBinding that forwards its component and root view with no
 * other work.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {
    public DialogPermissionBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
