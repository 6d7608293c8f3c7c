/*
 * Holds typed references to the notice layout's views, among them a StateChangeButton, two
 * SeekBars, TextViews and a product row. Each is looked up by id once in the constructor. The root
 * is cast to LinearLayout, and a missing id leaves its field null.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llProduct;
    public final LinearLayout myRoot;
    public final SeekBar numSeekbar;
    public final RelativeLayout rlAd;
    public final StateChangeButton scbOpenNotice;
    public final SeekBar timeSeekbar;
    public final TextView tvEnsure;
    public final TextView tvFlashNum;
    public final TextView tvFlashTime;
    public final TextView tvPreview;

    protected ActivityNoticeBinding(Object c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        llProduct = root.findViewById(R.id.llProduct);
        myRoot = (LinearLayout) root;
        numSeekbar = root.findViewById(R.id.numSeekbar);
        rlAd = root.findViewById(R.id.rl_ad);
        // The field is typed as StateChangeButton, so the view with this id must be one, or
        // construction throws ClassCastException.
        scbOpenNotice = root.findViewById(R.id.scbOpenNotice);
        timeSeekbar = root.findViewById(R.id.timeSeekbar);
        tvEnsure = root.findViewById(R.id.tvEnsure);
        tvFlashNum = root.findViewById(R.id.tvFlashNum);
        tvFlashTime = root.findViewById(R.id.tvFlashTime);
        tvPreview = root.findViewById(R.id.tvPreview);
    }
}
