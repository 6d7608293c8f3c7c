/*
 * Holds no view references; it only registers its root with ViewDataBinding, with zero observed
 * fields.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreateMessageBinding extends ViewDataBinding {
    protected DialogCreateMessageBinding(Object c, View root) {
        super(c, root, 0);
    }
}
