package com.elnetec.szbsgd.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.MyPhoneStateListener;

/**
 * Foreground service that keeps MyPhoneStateListener registered for call state changes while it
 * runs. MainActivity starts it when a call flash is on and on the "openTeleService" event.
 */
public class PhoneStateService extends Service {

    private static final String CHANNEL_ID = "phone_state";
    private static final int NOTIFICATION_ID = 1;

    private TelephonyManager telephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    private ShakeStopListener shakeStopListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created on the main thread, so the listener's callbacks arrive there too.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        shakeStopListener = new ShakeStopListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from API 30 on, so it must enter the foreground at
        // every start.
        startForeground(NOTIFICATION_ID, createNotification(this, CHANNEL_ID, "来电闪光", "来电闪光运行中"));
        return START_STICKY;
    }

    /**
     * The ongoing notification of a foreground service (this one and NotificationMonitorService),
     * on a low-importance channel of its own.
     */
    static Notification createNotification(Context context, String channelId, String name, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        shakeStopListener.unregister();
    }
}
