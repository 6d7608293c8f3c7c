/*
 * Gives the screen settings layout typed fields for four toggle buttons, three SeekBar and
 * TextView pairs, a RecyclerView, two action texts and an ad container. Every field is final and
 * assigned once, so it reflects the view tree as it stood at construction. Views added to the tree
 * later are not picked up.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;

public abstract class ActivityScreenBinding extends ViewDataBinding {
    public final LinearLayout myRoot;
    public final ImageView ivBack;
    public final StateChangeButton scbOpenApp;
    public final StateChangeButton scbTeleCome;
    public final StateChangeButton scbTeleGo;
    public final StateChangeButton scbHorScreen;
    public final SeekBar widthSeekbar;
    public final TextView tvFlashWidth;
    public final SeekBar speedSeekbar;
    public final TextView tvFlashSpeed;
    public final SeekBar cornerSeekbar;
    public final TextView tvFlashCorner;
    public final RecyclerView recyc;
    public final TextView tvPreview;
    public final TextView tvEnsure;
    public final RelativeLayout rlAd;

    protected ActivityScreenBinding(Object c, View root) {
        // A local field count of 0 means no observable data variables are registered with this
        // binding.
        super(c, root, 0);
        // Requires a LinearLayout root; with any other root this cast throws, and the object is
        // never built.
        myRoot = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        scbOpenApp = root.findViewById(R.id.scbOpenApp);
        scbTeleCome = root.findViewById(R.id.scbTeleCome);
        scbTeleGo = root.findViewById(R.id.scbTeleGo);
        scbHorScreen = root.findViewById(R.id.scbHorScreen);
        // findViewById returns null for an id not present in the inflated tree, so a layout
        // lacking any of these ids leaves just that field null without failing the constructor.
        widthSeekbar = root.findViewById(R.id.widthSeekbar);
        tvFlashWidth = root.findViewById(R.id.tvFlashWidth);
        speedSeekbar = root.findViewById(R.id.speedSeekbar);
        tvFlashSpeed = root.findViewById(R.id.tvFlashSpeed);
        cornerSeekbar = root.findViewById(R.id.cornerSeekbar);
        tvFlashCorner = root.findViewById(R.id.tvFlashCorner);
        recyc = root.findViewById(R.id.recyc);
        tvPreview = root.findViewById(R.id.tvPreview);
        tvEnsure = root.findViewById(R.id.tvEnsure);
        rlAd = root.findViewById(R.id.rl_ad);
    }
}
