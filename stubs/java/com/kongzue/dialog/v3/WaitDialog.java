// Stand-in for Kongzue dialog's WaitDialog: one modal, non-cancelable progress dialog at a time.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.ProgressDialog;

public final class WaitDialog {
    private static ProgressDialog current;

    private WaitDialog() {
    }

    public static void show(Activity activity, String message) {
        dismiss();
        current = ProgressDialog.show(activity, null, message, true, false);
    }

    public static void dismiss() {
        ProgressDialog dialog = current;
        current = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
