/*
 * Concrete notice binding, which only passes the component and root to its parent.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {
    public ActivityNoticeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
