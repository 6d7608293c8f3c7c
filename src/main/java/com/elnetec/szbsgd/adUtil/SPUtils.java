package com.elnetec.szbsgd.adUtil;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnetec.szbsgd.MyApplication;

/**
 * Stored scene config, rating state and ids, in the app's SharedPreferences.
 */
public class SPUtils {

    private static SPUtils spUtils;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtils();
                }
            }
        }
        return spUtils;
    }

    /**
     * Looked up on each use, so it always belongs to the running application.
     */
    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    /**
     * The stored advertising id, empty when none has been stored.
     */
    public String getOaid() {
        return sp().getString("oaid", "");
    }

    // Scene config (HttpUtils.sceneConfig), sceneType 1: the rating popup.

    public String getAdSceneConfigId() {
        return sp().getString("adSceneConfigId", "");
    }

    public void setAdSceneConfigId(String id) {
        sp().edit().putString("adSceneConfigId", id).apply();
    }

    public int getAdSceneStatus() {
        return sp().getInt("adSceneStatus", 0);
    }

    public void setAdSceneStatus(int status) {
        sp().edit().putInt("adSceneStatus", status).apply();
    }

    public int getMarketCommentBenefit() {
        return sp().getInt("marketCommentBenefit", 0);
    }

    public void setMarketCommentBenefit(int benefit) {
        sp().edit().putInt("marketCommentBenefit", benefit).apply();
    }

    public int getMarketCommentShowCount() {
        return sp().getInt("marketCommentShowCount", 0);
    }

    public void setMarketCommentShowCount(int count) {
        sp().edit().putInt("marketCommentShowCount", count).apply();
    }

    /**
     * How many times the rating popup has been asked for so far.
     */
    public int getMarketCommentShownNum() {
        return sp().getInt("marketCommentShownNum", 0);
    }

    public void setMarketCommentShownNum(int num) {
        sp().edit().putInt("marketCommentShownNum", num).apply();
    }

    /**
     * Seconds to wait before the rating popup.
     */
    public int getAdSceneLooperSecond() {
        return sp().getInt("adSceneLooperSecond", 0);
    }

    public void setAdSceneLooperSecond(int second) {
        sp().edit().putInt("adSceneLooperSecond", second).apply();
    }

    /**
     * Seconds the user has to stay in the market for the rating to count.
     */
    public int getMarketCommentDisTime() {
        return sp().getInt("marketCommentDisTime", 0);
    }

    public void setMarketCommentDisTime(int second) {
        sp().edit().putInt("marketCommentDisTime", second).apply();
    }

    // sceneType 2: the floating button; sceneType 3: the fixed menu row.

    public void setAdSceneFloatId(String id) {
        sp().edit().putString("adSceneFloatId", id).apply();
    }

    public int getAdSceneFloatStatus() {
        return sp().getInt("adSceneFloatStatus", 0);
    }

    public void setAdSceneFloatStatus(int status) {
        sp().edit().putInt("adSceneFloatStatus", status).apply();
    }

    public void setAdSceneFixedId(String id) {
        sp().edit().putString("adSceneFixedId", id).apply();
    }

    public int getAdSceneFixedStatus() {
        return sp().getInt("adSceneFixedStatus", 0);
    }

    public void setAdSceneFixedStatus(int status) {
        sp().edit().putInt("adSceneFixedStatus", status).apply();
    }

    // Rating state.

    public String getMarketCommentPraise() {
        return sp().getString("marketCommentPraise", "");
    }

    public void setMarketCommentPraise(String praise) {
        sp().edit().putString("marketCommentPraise", praise).apply();
    }

    public boolean getMarketCommented() {
        return sp().getBoolean("marketCommented", false);
    }

    public void setMarketCommented(boolean commented) {
        sp().edit().putBoolean("marketCommented", commented).apply();
    }

    public boolean getMarketCommentShowing() {
        return sp().getBoolean("marketCommentShowing", false);
    }

    public void setMarketCommentShowing(boolean showing) {
        sp().edit().putBoolean("marketCommentShowing", showing).apply();
    }

    /**
     * When the market was opened for a rating, in milliseconds.
     */
    public void setMarketCommentJumpTime(long time) {
        sp().edit().putLong("marketCommentJumpTime", time).apply();
    }

    /**
     * True when at least getMarketCommentDisTime() seconds have passed since the market was
     * opened for a rating.
     */
    public boolean getMarketCommentTime() {
        long jumpTime = sp().getLong("marketCommentJumpTime", 0);
        return System.currentTimeMillis() - jumpTime >= getMarketCommentDisTime() * 1000L;
    }
}
