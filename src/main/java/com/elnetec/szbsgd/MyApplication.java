package com.elnetec.szbsgd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnetec.szbsgd.adUtil.ADConfigInfoEntity;
import com.elnetec.szbsgd.adUtil.OnAdKaiPingExitAppListener;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.entity.PrivacyEntity;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.marketUtil.HttpUtils;
import com.elnetec.szbsgd.marketUtil.IsDelayEntity;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * The application: holds the settings store, the shared flash timer, the live activities, the
 * agreement URLs and the ad flags, and talks to the server for the comment state and ad config.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static String umeng_App_Key = "umeng_app_key_placeholder";

    /**
     * Server address; the Java system property "domainUrl" points it elsewhere.
     */
    public static String domainUrl = System.getProperty("domainUrl", "https://api.example");

    private MMKV mmkv;
    private FlashTimer flashTimer;
    private boolean teleCalling;
    private boolean showing;
    private List<Activity> activityList = new ArrayList<>();

    private String mPrivacyUrl = "";
    private String mUserUrl = "";
    private String mSdkUrl = "";
    private String mPersonInfoUrl = "";

    // Ad switches and ids by position, filled by getADConfigInfo. All off until the config arrives.
    public boolean ad_boo2;
    public boolean ad_boo5;
    public boolean ad_boo7;
    public boolean ad_boo_4_7;
    public boolean ad_boo_reward;
    public boolean ad_boo_exit;
    public String showAdId2 = "";
    public String showAdId5 = "";
    public String showAdId7 = "";
    public String showAdId_4_7 = "";
    public String showAdIdReward = "";
    public String showAdIdExit = "";

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read again here so a setting made after this class was loaded still applies.
        domainUrl = System.getProperty("domainUrl", "https://api.example");

        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        x.Ext.init(this);
        // DeviceUtils reads the application from the utilcode library.
        com.blankj.utilcode.util.Utils.init(this);
        EasyHttp.getInstance().setBaseUrl(domainUrl);

        getADConfigInfo(this, null, null);
        postAgreement(1);
        postAgreement(2);
        HttpUtils.getInstance().sceneConfig(this);
        HttpUtils.getInstance().scenePraise(this);
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public FlashTimer getFlashTimer() {
        return flashTimer;
    }

    public void setFlashTimer(FlashTimer flashTimer) {
        this.flashTimer = flashTimer;
    }

    public boolean isTeleCalling() {
        return teleCalling;
    }

    public void setTeleCalling(boolean teleCalling) {
        this.teleCalling = teleCalling;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Live activities; BaseActivity adds each one in onCreate and removes it in onDestroy.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public String getmPrivacyUrl() {
        return mPrivacyUrl;
    }

    public String getmUserUrl() {
        return mUserUrl;
    }

    public String getmSdkUrl() {
        return mSdkUrl;
    }

    public void setmSdkUrl(String mSdkUrl) {
        this.mSdkUrl = mSdkUrl;
    }

    public String getmPersonInfoUrl() {
        return mPersonInfoUrl;
    }

    public void setmPersonInfoUrl(String mPersonInfoUrl) {
        this.mPersonInfoUrl = mPersonInfoUrl;
    }

    /**
     * Fetches an agreement URL as MyFragment does for types 5 and 6: type 1 is stored as the
     * privacy URL, type 2 as the user agreement URL. Errors leave the previous URL in place.
     */
    private void postAgreement(int agreementType) {
        EasyHttp.get("/renren-api/api/productAgreement")
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.packageName, getPackageName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.channel, Utils.getChannelName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.agreementType, agreementType)
                .execute(new MyCallBack<PrivacyEntity>(this) {
                    @Override
                    public void onSuccess(PrivacyEntity privacyEntity) {
                        if (agreementType == 1) {
                            mPrivacyUrl = privacyEntity.getData();
                        } else {
                            mUserUrl = privacyEntity.getData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Asks the server whether this device has already commented; data is true once it has.
     */
    public void getIsDelay(Context context, OnEvaListener onEvaListener) {
        EasyHttp.get("/renren-api/api/scene/isComment")
                .params("deviceId", DeviceUtils.getUniqueDeviceId())
                .params("packageName", context.getPackageName())
                .execute(new SimpleCallBack<IsDelayEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("is_comment", "" + e.getMessage());
                        onEvaListener.onError(e);
                    }

                    @Override
                    public void onSuccess(IsDelayEntity isDelayEntity) {
                        onEvaListener.onSuccess(isDelayEntity);
                    }
                });
    }

    /**
     * Fetches the ad config and sets the ad switches and ids; status 1 turns a position on.
     * Positions missing from the answer keep their values. The activity is not used here, and
     * onHttpListener may be null (the start-up fetch passes none).
     */
    public void getADConfigInfo(Context context, Activity activity, OnHttpListener onHttpListener) {
        EasyHttp.get("/renren-api/api/adConfig")
                .params("packageName", context.getPackageName())
                .params("channel", Utils.getChannelName())
                .execute(new SimpleCallBack<ADConfigInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("ad_config", "" + e.getMessage());
                        if (onHttpListener != null) {
                            onHttpListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                        if (adConfigInfoEntity.getData() != null) {
                            for (ADConfigInfoEntity.DataBean bean : adConfigInfoEntity.getData()) {
                                boolean on = bean.getStatus() == 1;
                                switch (bean.getPosition()) {
                                    case "2":
                                        ad_boo2 = on;
                                        showAdId2 = bean.getAdId();
                                        break;
                                    case "5":
                                        ad_boo5 = on;
                                        showAdId5 = bean.getAdId();
                                        break;
                                    case "7":
                                        ad_boo7 = on;
                                        showAdId7 = bean.getAdId();
                                        break;
                                    case "4_7":
                                        ad_boo_4_7 = on;
                                        showAdId_4_7 = bean.getAdId();
                                        break;
                                    case "reward":
                                        ad_boo_reward = on;
                                        showAdIdReward = bean.getAdId();
                                        break;
                                    case "exit":
                                        ad_boo_exit = on;
                                        showAdIdExit = bean.getAdId();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        if (onHttpListener != null) {
                            onHttpListener.onSuccess(adConfigInfoEntity);
                        }
                    }
                });
    }

    /**
     * Loads and shows an interstitial (full-screen video, portrait). onClosed runs when it closes,
     * and also when it fails to load, so a caller waiting to finish() goes on. Every caller passes
     * 0 for type, and it is not read here.
     */
    public void initInsertAD(String id, Activity activity, int type, OnADListener onADListener) {
        showFullScreenAd(id, activity, "insert_ad", () -> onADListener.onClosed());
    }

    /**
     * The ad shown on leaving the app, as a full-screen video over the activity; rootView is not
     * needed for that. onAdClose runs when it closes or fails to load, so the exit goes on.
     */
    public void initOpenADExit(String id, Activity activity, View rootView, OnAdKaiPingExitAppListener listener) {
        showFullScreenAd(id, activity, "exit_app_ad", () -> listener.onAdClose());
    }

    /**
     * Both of the above: onClose runs when the ad closes or fails to load (logged under tag).
     */
    private void showFullScreenAd(String id, Activity activity, String tag, Runnable onClose) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(tag, "code " + code + " , " + message);
                onClose.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        onClose.run();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * Loads one native express ad as wide as the screen and puts its view in the container. A
     * failed load leaves the container as it is.
     */
    public void initInfoAd(Activity activity, ViewGroup container, String id) {
        float density = activity.getResources().getDisplayMetrics().density;
        float widthDp = activity.getResources().getDisplayMetrics().widthPixels / density;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, 0)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("info_ad", "code " + code + " , " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                ad.render();
            }
        });
    }

    public interface OnEvaListener {
        void onSuccess(IsDelayEntity isDelayEntity);

        void onError(Throwable throwable);
    }

    public interface OnHttpListener {
        void onSuccess(ADConfigInfoEntity adConfigInfoEntity);

        void onError(Throwable throwable);
    }

    public interface OnADListener {
        void onClosed();
    }
}
