package com.elnetec.szbsgd.adUtil;

import android.app.Activity;

import com.elnetec.szbsgd.MyApplication;

/**
 * Shows the app's interstitial (position "2") on the given activity when the ad config has it on.
 */
public class AdAppLooperUtils {

    private static AdAppLooperUtils adAppLooperUtils;
    private Activity activity;

    /**
     * The instance is shared; each call points it at the given activity.
     */
    public static AdAppLooperUtils getInstance(Activity activity) {
        if (adAppLooperUtils == null) {
            adAppLooperUtils = new AdAppLooperUtils();
        }
        adAppLooperUtils.activity = activity;
        return adAppLooperUtils;
    }

    public void showInsertAd() {
        if (MyApplication.getInstance().ad_boo2) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2, activity, 0, new MyApplication.OnADListener() {
                @Override
                public void onClosed() {

                }
            });
        }
    }
}
