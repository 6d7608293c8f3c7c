/*
 * Concrete subclass of ActivityPdfBinding that hands its binding component and root view straight
 * to the base constructor.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityPdfBindingImpl extends ActivityPdfBinding {
    public ActivityPdfBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
