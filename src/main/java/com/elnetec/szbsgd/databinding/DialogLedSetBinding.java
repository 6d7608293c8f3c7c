/*
 * Binding without view fields that only passes its root to ViewDataBinding, observing no
 * variables.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLedSetBinding extends ViewDataBinding {
    protected DialogLedSetBinding(Object c, View root) {
        super(c, root, 0);
    }
}
