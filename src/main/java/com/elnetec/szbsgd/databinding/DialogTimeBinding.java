/*
 * Exposes the time dialog's TimeWheelLayout, its start and end time texts, and its cancel and OK
 * texts as typed fields. DialogTime.Builder keeps this binding after create() binds the inflated
 * layout, so callers reach these views through it.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public abstract class DialogTimeBinding extends ViewDataBinding {
    public final TimeWheelLayout timePicker;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvCel;
    public final TextView tvOk;

    protected DialogTimeBinding(Object c, View root) {
        // Zero observed local fields, and no cast on the root, so any View type can be the root.
        super(c, root, 0);
        // The wheel picker comes from an external library; findViewById gives null if the layout
        // lacks this id.
        timePicker = root.findViewById(R.id.time_picker);
        tvStartTime = root.findViewById(R.id.tvStartTime);
        tvEndTime = root.findViewById(R.id.tvEndTime);
        tvCel = root.findViewById(R.id.tvCel);
        tvOk = root.findViewById(R.id.tvOk);
    }
}
