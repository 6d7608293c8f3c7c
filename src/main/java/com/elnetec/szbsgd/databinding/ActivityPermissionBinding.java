/*
 * Holds typed references to the permission settings screen: a back icon, four StateChangeButton
 * toggles and a lock row. Each view is found by id on the root view once, in the constructor, so
 * callers read the public final fields instead of searching the tree themselves.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public final LinearLayout myRoot;
    public final ImageView ivBack;
    public final StateChangeButton scbPermission;
    public final StateChangeButton scbTele;
    public final StateChangeButton scbNotice;
    public final StateChangeButton scbSus;
    public final LinearLayout llLock;

    protected ActivityPermissionBinding(Object c, View root) {
        // Passing 0 as the local field count means this binding tracks no observable variables.
        super(c, root, 0);
        // The root itself must be a LinearLayout, or this cast throws ClassCastException before
        // any lookup below runs.
        myRoot = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        scbPermission = root.findViewById(R.id.scbPermission);
        scbTele = root.findViewById(R.id.scbTele);
        scbNotice = root.findViewById(R.id.scbNotice);
        scbSus = root.findViewById(R.id.scbSus);
        llLock = root.findViewById(R.id.ll_lock);
    }
}
