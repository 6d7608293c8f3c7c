/*
 * Builds a market details link for the package of the context it is given and starts it. A
 * non-activity context gets a new-task flag, and a toast is shown when no app handles the link.
 * One shared instance is created lazily by getTools.
 */
package com.elnetec.szbsgd.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens this app's page in the market.
 */
public class MarketUtils {

    private static MarketUtils tools;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    public void startMarket(Context context) {
        // The package name comes from the context, so the link always names whichever app is
        // running this code.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Outside an activity the market needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
