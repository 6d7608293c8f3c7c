/*
 * Holds references to the about layout's views, each found by id under the root once in the
 * constructor. The root is cast, so it must be a LinearLayout. A field stays null if its id is not
 * in the layout.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ImageView icBack;
    public final LinearLayout myRoot;
    public final RelativeLayout rlAd;
    public final TextView tvBeianhao;
    public final TextView tvVersion;

    protected ActivityAboutBinding(Object c, View root) {
        super(c, root, 0);
        icBack = root.findViewById(R.id.ic_back);
        myRoot = (LinearLayout) root;
        rlAd = root.findViewById(R.id.rl_ad);
        tvBeianhao = root.findViewById(R.id.tvBeianhao);
        tvVersion = root.findViewById(R.id.tv_version);
    }
}
