/*
 * Holds the main layout's BottomBar, found by id, and its root cast to LinearLayout. A view with
 * that id of another type makes construction throw ClassCastException.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.BottomBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomBar bottomBar;
    public final LinearLayout myRoot;

    protected ActivityMainBinding(Object c, View root) {
        super(c, root, 0);
        bottomBar = root.findViewById(R.id.bottomBar);
        myRoot = (LinearLayout) root;
    }
}
