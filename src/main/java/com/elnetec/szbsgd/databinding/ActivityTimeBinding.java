/*
 * Caches the views of the time display screen: a back icon, two date texts and three time texts.
 * All are found by id on the root when the binding is constructed.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityTimeBinding extends ViewDataBinding {
    public final ImageView icBack;
    public final RelativeLayout myRoot;
    public final TextView tvDate;
    public final TextView tvDateChina;
    public final TextView tvTime1;
    public final TextView tvTime2;
    public final TextView tvTime3;

    protected ActivityTimeBinding(Object c, View root) {
        // Zero observable local fields are registered with ViewDataBinding here.
        super(c, root, 0);
        icBack = root.findViewById(R.id.ic_back);
        // Unlike most screens here, this layout's root must be a RelativeLayout; any other type
        // makes this cast throw ClassCastException.
        myRoot = (RelativeLayout) root;
        tvDate = root.findViewById(R.id.tv_date);
        tvDateChina = root.findViewById(R.id.tv_date_china);
        tvTime1 = root.findViewById(R.id.tv_time1);
        tvTime2 = root.findViewById(R.id.tv_time2);
        tvTime3 = root.findViewById(R.id.tv_time3);
    }
}
