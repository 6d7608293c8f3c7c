/*
 * Exposes the usage settings layout as typed fields: three StateChangeButton toggles, a power
 * SeekBar, two text readouts, a work-time row and an ad container. The constructor finds each by
 * id on the root view exactly once.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;

public abstract class ActivityUseSetBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llWorkTime;
    public final LinearLayout myRoot;
    public final SeekBar powerSeekbar;
    public final RelativeLayout rlAd;
    public final StateChangeButton scbClose;
    public final StateChangeButton scbShake;
    public final StateChangeButton scbTele;
    public final TextView tvLastPower;
    public final TextView tvUseTime;

    protected ActivityUseSetBinding(Object c, View root) {
        // Passes 0 as the local field count, so this binding observes no data variables.
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        llWorkTime = root.findViewById(R.id.llWorkTime);
        // The root is cast rather than looked up; it must be a LinearLayout or construction throws
        // ClassCastException.
        myRoot = (LinearLayout) root;
        // Each id absent from the inflated layout makes findViewById return null, leaving that one
        // field null.
        powerSeekbar = root.findViewById(R.id.powerSeekbar);
        rlAd = root.findViewById(R.id.rl_ad);
        scbClose = root.findViewById(R.id.scbClose);
        scbShake = root.findViewById(R.id.scbShake);
        scbTele = root.findViewById(R.id.scbTele);
        tvLastPower = root.findViewById(R.id.tvLastPower);
        tvUseTime = root.findViewById(R.id.tvUseTime);
    }
}
