/*
 * Caches the views of the web page screen: a back image, a title text and a WebView, each resolved
 * by id from the root once, when the binding is built.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final LinearLayout myRoot;
    public final ImageView tpBack;
    public final TextView wzTitle;
    public final WebView zsViewWeb;

    protected ActivityWebBinding(Object c, View root) {
        super(c, root, 0);
        // This cast requires a LinearLayout root; any other root type makes construction throw
        // ClassCastException.
        myRoot = (LinearLayout) root;
        tpBack = root.findViewById(R.id.tp_back);
        wzTitle = root.findViewById(R.id.wz_title);
        zsViewWeb = root.findViewById(R.id.zs_view_web);
    }
}
