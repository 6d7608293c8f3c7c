/*
 * Instantiable form of ViewBottombarItemBinding that passes its binding component and root
 * straight up.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ViewBottombarItemBindingImpl extends ViewBottombarItemBinding {
    public ViewBottombarItemBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
