/*
 * Holds typed references to the permission dialog's title, content, confirm and cancel texts.
 * DialogPermission.Builder stores this type after binding its inflated layout, and callers then
 * read these fields to set text and click handlers.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvEnsure;
    public final TextView tvCancel;

    protected DialogPermissionBinding(Object c, View root) {
        // The root is not cast, so any View type works as the root; only these four ids are looked
        // up.
        super(c, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tvEnsure = root.findViewById(R.id.tv_ensure);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
