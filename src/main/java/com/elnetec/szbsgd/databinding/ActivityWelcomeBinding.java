/*
 * Binding for the welcome layout with no view fields; it only registers the root with
 * ViewDataBinding.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    protected ActivityWelcomeBinding(Object c, View root) {
        super(c, root, 0);
    }
}
