package com.elnetec.szbsgd.marketUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.elnetec.szbsgd.adUtil.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the market for a rating, and asks for the rating popup every configured interval.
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
     * Checks every getAdSceneLooperSecond() seconds, reread at each check, and at least a second
     * apart (no config yet means interval 0). Once that interval has passed since this call or
     * the last post, posts MarketCommentEvent (MainActivity opens the popup) when the popup scene
     * is on, the user has not rated and no popup is showing; each post is counted. So a config
     * that arrives after this call still brings the popup in this session. It ends once the user
     * has rated or, with the scene on, getMarketCommentShowCount() popups have been asked for. A
     * new call replaces a check still pending.
     */
    public void marketCommentLooperTask(Activity activity) {
        if (looperRunnable != null) {
            handler.removeCallbacks(looperRunnable);
        }
        looperRunnable = new Runnable() {
            private long since = SystemClock.uptimeMillis();

            @Override
            public void run() {
                SPUtils spUtils = SPUtils.getInstance();
                int shownNum = spUtils.getMarketCommentShownNum();
                boolean sceneOn = spUtils.getAdSceneStatus() != 0;
                Log.d("market_comment", "status " + spUtils.getAdSceneStatus() + " commented " + spUtils.getMarketCommented()
                        + " showing " + spUtils.getMarketCommentShowing() + " shown " + shownNum + "/" + spUtils.getMarketCommentShowCount());
                if (spUtils.getMarketCommented() || sceneOn && shownNum >= spUtils.getMarketCommentShowCount()) {
                    return;
                }
                long interval = spUtils.getAdSceneLooperSecond() * 1000L;
                long wait = since + interval - SystemClock.uptimeMillis();
                if (wait <= 0) {
                    if (sceneOn && !spUtils.getMarketCommentShowing()) {
                        spUtils.setMarketCommentShownNum(shownNum + 1);
                        EventBus.getDefault().post(new MarketCommentEvent());
                        since = SystemClock.uptimeMillis();
                    }
                    wait = interval;
                }
                handler.postDelayed(this, Math.max(1000L, wait));
            }
        };
        handler.postDelayed(looperRunnable, SPUtils.getInstance().getAdSceneLooperSecond() * 1000L);
    }
}
