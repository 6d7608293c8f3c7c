package com.elnetec.szbsgd;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Subclasses set their content and rootView before calling
 * super.onCreate; each live screen is listed in MyApplication's activity list.
 */
public class BaseActivity extends AppCompatActivity {

    protected View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getActivityList().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().getActivityList().remove(this);
    }

    /**
     * The settings screens' ending after ensure: the interstitial of position 5 when it is on,
     * then finish (also when it fails to load).
     */
    protected void finishAfterAd() {
        if (MyApplication.getInstance().ad_boo5) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId5, this, 0, new MyApplication.OnADListener() {
                @Override
                public void onClosed() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Same test as NoticeActivity: this package named in the enabled listeners setting.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            String flat = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            if (flat != null) {
                return flat.contains(pkgName);
            }
        }
        return false;
    }
}
