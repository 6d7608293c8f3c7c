/*
 * Caches typed views for a screen built around a PDFView, with a back icon and a title text, all
 * looked up by id from the root when the binding is built.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.pdfview.PDFView;

public abstract class ActivityResourcesBinding extends ViewDataBinding {
    public final ImageView icBack;
    public final LinearLayout myRoot;
    public final PDFView pdView;
    public final TextView tvTitle;

    protected ActivityResourcesBinding(Object c, View root) {
        super(c, root, 0);
        icBack = root.findViewById(R.id.ic_back);
        // This cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException at construction.
        myRoot = (LinearLayout) root;
        pdView = root.findViewById(R.id.pd_view);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
