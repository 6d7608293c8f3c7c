package com.elnetec.szbsgd.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnetec.szbsgd.R;

/**
 * A banner at the top of the screen telling why a permission is asked, shown while the system
 * permission request is up. Only one banner exists at a time.
 */
public class TopPermission {

    private static PopupWindow popupWindow;

    public static void showTopDialog(Activity activity, String title, String content) {
        dismissTopDialog();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_tips, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed just below the status bar.
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, statusBarHeight);
    }

    public static void dismissTopDialog() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
