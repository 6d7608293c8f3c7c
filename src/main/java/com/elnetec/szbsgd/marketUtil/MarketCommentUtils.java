package com.elnetec.szbsgd.marketUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elnetec.szbsgd.adUtil.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the market for a rating, and asks for the rating popup after the configured interval.
 */
public class MarketCommentUtils {

    private static MarketCommentUtils utils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable looperRunnable;

    public static MarketCommentUtils getInstance() {
        if (utils == null) {
            synchronized (MarketCommentUtils.class) {
                if (utils == null) {
                    utils = new MarketCommentUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Opens this app's market page for a result (request code 1001), or its web page (1002) when
     * no market is installed, and records when, for SPUtils.getMarketCommentTime().
     */
    public void marketComment(Activity activity) {
        SPUtils.getInstance().setMarketCommentJumpTime(System.currentTimeMillis());
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivityForResult(intent, 1002);
        }
    }

    /**
     * After getAdSceneLooperSecond() seconds, posts MarketCommentEvent (MainActivity opens the
     * popup) when the popup scene is on, the user has not rated, no popup is showing and fewer
     * than getMarketCommentShowCount() popups have been asked for; each post is counted. A new
     * call replaces a wait still pending.
     */
    public void marketCommentLooperTask(Activity activity) {
        if (looperRunnable != null) {
            handler.removeCallbacks(looperRunnable);
        }
        looperRunnable = new Runnable() {
            @Override
            public void run() {
                SPUtils spUtils = SPUtils.getInstance();
                int shownNum = spUtils.getMarketCommentShownNum();
                Log.d("market_comment", "status " + spUtils.getAdSceneStatus() + " commented " + spUtils.getMarketCommented()
                        + " showing " + spUtils.getMarketCommentShowing() + " shown " + shownNum + "/" + spUtils.getMarketCommentShowCount());
                if (spUtils.getAdSceneStatus() != 0 && !spUtils.getMarketCommented()
                        && !spUtils.getMarketCommentShowing() && shownNum < spUtils.getMarketCommentShowCount()) {
                    spUtils.setMarketCommentShownNum(shownNum + 1);
                    EventBus.getDefault().post(new MarketCommentEvent());
                }
            }
        };
        handler.postDelayed(looperRunnable, SPUtils.getInstance().getAdSceneLooperSecond() * 1000L);
    }
}
