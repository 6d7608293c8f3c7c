// Stand-in for the Pangle ad SDK's TTAdNative: no ad service is reachable here, so every load
// reports onError on the main thread, as when no ad is available.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {
    private static final int NO_AD = 20001;

    TTAdNative() {
    }

    /**
     * The slot's settings are ignored except its code id, which only goes into the message,
     * whereas the real SDK requests an ad with them; the error arrives once the main looper runs.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    private static String noAd(AdSlot adSlot) {
        return "no ad available for code id " + adSlot.getCodeId();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
