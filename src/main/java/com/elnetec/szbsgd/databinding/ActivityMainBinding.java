package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.custom.BottomBar;

/**
 * Binding of layout activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final LinearLayout myRoot;

    protected ActivityMainBinding(Object _bindingComponent, View _root, BottomBar bottomBar, LinearLayout myRoot) {
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.myRoot = myRoot;
    }
}
