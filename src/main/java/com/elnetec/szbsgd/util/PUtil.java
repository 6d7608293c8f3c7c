package com.elnetec.szbsgd.util;

import android.content.Context;

public class PUtil {

    /**
     * Screen height in pixels, without the bars the system keeps for itself.
     */
    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
