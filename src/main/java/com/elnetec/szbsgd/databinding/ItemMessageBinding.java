/*
 * Binding with no view fields that only registers the item root with ViewDataBinding.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageBinding extends ViewDataBinding {
    protected ItemMessageBinding(Object c, View root) {
        super(c, root, 0);
    }
}
