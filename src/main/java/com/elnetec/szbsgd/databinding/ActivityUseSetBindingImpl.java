/*
 * Instantiable ActivityUseSetBinding that hands its component and root straight to the base
 * constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUseSetBindingImpl extends ActivityUseSetBinding {
    public ActivityUseSetBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
