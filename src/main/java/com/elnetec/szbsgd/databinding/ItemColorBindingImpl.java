/*
 * Instantiable form of ItemColorBinding that passes its component and root straight up.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemColorBindingImpl extends ItemColorBinding {
    public ItemColorBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
