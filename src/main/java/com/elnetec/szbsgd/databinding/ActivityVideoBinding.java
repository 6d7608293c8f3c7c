/*
 * Holds typed references to the video screen: a back icon and a MyJzvdStdAllNo player view, found
 * by id on a LinearLayout root at construction time.
 */
package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.*;
import androidx.databinding.ViewDataBinding;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.video.MyJzvdStdAllNo;

public abstract class ActivityVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final MyJzvdStdAllNo jzVideo;
    public final LinearLayout myRoot;

    protected ActivityVideoBinding(Object c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        jzVideo = root.findViewById(R.id.jz_video);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        myRoot = (LinearLayout) root;
    }
}
