package com.elnetec.szbsgd.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elnetec.szbsgd.R;

/**
 * Plain view binding of layout activity_market_comment (not a data binding layout).
 */
public final class ActivityMarketCommentBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityMarketCommentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMarketCommentBinding((RelativeLayout) inflater.inflate(R.layout.activity_market_comment, null, false));
    }
}
