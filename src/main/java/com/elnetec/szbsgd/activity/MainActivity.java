/*
 * Hosts the two-tab home screen and starts the phone-state and notification-monitor services,
 * either from saved MMKV switches or when a LiveEventBus event asks for them. On a "screenShow"
 * event it adds a full-screen, touch-through overlay window that shows an edge light built from
 * the event's settings. The overlay is removed on "screenClose" or by a message that fires 10
 * seconds later. Back shows an optional exit ad and then goes to the home screen rather than
 * finishing. The review-reward flow runs sceneSave, and MyHandler hands the result back to the
 * main thread.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.adUtil.ADConfigInfoEntity;
import com.elnetec.szbsgd.adUtil.AdAppLooperUtils;
import com.elnetec.szbsgd.adUtil.AdChaPingAppLooperUtils;
import com.elnetec.szbsgd.adUtil.GsonUtil;
import com.elnetec.szbsgd.adUtil.OnAdKaiPingExitAppListener;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.custom.BottomBar;
import com.elnetec.szbsgd.custom.BottomBarTab;
import com.elnetec.szbsgd.custom.MyImageView;
import com.elnetec.szbsgd.databinding.ActivityMainBinding;
import com.elnetec.szbsgd.entity.ScreenShowBean;
import com.elnetec.szbsgd.fragment.MainFragment;
import com.elnetec.szbsgd.fragment.MyFragment;
import com.elnetec.szbsgd.marketUtil.BaseResult;
import com.elnetec.szbsgd.marketUtil.HttpUtils;
import com.elnetec.szbsgd.marketUtil.IsDelayEntity;
import com.elnetec.szbsgd.marketUtil.MarketCommentActivity;
import com.elnetec.szbsgd.marketUtil.MarketCommentAdConfigEvent;
import com.elnetec.szbsgd.marketUtil.MarketCommentEvent;
import com.elnetec.szbsgd.marketUtil.MarketCommentRemoveAdEvent;
import com.elnetec.szbsgd.marketUtil.MarketCommentUtils;
import com.elnetec.szbsgd.service.NotificationMonitorService;
import com.elnetec.szbsgd.service.PhoneStateService;
import com.elnetec.szbsgd.util.FragmentCheckUtils;
import com.elnetec.szbsgd.util.PUtil;
import com.elnetec.szbsgd.util.ScreenOrientationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    /**
     * Set in onCreate and cleared in onDestroy only when it still points to the instance being
     * destroyed.
     */
    private static MainActivity mainActivity;


    /**
     * Returns the most recently created instance, which is null until the first onCreate runs and
     * again once that instance is destroyed.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Read and cleared by marketCommentCallback; no code in this class sets it to true.
     */
    public boolean isJumpMarketComment;
    public FragmentCheckUtils mFragmentCheckUtils;
    private IWXAPI wxApi;
    List<Fragment> mFragments = new ArrayList<>();

    private MainFragment mainFragment;

    private MyFragment myFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and rootView assigned before super.onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        mainActivity = this;
        // The channel passed to analytics is read from the manifest meta-data entry UMENG_CHANNEL.
        UMConfigure.init(MyApplication.getContext(),MyApplication.umeng_App_Key,
                Utils.getAppMetaData(this, "UMENG_CHANNEL"),UMConfigure.DEVICE_TYPE_PHONE,"");
        initView();
        initZsFragment();
        if (MyApplication.getInstance().ad_boo2) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2, this, 0, new MyApplication.OnADListener() {
                @Override
                public void onClosed() {

                }
            });
        }
        AdAppLooperUtils.getInstance(this).showInsertAd();

        // Pairs with the unregister in onDestroy; it lets the two @Subscribe methods receive
        // events.
        EventBus.getDefault().register(this);

        MarketCommentUtils.getInstance().marketCommentLooperTask(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never reaches the default finish, so this activity stays alive
        // behind the home screen. Every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitAppAd();
            return true;
        }
        return false;
    }

    private void exitAppAd() {
        Log.e("exit_app_ad", "ad_show " + MyApplication.getInstance().ad_boo_exit + " , ad_id " + MyApplication.getInstance().showAdIdExit);
        // When the exit ad is enabled, going to the desktop waits for the ad's close callback;
        // otherwise it happens at once.
        if (MyApplication.getInstance().ad_boo_exit) {
            MyApplication.getInstance().initOpenADExit(MyApplication.getInstance().showAdIdExit, this, rootView, new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            });
        } else {
            backToDesktop();
        }
    }

    public void backToDesktop() {
        // Launching the HOME category moves the user to the launcher and leaves this task running
        // in the background.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initView() {
        // The non-short-circuit | always reads both keys, but either switch alone is enough to
        // start the phone-state service.
        if (MyApplication.getInstance().getMmkv().getBoolean("openTeleCome", false) | MyApplication.getInstance().getMmkv().getBoolean("openTeleGo", false)) {
            Intent intent = new Intent(this, PhoneStateService.class);
            // From API 30 (R) the service is started as a foreground service; below that a plain
            // startService is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        if (MyApplication.getInstance().getMmkv().getBoolean("openNotice", false)) {
            Intent intent2 = new Intent(this, NotificationMonitorService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForegroundService(intent2);
            } else {
                startService(intent2);
            }
        }

        LiveEventBus
                .get("screenShow", ScreenShowBean.class)
                .observe(this, new Observer<ScreenShowBean>() {
                    @Override
                    public void onChanged(@Nullable ScreenShowBean t) {
                        // With "landscapeNoFlash" on, a screenShow event is ignored while the
                        // device is in landscape; otherwise every event tries to show the overlay.
                        if (MyApplication.getInstance().getMmkv().getBoolean("landscapeNoFlash", false)) {
                            if (!ScreenOrientationUtil.isLandscapeOrientation(MainActivity.this)) {
                                showFloatingWindow(t);
                            }
                        } else {
                            showFloatingWindow(t);
                        }
                    }
                });


        LiveEventBus
                .get("screenClose", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        closeFloatingWindow();

                    }
                });

        LiveEventBus
                .get("openTeleService", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // These two observers start their services whenever the event arrives,
                        // whatever the saved switches say.
                        Intent intent = new Intent(MainActivity.this, PhoneStateService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    }
                });

        LiveEventBus
                .get("openNoticeService", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        Intent intent = new Intent(MainActivity.this, NotificationMonitorService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    }
                });
    }


    private void initZsFragment() {
        // The fragment list and the tab views are rebuilt from empty, so calling this again does
        // not duplicate tabs. Fragment instances already created are reused.
        mFragments = new ArrayList<>();
        binding.bottomBar.getTabLayout().removeAllViews();
        binding.bottomBar.setTabs(new ArrayList<BottomBarTab>());

        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance();
        }
        if (myFragment == null) {
            myFragment = MyFragment.newInstance();
        }

        // List order must match the tab order added below: tab position 0 shows mainFragment and
        // position 1 shows myFragment.
        mFragments.add(mainFragment);
        mFragments.add(myFragment);


        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_pc_tab_home, "首页"));
        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_pc_tab_me, "我的"));


        mFragmentCheckUtils = new FragmentCheckUtils(MainActivity.this, R.id.main_framelayout, mFragments);
        mFragmentCheckUtils.setOnFragmentPageChangeListener(new FragmentCheckUtils.OnFragmentPageChangeListener() {
            @Override
            public void fragment(int position, Fragment fragment) {
            }
        });
        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                mFragmentCheckUtils.getFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Shows the first tab's fragment at startup, since no tab selection has fired yet.
        mFragmentCheckUtils.getFragment(0);
    }

    /**
     * Receives sceneSave results: what 0 means an error with a String in obj, and what 1 means
     * success.
     */
    private MyHandler myHandler = new MyHandler(this);


    /**
     * Auto-close timer for the overlay. Message 291 posts "screenClose", whose observer runs
     * closeFloatingWindow, and that method cancels any pending 291.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291){
                Log.i("赵", "执行3: ");
                LiveEventBus.get("screenClose").post("");
            }
        }
    };

    public void showFloatingWindow(ScreenShowBean screenShowBean) {
        Log.i("赵", "showFloatingWindow: ");
        // While an overlay is showing, further calls do nothing, so a new screenShow neither
        // restyles the window nor restarts the 10-second timer.
        if (floatingView == null) {
            MyApplication.getInstance().setShowing(true);
            // The close message is queued before the window is added; if addView fails, the
            // message still fires later, and closeFloatingWindow then only clears the flag.
            mHandler.sendEmptyMessageDelayed(291,10*1000);
            // Height is the screen height plus the status and navigation bars, and y is moved up
            // by the status bar height. For example, with 2200, 80 and 130 the window is 2410 px
            // tall at y = -80, so it covers the full display. The NOT_FOCUSABLE and NOT_TOUCHABLE
            // flags let touches and keys pass to the apps beneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    PUtil.getScreenH(this) + getStatusBarHeight() + getBottomBarHeight(),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = 0;
            params.y = 0 - getStatusBarHeight();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            floatingView = (MyImageView) inflater.inflate(R.layout.layout_float, null);
            int[] colors = new int[2];
            // The first gradient stop is white with alpha 0x01, so it is close to fully
            // transparent.
            colors[0] = Color.parseColor("#01FFFFFF");
            // Values 0 to 5 pick a fixed colour. Any other value except 6 leaves colors[1] at 0,
            // which is fully transparent.
            switch (screenShowBean.getColorNum()) {
                case 0:
                    colors[1] = Color.parseColor("#FFEBC60C");
                    break;
                case 1:
                    colors[1] = Color.parseColor("#FF2270F6");
                    break;
                case 2:
                    colors[1] = Color.parseColor("#FFF6224D");
                    break;
                case 3:
                    colors[1] = Color.parseColor("#FF18D42B");
                    break;
                case 4:
                    colors[1] = Color.parseColor("#FF1C1C1C");
                    break;
                case 5:
                    colors[1] = Color.parseColor("#FFB051E6");
                    break;
                case 6:
                    if (screenShowBean.getCustomColor() != 0) {
                        // Keeps only the low 24 bits and formats them as six hex digits, so the
                        // colour becomes fully opaque. For example, 0x802270F6 becomes "#2270F6",
                        // which is 0xFF2270F6. A custom value of exactly 0 falls back to white.
                        colors[1] = Color.parseColor(String.format("#%06X", 0xFFFFFF & screenShowBean.getCustomColor()));
                    } else {
                        colors[1] = Color.parseColor("#FFFFFFFF");
                    }
                    break;
                default:
                    break;
            }
            floatingView.drawable.setNewColors(colors);
            floatingView.drawable.setNewDefaultRadius(screenShowBean.getFlashCorner());
            floatingView.drawable.setNewDefaultStrokeWidth(screenShowBean.getScreenWidth());
            floatingView.drawable.setNewSpeed(screenShowBean.getFlashSpeed());
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            // TYPE_APPLICATION_OVERLAY needs the overlay permission. When addView fails, no window
            // is showing, so the view is dropped and the showing flag cleared.
            try {
                windowManager.addView(floatingView, params);
            } catch (Exception e) {
                e.printStackTrace();
                floatingView = null;
                MyApplication.getInstance().setShowing(false);
            }
        }
    }

    /**
     * Looks up the platform dimen by name and returns 0 when the resource id is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getBottomBarHeight() {
        int navigationBarHeight = 0;
        // Reads from the system resources rather than the activity's, and returns 0 when the
        // platform has no navigation_bar_height dimen.
        Resources rs = Resources.getSystem();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id != 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * Non-null only between a successful addView and closeFloatingWindow; on an addView failure it
     * is reset to null.
     */
    private MyImageView floatingView;

    public void closeFloatingWindow() {
        Log.i("赵", "eventbus closeFloatingWindow: ");
        MyApplication.getInstance().setShowing(false);
        // Drops any pending 291 message, so a manual close is not followed by a second
        // screenClose.
        mHandler.removeCallbacksAndMessages(null);
        if (floatingView != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The server's review status is copied into SPUtils on every resume. When that status is
        // true, "closeAD" is posted; errors are ignored.
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnEvaListener() {
            @Override
            public void onSuccess(IsDelayEntity data) {
                SPUtils.getInstance().setMarketCommented(data.getData());
                if (SPUtils.getInstance().getMarketCommented()) {
                    LiveEventBus.get("closeAD").post("");
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request 1001 or 1002 runs the same check as onResume. Whichever runs
        // first clears isJumpMarketComment, so the reward is handled at most once per jump.
        if (requestCode == 1001 || requestCode == 1002) {

            marketCommentCallback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent marketCommentEvent) {
        Intent intent = new Intent(this, MarketCommentActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent adConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        LiveEventBus.get("closeFloat").post("");
    }

    public void marketCommentCallback() {
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // Locale.ROOT keeps the brand comparison independent of the device language.
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For these four brands the reward needs SPUtils.getMarketCommentTime to be true.
            // Every other brand goes straight to sceneSave.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") || lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    Toast.makeText(MainActivity.this, "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~", Toast.LENGTH_LONG).show();
                    sceneSave();
                } else {
                    Toast.makeText(MainActivity.this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                sceneSave();
            }
        }
    }

    /**
     * Static and holding only a weak reference, so a queued result message does not keep the
     * activity itself reachable. It is built on the main thread, so results are handled there.
     */
    private static class MyHandler extends Handler {
        WeakReference<MainActivity> weakReference;

        public MyHandler(MainActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity mainActivity = weakReference.get();
            switch (msg.what) {
                case 0:
                    mainActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    mainActivity.sceneSaveSuccess();
                    break;
            }
        }
    }

    private void sceneSave() {
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance().getAdSceneConfigId(), new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResultEntity = GsonUtil.stringToObject(json, BaseResult.class);
                if (baseResultEntity != null) {
                    // Code 0 marks the review as done and asks for the ad config again. Both
                    // outcomes post MarketCommentAdConfigEvent, which leads to the remove-ad event
                    // and "closeFloat". Message 1 is also queued to destroy the insert ad.
                    if (baseResultEntity.getCode() == 0) {
                        SPUtils.getInstance().setMarketCommented(true);
                        //请求广告是否配置
                        MyApplication.getInstance().getADConfigInfo(MainActivity.this, MainActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }
                        });
                        Message message = myHandler.obtainMessage(1);
                        message.sendToTarget();
                    } else {
                        // A non-zero code shows the server's msg text. A response that fails to
                        // parse or is null uses a fixed error text instead.
                        Message message = myHandler.obtainMessage(0, baseResultEntity.getMsg());
                        message.sendToTarget();
                    }
                } else {
                    Message message = myHandler.obtainMessage(0, "服务器错误");
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A network or request failure is shown as the throwable's toString in a toast.
                Message message = myHandler.obtainMessage(0, throwable.toString());
                message.sendToTarget();
            }
        });
    }

    private void sceneSaveSuccess() {
        AdChaPingAppLooperUtils.getInstance(new AdChaPingAppLooperUtils.OnAdChaPingCallback() {
            @Override
            public void onCloseChaPingAd() {

            }
        }).destroyAD();
    }

    private void sceneSaveError(String message) {
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
        // "closeFloat" is posted on failure too, the same as after a successful ad-config request.
        LiveEventBus.get("closeFloat").post("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides the unregister, this clears the showing flags, drops any pending 291 message
        // and removes an edge window that is still showing.
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
        closeFloatingWindow();
        // A newer instance may already have replaced the static reference; that reference is only
        // cleared when it still points here.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
}
