package com.elnetec.szbsgd.adUtil;

/**
 * Holder of the interstitial shown in turn, and of the callback told when it closes. destroyAD
 * drops both once ads are removed; nothing in the app loads an ad into it, so there is no ad
 * view to close and the callback is not called.
 */
public class AdChaPingAppLooperUtils {

    private static AdChaPingAppLooperUtils adChaPingAppLooperUtils;
    private OnAdChaPingCallback onAdChaPingCallback;

    public static AdChaPingAppLooperUtils getInstance(OnAdChaPingCallback onAdChaPingCallback) {
        if (adChaPingAppLooperUtils == null) {
            adChaPingAppLooperUtils = new AdChaPingAppLooperUtils();
        }
        adChaPingAppLooperUtils.onAdChaPingCallback = onAdChaPingCallback;
        return adChaPingAppLooperUtils;
    }

    public void destroyAD() {
        onAdChaPingCallback = null;
        adChaPingAppLooperUtils = null;
    }

    public interface OnAdChaPingCallback {
        void onCloseChaPingAd();
    }
}
