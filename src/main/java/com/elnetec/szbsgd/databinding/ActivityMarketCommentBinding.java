/*
 * Inflates activity_market_comment with no parent and wraps its RelativeLayout root, the only view
 * it exposes. The constructor is private, so inflate is the only way to get an instance.
 */
package com.elnetec.szbsgd.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.elnetec.szbsgd.R;

public final class ActivityMarketCommentBinding {
    private final RelativeLayout root;

    private ActivityMarketCommentBinding(RelativeLayout root) {
        this.root = root;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMarketCommentBinding inflate(LayoutInflater inflater) {
        return new ActivityMarketCommentBinding((RelativeLayout) inflater.inflate(R.layout.activity_market_comment, null, false));
    }
}
