/*
 * Sets up the home screen. Tiles open other activities, and two of them, LED and time, can sit
 * behind a rewarded video ad. A draggable layoutMarket view starts the MarketCommentUtils flow,
 * and an info ad fills rlAd. getIsDelay decides whether the floating view and the ad show; its
 * result is stored through SPUtils at creation and again each time the fragment is shown. type
 * records which tile started the ad, and reward_arrived, set by the reward callback, decides at ad
 * close whether the matching activity opens.
 */
package com.elnetec.szbsgd.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.activity.LedActivity;
import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.MessageActivity;
import com.elnetec.szbsgd.activity.NoticeActivity;
import com.elnetec.szbsgd.activity.PermissionActivity;
import com.elnetec.szbsgd.activity.ScreenActivity;
import com.elnetec.szbsgd.activity.TeleComeActivity;
import com.elnetec.szbsgd.activity.TeleGoActivity;
import com.elnetec.szbsgd.activity.TimeActivity;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.databinding.FragmentMainBinding;
import com.elnetec.szbsgd.marketUtil.IsDelayEntity;
import com.elnetec.szbsgd.marketUtil.MarketCommentUtils;
import com.elnetec.szbsgd.util.NoFastClickListener;

public class MainFragment extends Fragment {

    /**
     * Assigned in onCreateView; the getIsDelay callbacks and the closeFloat observer use it later,
     * so they assume the view still exists when they fire.
     */
    FragmentMainBinding binding;

    /**
     * Offset between the view's position and the raw touch point at ACTION_DOWN, so the view keeps
     * its grab point while dragged. Example: view at x 100, finger at raw x 150 gives dX -50;
     * moving the finger to raw 300 gives newX 250.
     */
    private float dX;
    private float dY;

    /**
     * Set to 1 by the LED tile and 2 by the time tile before an ad loads. onAdClose opens
     * LedActivity only for 1 and TimeActivity for any other value, including the initial 0.
     */
    private int type = 0;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        binding = DataBindingUtil.bind(view);
        // Read once here, before initview, so loadRewardVideoAd uses the id held by MyApplication
        // at view creation; later changes there are not seen.
        mMediaId = MyApplication.getInstance().showAdIdReward;
        initview();
        if (MyApplication.getInstance().ad_boo_4_7) {
            MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId_4_7);
        }

        return view;
    }

    /**
     * This runs only on hide and show transactions, not on first creation, so initview covers the
     * first check. The check here also rebuilds or clears the ad, which initview does not.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //隐藏的fragment显示出来时
            MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnEvaListener() {
                @Override
                public void onSuccess(IsDelayEntity isDelayEntity) {
                    // The server value is written first and then read back, so both decisions
                    // below use the stored value.
                    SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                    // Only GONE is ever set on layoutMarket in this class. Once hidden, it stays
                    // hidden for this view even if a later check would allow it.
                    if (SPUtils.getInstance().getMarketCommented() || (SPUtils.getInstance().getAdSceneFloatStatus() == 0)) {
                        binding.layoutMarket.setVisibility(View.GONE);
                    }
                    // Once marked as commented, the ad is removed. Otherwise it is rebuilt when
                    // ad_boo_4_7 is set and cleared when it is not.
                    if (SPUtils.getInstance().getMarketCommented()) {
                        binding.rlAd.removeAllViews();
                    } else {
                        if (MyApplication.getInstance().ad_boo_4_7) {
                            MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId_4_7);
                        } else {
                            binding.rlAd.removeAllViews();
                        }
                    }
                }

                // A failed check changes nothing, so the floating view and ad keep their current
                // state.
                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
    }

    private void initview() {
        // At creation only the floating view is affected; the info ad was already started by
        // onCreateView when ad_boo_4_7 is set.
        MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnEvaListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented() || (SPUtils.getInstance().getAdSceneFloatStatus() == 0)) {
                    binding.layoutMarket.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });

        SpannableString spannableString = new SpannableString("初次使用，需在权限设置界面对软件进行授权设置，否则闪光设置可能不会生效哦");
        // Characters 7 through 10 become a link to PermissionActivity, and the end index 11 is
        // exclusive. Changing the text means moving these indices too.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PermissionActivity.start(getActivity());
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD2E1E")), 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView do not reach the ClickableSpan.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());

        binding.llTeleCome.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                TeleComeActivity.start(getActivity());
            }
        });
        binding.llTeleGo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                TeleGoActivity.start(getActivity());
            }
        });
        binding.llMessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MessageActivity.start(getActivity());
            }
        });
        binding.llNotice.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                NoticeActivity.start(getActivity());
            }
        });
        binding.llScreen.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ScreenActivity.start(getActivity());
            }
        });
        binding.llLed.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // With ad_boo_reward set, the activity does not open here. It opens in onAdClose
                // after a valid reward, and a failed load only logs, so the tap then opens
                // nothing.
                if (MyApplication.getInstance().ad_boo_reward) {
                    type = 1;
                    loadRewardVideoAd();
                } else {
                    LedActivity.start(getActivity());
                }
            }
        });
        binding.llTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (MyApplication.getInstance().ad_boo_reward) {
                    type = 2;
                    loadRewardVideoAd();
                } else {
                    TimeActivity.start(getActivity());
                }
            }
        });

        // One listener handles both drag and tap. Returning true for DOWN, MOVE and UP keeps the
        // whole gesture coming to this view.
        binding.layoutMarket.setOnTouchListener(new View.OnTouchListener() {
            private long startTime;

            // startTime is stored per listener, and dX and dY are fragment fields, so every value
            // is overwritten on each ACTION_DOWN.
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时间
                        startTime = System.currentTimeMillis();
                        // 记录手指在View上的偏移量
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 计算新的位置
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;

                        // 获取屏幕的尺寸
                        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();

                        // 限制新位置的范围，防止view被拖出屏幕外
                        if (newX >= 0 && newX <= (screenWidth - v.getWidth())) {
                            v.setX(newX);
                        }

                        if (newY >= 0 && newY <= (screenHeight - v.getHeight())) {
                            v.setY(newY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A gesture counts as a tap whenever DOWN to UP takes under 200 ms,
                        // however far the finger moved. A quick flick therefore both moves the
                        // view and opens the comment flow.
                        if ((System.currentTimeMillis() - startTime) < 200) {
                            // 处理点击事件
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), getActivity());
                                Toast.makeText(getActivity(), "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                            }
                            // isJumpMarketComment is set on MainActivity before the flow starts,
                            // so MainActivity can tell the jump came from here.
                            MainActivity.getInstance().isJumpMarketComment = true;
                            MarketCommentUtils.getInstance().marketComment(getActivity());
                        }
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });


        // Observed with the fragment as lifecycle owner; each closeFloat event hides the floating
        // view.
        LiveEventBus.get("closeFloat", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                binding.layoutMarket.setVisibility(View.GONE);
            }
        });
    }


    public String mMediaId;//代码位ID

    /**
     * Set by onRewardArrived and cleared in onAdClose after the activity opens, so one reward
     * opens one activity.
     */
    private boolean reward_arrived;

    private TTAdNative.RewardVideoAdListener mRewardVideoListener;//激励视频监听
    //激励视频中的广告对象，请在回调成功后进行广告展示。
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Every call makes a new TTAdNative and new listeners, then loads. Nothing is shown here;
     * showing starts from the cached callback.
     */
    private void loadRewardVideoAd() {
        //创建参数类（兼容mediation）
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setRewardName("rewardName") //奖励的名称
                .setRewardAmount(100)  //奖励的数量
                .build();
        //创建参数类
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //广告代码位ID。
                .setOrientation(TTAdConstant.VERTICAL) //设置视频播放方向，VERTICAL为竖屏广告，HORIZONTAL为横屏广告。
                .setMediationAdSlot(mediationAdSlot) //设置聚合广告参数对象。
                .build();

        //调用广告加载方法,传入参数AdSlot（广告展示参数）及RewardVideoAdListener（广告展示及交互回调监听），完成广告加载。
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());//mTTAdNative为TTAdNative对象，getContext()为上下文参数。

        // Listeners must exist before the load call, or the load would receive a null listener.
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    //触发激励视频广告展示接口
    private void showRewardVideoAd() {
        // A null ad returns with only a log entry; the interaction listener must be set before
        // showing, or close and reward events go unhandled.
        if (mTTRewardVideoAd == null) {
            Log.i("ad_reward", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(getActivity());
    }

    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;//激励视频交互回调

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i("ad_reward", "reward load fail: " + "errCode: " + i + ", errMsg: " + s);
            }

            // The ad is stored but not shown on load; onRewardVideoCached with an ad is what calls
            // showRewardVideoAd.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                Log.i("ad_reward", "reward load success");
                mTTRewardVideoAd = rewardVideoAd;
            }

            //Cache相关回调
            @Override
            public void onRewardVideoCached() {
                Log.i("ad_reward", "reward cached success");
            }

            // This overload stores the cached ad and shows it right away, so each successful load
            // plays the video without another tap.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_reward", "reward cached success 2");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("ad_reward", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_reward", "reward click");

            }

            // With no valid reward, closing opens nothing and type keeps its value until the next
            // tile tap sets it again.
            @Override
            public void onAdClose() {
                Log.i("ad_reward", "reward close");
                if (reward_arrived) {
                    if (type == 1) {
                        LedActivity.start(getActivity());
                    } else {
                        TimeActivity.start(getActivity());
                    }
                    // Cleared so a later ad closed without a valid reward does not open an
                    // activity.
                    reward_arrived = false;
                }
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_reward", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("ad_reward", "reward onVideoError");

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_reward", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_reward", "reward onRewardArrived");
                // Only this callback grants access, and only for a valid reward. onRewardVerify is
                // logged but not used.
                reward_arrived = isRewardValid;
            }

            // Skipping does not touch reward_arrived, so whether the activity opens depends only
            // on what onRewardArrived reported.
            @Override
            public void onSkippedVideo() {
                Log.i("ad_reward", "reward onSkippedVideo");
            }
        };
    }
}
