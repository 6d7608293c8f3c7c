/*
 * Concrete ItemProduceBinding whose constructor forwards the component and root view unchanged.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemProduceBindingImpl extends ItemProduceBinding {
    public ItemProduceBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
