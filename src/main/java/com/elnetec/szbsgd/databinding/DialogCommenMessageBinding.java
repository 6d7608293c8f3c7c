/*
 * Binding with no view fields; it only registers the root view with ViewDataBinding, tracking zero
 * variables.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommenMessageBinding extends ViewDataBinding {
    protected DialogCommenMessageBinding(Object c, View root) {
        super(c, root, 0);
    }
}
