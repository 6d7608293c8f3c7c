package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.custom.StateChangeButton;

/**
 * Binding for layout/activity_permission: one field per view the code reads.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StateChangeButton scbPermission;

    @NonNull
    public final StateChangeButton scbTele;

    @NonNull
    public final StateChangeButton scbNotice;

    @NonNull
    public final StateChangeButton scbSus;

    @NonNull
    public final LinearLayout llLock;

    protected ActivityPermissionBinding(Object _bindingComponent, View _root, LinearLayout myRoot, ImageView ivBack, StateChangeButton scbPermission, StateChangeButton scbTele, StateChangeButton scbNotice, StateChangeButton scbSus, LinearLayout llLock) {
        super(_bindingComponent, _root, 0);
        this.myRoot = myRoot;
        this.ivBack = ivBack;
        this.scbPermission = scbPermission;
        this.scbTele = scbTele;
        this.scbNotice = scbNotice;
        this.scbSus = scbSus;
        this.llLock = llLock;
    }
}
