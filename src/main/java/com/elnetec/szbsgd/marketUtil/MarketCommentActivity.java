/*
 * Offers to copy the praise text and open the market for a review, then decides on return whether
 * the review counts. A comment_iv click sets isJumpMarketComment, and the next onResume or
 * onActivityResult with code 1001 or 1002 runs marketCommentCallback, which clears the flag so
 * only the first of these acts. A counted review calls sceneSave, and its outcome comes back
 * through MyHandler. Success marks the user commented, destroys the interstitial looper and
 * refreshes the ad config. The refresh ends in MarketCommentAdConfigEvent, which makes this screen
 * post MarketCommentRemoveAdEvent and close. The showing flag in SPUtils is true from initView
 * until onDestroy.
 */
package com.elnetec.szbsgd.marketUtil;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.adUtil.ADConfigInfoEntity;
import com.elnetec.szbsgd.adUtil.AdChaPingAppLooperUtils;
import com.elnetec.szbsgd.adUtil.GsonUtil;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.databinding.ActivityMarketCommentBinding;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketCommentActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMarketCommentBinding binding;
    /**
     * Built when the activity object is created, so its messages run on that thread's looper;
     * sceneSave results are routed through it to reach the activity methods.
     */
    private MyHandler myHandler = new MyHandler(this);

    private ImageView comment_iv;
    private ImageView refuse_tv;

    /**
     * Set only by the comment click and cleared by the first return callback, so a review is
     * counted at most once per click.
     */
    private boolean isJumpMarketComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityMarketCommentBinding.inflate(getLayoutInflater());
        setContentView(R.layout.activity_market_comment);

        super.onCreate(savedInstanceState);

        initView();
    }

    protected void initView() {

        // EventBus registration here is paired with unregister in onDestroy, so the subscriber
        // below is active only while this screen exists.
        SPUtils.getInstance().setMarketCommentShowing(true);
        EventBus.getDefault().register(this);

        // The content view comes from the layout id, so views are looked up here with
        // findViewById.
        comment_iv = findViewById(R.id.comment_iv);
        comment_iv.setOnClickListener(this);

        refuse_tv = findViewById(R.id.refuse_tv);
        refuse_tv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_iv) {
            //复制评论
            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), MarketCommentActivity.this);
                Toast.makeText(MarketCommentActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
            }
            isJumpMarketComment = true;
            MarketCommentUtils.getInstance().marketComment(MarketCommentActivity.this);
        } else if (v.getId() == R.id.refuse_tv) {
            // Refusing just closes the screen; no request is sent.
            finish();
        }
    }

    /**
     * Delivered on the main thread because it finishes the activity; the refresh posts this event
     * on both success and error, so the screen closes either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("market_comment_aty", "onResume");
        // Runs on every resume, including the first one; the isJumpMarketComment check keeps it
        // from acting unless the market was opened from here.
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // 从应用市场返回
        switch (requestCode) {
            case 1001:
            case 1002:
                // onResume may also run after this result; whichever runs first clears the flag,
                // so the review is handled once.
                marketCommentCallback();
                break;
            default:
                break;
        }
    }

    private void marketCommentCallback() {
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // Lowercasing with Locale.ROOT keeps the brand comparison independent of the device
            // language.
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For the four listed brands, the review counts only when getMarketCommentTime returns
            // true; otherwise the user sees a not-yet-reviewed toast and nothing is saved. Every
            // other brand saves directly.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") ||
                    lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    // The toast shows the benefit hours stored by sceneConfig.
                    Toast.makeText(MarketCommentActivity.this,
                            "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~",
                            Toast.LENGTH_LONG).show();
                    sceneSave();
                } else {
                    Toast.makeText(MarketCommentActivity.this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                sceneSave();
            }
        }
    }

    private void sceneSave() {
        // Sends the scene config id that sceneConfig stored for the type 1 popup scene.
        HttpUtils.getInstance().sceneSave(MarketCommentActivity.this,
                SPUtils.getInstance().getAdSceneConfigId(), new HttpUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResult baseResult = GsonUtil.stringToObject(response, BaseResult.class);
                        // Code 0 means success. A non-zero code reports the server message, an
                        // unparsable body reports a fixed error text, and a network failure
                        // reports the exception text; each failure ends in sceneSaveError.
                        if (baseResult != null) {
                            if (baseResult.getCode() == 0) {
                                SPUtils.getInstance().setMarketCommented(true);
                                // The config refresh is started before the success message is
                                // queued, so destroyAD can run before the refresh finishes.
                                MyApplication.getInstance().getADConfigInfo(MarketCommentActivity.this, MarketCommentActivity.this, new MyApplication.OnHttpListener() {
                                    @Override
                                    public void onSuccess(ADConfigInfoEntity result) {
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                                    }
                                });
                                Message message = myHandler.obtainMessage(MyHandler.SCENE_SAVE_SUCCESS);
                                message.sendToTarget();
                            } else {
                                Message message = myHandler.obtainMessage(MyHandler.SCENE_SAVE_ERROR);
                                message.obj = baseResult.getMsg();
                                message.sendToTarget();
                            }
                        } else {
                            Message message = myHandler.obtainMessage(MyHandler.SCENE_SAVE_ERROR);
                            message.obj = "服务器错误";
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Message message = myHandler.obtainMessage(MyHandler.SCENE_SAVE_ERROR);
                        message.obj = error.toString();
                        message.sendToTarget();
                    }
                });
    }

    /**
     * The lambda passed to getInstance does nothing; the call is made only to reach destroyAD.
     */
    private void sceneSaveSuccess() {
        AdChaPingAppLooperUtils.getInstance(() -> {
        }).destroyAD();
    }

    /**
     * Shows the failure text and closes the screen; the commented flag is not set on this path.
     */
    private void sceneSaveError(String message) {
        // 评论失败
        Toast.makeText(MarketCommentActivity.this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Static and holding only a weak reference, so messages still queued do not keep the activity
     * strongly reachable.
     */
    private static class MyHandler extends Handler {
        static final int SCENE_SAVE_SUCCESS = 1;
        /**
         * These codes are the only values handleMessage acts on; any other what is ignored.
         */
        static final int SCENE_SAVE_ERROR = 0;

        WeakReference<MarketCommentActivity> weakReference;

        public MyHandler(MarketCommentActivity activity) {
            this.weakReference = new WeakReference<MarketCommentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MarketCommentActivity activity = weakReference.get();
            switch (msg.what) {
                case SCENE_SAVE_SUCCESS:
                    activity.sceneSaveSuccess();
                    break;
                case SCENE_SAVE_ERROR:
                    activity.sceneSaveError((String) msg.obj);
                    break;
            }
        }
    }
}
