/*
 * Caches the main fragment's views: an image, seven LinearLayout entry rows, an ad container and a
 * hint text. Each is found by id on the root view once, in the constructor, and kept in a public
 * final field.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final ImageView layoutMarket;
    public final LinearLayout llLed;
    public final LinearLayout llMessage;
    public final LinearLayout llNotice;
    public final LinearLayout llScreen;
    public final LinearLayout llTeleCome;
    public final LinearLayout llTeleGo;
    public final LinearLayout llTime;
    public final RelativeLayout rlAd;
    public final TextView tvHint;

    protected FragmentMainBinding(Object c, View root) {
        // Passes 0 as the local field count, so no observable variables are tracked by this
        // binding.
        super(c, root, 0);
        // Unlike most activity bindings here, the root is not cast or stored, so any View type is
        // accepted. Any id absent from the layout leaves its field null.
        layoutMarket = root.findViewById(R.id.layout_market);
        llLed = root.findViewById(R.id.ll_led);
        llMessage = root.findViewById(R.id.ll_message);
        llNotice = root.findViewById(R.id.ll_notice);
        llScreen = root.findViewById(R.id.ll_screen);
        llTeleCome = root.findViewById(R.id.ll_tele_come);
        llTeleGo = root.findViewById(R.id.ll_tele_go);
        llTime = root.findViewById(R.id.ll_time);
        rlAd = root.findViewById(R.id.rl_ad);
        tvHint = root.findViewById(R.id.tv_hint);
    }
}
