/*
 * Exposes the incoming-call flash settings layout as typed fields: an on/off toggle, two SeekBar
 * controls with their label texts, an all-time row with its icon, preview and confirm texts, and
 * an ad container. The constructor resolves each field by id from the root, once.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;

public abstract class ActivityTeleComeBinding extends ViewDataBinding {
    public final LinearLayout myRoot;
    public final ImageView ivBack;
    public final StateChangeButton scbOpenTeleCome;
    public final SeekBar timeSeekbar;
    public final TextView tvFlashTime;
    public final SeekBar numSeekbar;
    public final TextView tvFlashNum;
    public final LinearLayout llDoAllTime;
    public final ImageView ivAllFlash;
    public final TextView tvPreview;
    public final TextView tvEnsure;
    public final RelativeLayout rlAd;

    protected ActivityTeleComeBinding(Object c, View root) {
        // Zero observable local fields are registered, so no data variable changes are tracked
        // here.
        super(c, root, 0);
        // The root view must be a LinearLayout; otherwise the cast throws ClassCastException
        // before the lookups.
        myRoot = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        scbOpenTeleCome = root.findViewById(R.id.scbOpenTeleCome);
        // Each lookup is independent and yields null for an id the inflated layout lacks; callers
        // touching such a field would then hit a NullPointerException.
        timeSeekbar = root.findViewById(R.id.timeSeekbar);
        tvFlashTime = root.findViewById(R.id.tvFlashTime);
        numSeekbar = root.findViewById(R.id.numSeekbar);
        tvFlashNum = root.findViewById(R.id.tvFlashNum);
        llDoAllTime = root.findViewById(R.id.llDoAllTime);
        ivAllFlash = root.findViewById(R.id.ivAllFlash);
        tvPreview = root.findViewById(R.id.tvPreview);
        tvEnsure = root.findViewById(R.id.tvEnsure);
        rlAd = root.findViewById(R.id.rl_ad);
    }
}
