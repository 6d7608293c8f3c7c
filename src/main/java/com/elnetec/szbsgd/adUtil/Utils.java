/*
 * Static helpers. getAppMetaData reads one meta-data value of the app through the package manager,
 * getChannelName uses it for the UMENG_CHANNEL entry, and copy puts plain text on the clipboard.
 */
package com.elnetec.szbsgd.adUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.elnetec.szbsgd.MyApplication;

/**
 * Manifest meta-data and clipboard helpers.
 */
public class Utils {

    /**
     * A meta-data value of the application, or an empty string when it is absent.
     */
    public static String getAppMetaData(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf keeps values that are not strings usable: an integer meta-data
                // entry such as 5 comes back as "5".
                value = String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getChannelName() {
        return getAppMetaData(MyApplication.getContext(), "UMENG_CHANNEL");
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; what gets pasted is the text argument.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
