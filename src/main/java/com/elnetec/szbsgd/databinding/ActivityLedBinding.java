/*
 * Holds the LED layout's text view, found by id, and its root, which is cast to FrameLayout and so
 * must be one.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityLedBinding extends ViewDataBinding {
    public final FrameLayout myRoot;
    public final TextView tvLedText;

    protected ActivityLedBinding(Object c, View root) {
        super(c, root, 0);
        myRoot = (FrameLayout) root;
        tvLedText = root.findViewById(R.id.tv_led_text);
    }
}
