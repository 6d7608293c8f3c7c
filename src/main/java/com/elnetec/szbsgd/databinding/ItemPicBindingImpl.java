/*
 * Instantiable ItemPicBinding that hands its component and root to the base constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemPicBindingImpl extends ItemPicBinding {
    public ItemPicBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
