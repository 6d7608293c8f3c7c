package com.elnetec.szbsgd.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats the moment in the default time zone, e.g. pattern "HH" gives "09".
     */
    public static String formatMillisTo(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
