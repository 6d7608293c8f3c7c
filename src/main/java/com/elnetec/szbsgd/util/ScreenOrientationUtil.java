/*
 * Reports whether the app's current configuration is landscape, so portrait, square and undefined
 * orientations all give false.
 */
package com.elnetec.szbsgd.util;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenOrientationUtil {

    /**
     * True while the current configuration is landscape.
     */
    public static boolean isLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
