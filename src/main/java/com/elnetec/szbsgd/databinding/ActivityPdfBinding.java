/*
 * Holds the pdf layout's four ImageViews, its title TextView and its root, cast to LinearLayout.
 * Each view is found by id once when the binding is built, and a missing id leaves its field null.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    public final ImageView btDown;
    public final ImageView btTop;
    public final ImageView icBack;
    public final ImageView iv;
    public final LinearLayout myRoot;
    public final TextView tvTitle;

    protected ActivityPdfBinding(Object c, View root) {
        super(c, root, 0);
        btDown = root.findViewById(R.id.bt_down);
        btTop = root.findViewById(R.id.bt_top);
        icBack = root.findViewById(R.id.ic_back);
        iv = root.findViewById(R.id.iv);
        myRoot = (LinearLayout) root;
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
