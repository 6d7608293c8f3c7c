/*
 * Holds typed references to the effect produce layout's search views, list, ad container and back
 * image, each found by id under the root once in the constructor. A field stays null if its id is
 * not in the layout.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.szbsgd.R;

public abstract class ActivityEffectProduceBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final LinearLayout llSearch;
    public final LinearLayout myRoot;
    public final RecyclerView recyc;
    public final RelativeLayout rlAd;
    public final TextView tvSearch;

    protected ActivityEffectProduceBinding(Object c, View root) {
        super(c, root, 0);
        etSearch = root.findViewById(R.id.etSearch);
        ivBack = root.findViewById(R.id.ivBack);
        ivSearch = root.findViewById(R.id.ivSearch);
        llSearch = root.findViewById(R.id.llSearch);
        // The root is cast, so a top view other than a LinearLayout makes construction throw
        // ClassCastException.
        myRoot = (LinearLayout) root;
        recyc = root.findViewById(R.id.recyc);
        rlAd = root.findViewById(R.id.rl_ad);
        tvSearch = root.findViewById(R.id.tvSearch);
    }
}
