/*
 * Holds typed references to the profile fragment's eleven LinearLayout entry rows and its ad
 * container. The constructor looks each up by id from the root once, so later callers read fields
 * instead of searching the tree.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final LinearLayout llAbout;
    public final LinearLayout llPermission;
    public final LinearLayout llPersonInfo;
    public final LinearLayout llProblem;
    public final LinearLayout llProvicy;
    public final LinearLayout llRecomment;
    public final LinearLayout llSdk;
    public final LinearLayout llSet;
    public final LinearLayout llText;
    public final LinearLayout llUser;
    public final LinearLayout llVideo;
    public final RelativeLayout rlAd;

    protected FragmentMyBinding(Object c, View root) {
        // Zero observable local fields are registered, and the root is not cast, so it may be any
        // View.
        super(c, root, 0);
        // Each lookup is independent; a row id the layout lacks yields a null field, and code
        // using that field would throw NullPointerException.
        llAbout = root.findViewById(R.id.ll_about);
        llPermission = root.findViewById(R.id.ll_permission);
        llPersonInfo = root.findViewById(R.id.ll_person_info);
        llProblem = root.findViewById(R.id.ll_problem);
        llProvicy = root.findViewById(R.id.ll_provicy);
        llRecomment = root.findViewById(R.id.ll_recomment);
        llSdk = root.findViewById(R.id.ll_sdk);
        llSet = root.findViewById(R.id.ll_set);
        llText = root.findViewById(R.id.ll_text);
        llUser = root.findViewById(R.id.ll_user);
        llVideo = root.findViewById(R.id.ll_video);
        rlAd = root.findViewById(R.id.rl_ad);
    }
}
