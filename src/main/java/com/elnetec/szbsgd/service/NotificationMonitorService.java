package com.elnetec.szbsgd.service;

import android.content.Intent;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.flash.FlashTimer;

import java.util.Arrays;

/**
 * Flashes the torch for posted notifications: with the notice settings for the apps chosen in
 * EffectProduceActivity, and with the message settings for the default SMS app. Settings are
 * reread on each notification, so saved changes apply at once.
 */
public class NotificationMonitorService extends NotificationListenerService {

    private static final String CHANNEL_ID = "notification_monitor";
    private static final int NOTIFICATION_ID = 2;

    private ShakeStopListener shakeStopListener;

    @Override
    public void onCreate() {
        super.onCreate();
        shakeStopListener = new ShakeStopListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // MainActivity starts it with startForegroundService from API 30 on; the system also binds
        // it on its own once notification access is on, without calling this.
        startForeground(NOTIFICATION_ID, PhoneStateService.createNotification(this, CHANNEL_ID, "通知闪光", "通知闪光运行中"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shakeStopListener.unregister();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // A call has the torch; MyPhoneStateListener sets this flag while one is on.
        if (MyApplication.getInstance().isTeleCalling()) {
            return;
        }
        String packageName = sbn.getPackageName();
        boolean openNotice = MyApplication.getInstance().getMmkv().getBoolean("openNotice", false);
        boolean openMessage = MyApplication.getInstance().getMmkv().getBoolean("openMessage", false);
        // Stored comma-joined by EffectProduceActivity.
        String packageNameList = MyApplication.getInstance().getMmkv().getString("packageNameList", "");
        if (openNotice && !TextUtils.isEmpty(packageNameList) && Arrays.asList(packageNameList.split(",")).contains(packageName)) {
            flash(MyApplication.getInstance().getMmkv().getInt("noticeSecond", 100),
                    MyApplication.getInstance().getMmkv().getInt("noticeNum", 20),
                    MyApplication.getInstance().getMmkv().getBoolean("noticeAllFlash", false));
        } else if (openMessage && packageName.equals(Telephony.Sms.getDefaultSmsPackage(this))) {
            flash(MyApplication.getInstance().getMmkv().getInt("messageSecond", 100),
                    MyApplication.getInstance().getMmkv().getInt("messageNum", 20),
                    MyApplication.getInstance().getMmkv().getBoolean("messageAllFlash", false));
        }
    }

    /**
     * Same as MyPhoneStateListener.phoneIn: the one shared timer is created or given new data,
     * then started.
     */
    private void flash(int second, int num, boolean allFlash) {
        if (MyApplication.getInstance().getFlashTimer() == null) {
            MyApplication.getInstance().setFlashTimer(new FlashTimer(second, num, allFlash));
        } else {
            MyApplication.getInstance().getFlashTimer().setData(second, num, allFlash);
        }
        MyApplication.getInstance().getFlashTimer().startFlashing();
    }
}
