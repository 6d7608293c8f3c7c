/*
 * Holds typed references to the advice layout's views, each found by id under the given root once
 * in the constructor, so callers use fields instead of searching again. Among them are TextViews,
 * two EditTexts and a RecyclerView. A field stays null if its id is missing from the layout.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.szbsgd.R;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
    public final TextView anPull;
    public final TextView anStyle1;
    public final TextView anStyle2;
    public final TextView anStyle3;
    public final TextView anStyle4;
    public final EditText etDetail;
    public final EditText etLianxiInfo;
    public final LinearLayout myRoot;
    public final ImageView pcBack;
    public final RecyclerView recycPic;
    public final TextView wzEmail;
    public final TextView wzProblemNum;

    protected ActivityAdviceBinding(Object c, View root) {
        super(c, root, 0);
        anPull = root.findViewById(R.id.an_pull);
        anStyle1 = root.findViewById(R.id.an_style1);
        anStyle2 = root.findViewById(R.id.an_style2);
        anStyle3 = root.findViewById(R.id.an_style3);
        anStyle4 = root.findViewById(R.id.an_style4);
        etDetail = root.findViewById(R.id.et_detail);
        etLianxiInfo = root.findViewById(R.id.et_lianxi_info);
        // The root is cast rather than looked up, so a top view of any other type makes
        // construction throw ClassCastException.
        myRoot = (LinearLayout) root;
        pcBack = root.findViewById(R.id.pc_back);
        recycPic = root.findViewById(R.id.recyc_pic);
        wzEmail = root.findViewById(R.id.wz_email);
        wzProblemNum = root.findViewById(R.id.wz_problem_num);
    }
}
