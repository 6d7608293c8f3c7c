/*
 * Wraps three xUtils calls to scene endpoints under MyApplication.domainUrl. sceneConfig writes
 * the scene settings into SPUtils, scenePraise stores the suggested review text, and sceneSave
 * posts a device's scene completion and passes the raw response to a listener. The first two take
 * no caller callback. Their results reach other code only through the SPUtils getters that
 * MyFragment and MarketCommentActivity read later. sceneConfig and sceneSave both identify the
 * device by its DeviceUtils unique id plus the stored oaid.
 */
package com.elnetec.szbsgd.marketUtil;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.adUtil.GsonUtil;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Lazily created shared instance; no state besides it is kept, so every call is independent.
     */
    private static HttpUtils utils;

    public static HttpUtils getInstance() {
        if (utils == null) {
            synchronized (HttpUtils.class) {
                utils = new HttpUtils();
            }
        }
        return utils;
    }

    public void sceneConfig(Context context) {
        // For a GET, xUtils sends these parameters in the query string; userId is always sent as
        // an empty string.
        RequestParams params = new RequestParams(MyApplication.domainUrl + "/renren-api/api/scene/info");
        params.addParameter("deviceId", DeviceUtils.getUniqueDeviceId());
        params.addParameter("fileId", SPUtils.getInstance().getOaid());
        params.addParameter("packageName", context.getPackageName());
        params.addParameter("channel", Utils.getChannelName());
        params.addParameter("userId", "");

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_info", result);
                SceneConfigResult sceneConfigResult = GsonUtil.stringToObject(result, SceneConfigResult.class);
                // Only a parsed result with code 0 is applied; anything else is only logged and
                // SPUtils keeps its previous values.
                if (sceneConfigResult != null && sceneConfigResult.getCode() == 0) {
                    List<SceneConfig> dataList = sceneConfigResult.getData();
                    // Entries are dispatched first by type, then by sceneType. If several entries
                    // share a pair, the last one in the list wins because each write overwrites
                    // the last.
                    for (SceneConfig sceneConfig : dataList) {
                        int type = sceneConfig.getType();
                        switch (type) {
                            // Only type 1 entries change stored state. For example, an entry with
                            // type 1, sceneType 3 and status 0 stores fixed status 0, which makes
                            // MyFragment hide its recommend row.
                            case 1:
                                // The popup scene carries the settings MarketCommentActivity uses
                                // later: the config id sent by sceneSave and the benefit hours
                                // shown in its toast, plus frequency, interval and remaining time.
                                if (sceneConfig.getSceneType() == 1) {
                                    SPUtils.getInstance().setAdSceneConfigId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneStatus(sceneConfig.getStatus());
                                    SPUtils.getInstance().setMarketCommentBenefit(sceneConfig.getBenefit());
                                    SPUtils.getInstance().setMarketCommentShowCount(sceneConfig.getFrequency());
                                    SPUtils.getInstance().setAdSceneLooperSecond(sceneConfig.getIntervalTime());
                                    SPUtils.getInstance().setMarketCommentDisTime(sceneConfig.getRemainTime());
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                    SPUtils.getInstance().setAdSceneFloatId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneFloatStatus(sceneConfig.getStatus());

                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                    SPUtils.getInstance().setAdSceneFixedId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneFixedStatus(sceneConfig.getStatus());
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            // Types 2 and 3, and sceneType 4 under any type, are only logged;
                            // nothing is stored.
                            case 2:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "1");
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");

                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");

                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            case 3:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "");
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");

                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or parse failure is logged only; settings from an earlier successful
                // call stay in SPUtils.
                Log.e("scene_info", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The body is a JSON object with deviceId, fileId and sceneGuideId; MarketCommentActivity
     * passes the stored ad scene config id as sceneGuideId.
     */
    public void sceneSave(Context context, String sceneGuideId, OnHttpListener onHttpListener) {
        RequestParams params = new RequestParams(MyApplication.domainUrl + "/renren-api/api/scene/data");
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("fileId", SPUtils.getInstance().getOaid());
        map.put("sceneGuideId", sceneGuideId);
        String value = GsonUtil.objectToString(map);
        params.setBodyContent(value);
        // The header is needed because setBodyContent sends the raw string, and the server has to
        // know it is JSON.
        params.addHeader("Content-Type", "application/json");
        Log.d("scene_save", "入参 " + value);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_save", result);
                // The listener is optional: with null the response is only logged. Parsing the
                // body is left to the listener.
                if(onHttpListener != null) {
                    onHttpListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_save", ex.toString());
                if(onHttpListener != null) {
                    onHttpListener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void scenePraise(Context context) {
        // The package name is part of the path rather than a parameter, so this request has no
        // query.
        RequestParams params = new RequestParams(MyApplication.domainUrl + "/renren-api/api/scene/praise/" + context.getPackageName());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_praise", result);
                ScenePraiseResult scenePraiseResult = GsonUtil.stringToObject(result, ScenePraiseResult.class);
                // The data string becomes the praise text that both the fragment and the comment
                // screen copy to the clipboard when it is not empty.
                if (scenePraiseResult != null && scenePraiseResult.getCode() == 0) {
                    String data = scenePraiseResult.getData();
                    SPUtils.getInstance().setMarketCommentPraise(data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_praise", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * onSuccess receives the unparsed response body, even when the server reports a non-zero code;
     * the caller decides what counts as success.
     */
    public interface OnHttpListener {
        void onSuccess(String response);

        void onError(Throwable error);
    }
}
