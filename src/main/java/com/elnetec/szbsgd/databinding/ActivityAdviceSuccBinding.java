/*
 * Holds the advice success layout's back image and text view, both found by id in the constructor,
 * with the root cast to LinearLayout as myRoot.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityAdviceSuccBinding extends ViewDataBinding {
    public final LinearLayout myRoot;
    public final ImageView zsBack;
    public final TextView zsTvTomain;

    protected ActivityAdviceSuccBinding(Object c, View root) {
        super(c, root, 0);
        myRoot = (LinearLayout) root;
        zsBack = root.findViewById(R.id.zs_back);
        zsTvTomain = root.findViewById(R.id.zs_tv_tomain);
    }
}
