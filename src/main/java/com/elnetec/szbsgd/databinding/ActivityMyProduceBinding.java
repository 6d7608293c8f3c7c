/*
 * Binds a layout that exposes no views of its own, so only the root held by ViewDataBinding can be
 * reached.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyProduceBinding extends ViewDataBinding {
    protected ActivityMyProduceBinding(Object c, View root) {
        super(c, root, 0);
    }
}
