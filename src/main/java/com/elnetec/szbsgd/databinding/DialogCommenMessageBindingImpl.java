/*
 * Concrete subclass of DialogCommenMessageBinding whose constructor passes its component and root
 * up unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogCommenMessageBindingImpl extends DialogCommenMessageBinding {
    public DialogCommenMessageBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
