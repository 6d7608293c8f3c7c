/*
 * Concrete subclass of ItemMessageBinding forwarding its component and root view to the parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMessageBindingImpl extends ItemMessageBinding {
    public ItemMessageBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
