/*
 * Instantiable FragmentMainBinding that hands its component and root view to the base constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    public FragmentMainBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
