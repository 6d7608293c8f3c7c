package com.elnetec.szbsgd.video;

import android.content.Context;
import android.util.AttributeSet;

import com.elnetec.szbsgd.R;

import cn.jzvd.JzvdStd;

/**
 * The tutorial video player: a JzvdStd on the app's own layout_jzstd_notitle_no_play.
 */
public class MyJzvdStdAllNo extends JzvdStd {

    public MyJzvdStdAllNo(Context context) {
        super(context);
    }

    public MyJzvdStdAllNo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle_no_play;
    }
}
