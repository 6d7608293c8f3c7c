/*
 * Binding with no view fields; it only registers the root view with ViewDataBinding, tracking
 * nothing.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMyPrivBinding extends ViewDataBinding {
    protected DialogMyPrivBinding(Object c, View root) {
        super(c, root, 0);
    }
}
