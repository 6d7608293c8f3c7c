// Plain stand-in for Umeng's analytics SDK (com.umeng.commonsdk): the real package does not load
// under Robolectric, and analytics is an outside service; init only records that it was called.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
