/*
 * Static helpers shared by the flash tests. They give access to the Robolectric application and
 * its MMKV store and advance the main looper's clock. They start and follow activities and
 * services through the intents the app actually launched. They also set up the device: a torch
 * camera, the sticky battery level, phone states and notification listener access.
 */
package com.elnetec.szbsgd;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.marketUtil.MarketCommentActivity;
import com.elnetec.szbsgd.service.PhoneStateService;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public abstract class JobTest extends AppTest {
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static MMKV kv() {
        return MyApplication.getInstance().getMmkv();
    }

    /**
     * idleFor moves the looper clock forward, so delayed flash toggles run without waiting in real
     * time. For example, idle(1000) runs every task due within the next second.
     */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The next started activity, passing over the rating popup, which may open at any time. */
    protected static Intent next() {
        // Takes started intents off the shadow queue one at a time and drops any that target
        // MarketCommentActivity. A null result means no activity is pending.
        Intent i;
        do {
            i = shadowOf(app()).getNextStartedActivity();
        } while (i != null && new ComponentName(app(), MarketCommentActivity.class).equals(i.getComponent()));
        return i;
    }

    protected static Intent started(Class<?> c) {
        // Fails unless the next started activity, after any rating popups, is of class c.
        Intent i = next();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    protected static <T extends Activity> T open(Activity from, int id, Class<T> c) {
        // Moves the clock 600 ms forward before the tap, which is more than the 500 ms
        // NoFastClickListener needs between two taps.
        idle(600);
        from.findViewById(id).performClick();
        // The activity is built from the intent that was actually started, so the extras the app
        // put on it reach the new activity.
        return Robolectric.buildActivity(c, started(c)).setup().get();
    }

    protected static Intent service(Class<?> c) {
        Intent i = shadowOf(app()).getNextStartedService();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * BatteryHelper reads this sticky broadcast. With a scale of 100 the level is the percentage,
     * so level 19 gives 19 * 100 / 100 = 19.
     */
    protected static void battery(int level) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    protected static void torchDevice() {
        // Camera 0 is registered with default characteristics so that its torch mode can be set
        // and read, and torch() reads that same id.
        shadowOf(app().getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        battery(100);
    }

    protected static boolean torch() {
        return shadowOf(app().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    protected static ShadowTelephonyManager phone() {
        // Builds PhoneStateService from its start intent, which must be the next started service,
        // and runs create and startCommand on it. The returned shadow of its telephony manager
        // lets setCallState reach whatever the service set up.
        PhoneStateService s = Robolectric.buildService(PhoneStateService.class, service(PhoneStateService.class))
                .create().startCommand(0, 1).get();
        return shadowOf(s.getSystemService(TelephonyManager.class));
    }

    protected static void listenerOn() {
        // Putting the app's listener component into the secure setting makes
        // NotificationMonitorService count as an enabled notification listener.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/.service.NotificationMonitorService");
    }

    protected static StatusBarNotification sbn(String pkg) {
        // Builds a bare notification posted under pkg, and only the package matters to the rules
        // under test.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(), Process.myUserHandle(), null, 0);
    }
}
