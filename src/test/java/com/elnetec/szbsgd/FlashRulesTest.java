/*
 * Tests the flash rules below the screens. Phone states go straight into a MyPhoneStateListener
 * and notifications into NotificationMonitorService, while MMKV flags and the sticky battery
 * broadcast set the conditions. The outcome is read from the application's current FlashTimer and
 * from the torch. Setup registers a torch device at 100 percent battery and enables flashing for
 * both incoming and outgoing calls.
 */
package com.elnetec.szbsgd;

import android.telephony.TelephonyManager;

import com.elnetec.szbsgd.custom.MyPhoneStateListener;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.service.NotificationMonitorService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FlashRulesTest extends JobTest {
    private final MyPhoneStateListener l = new MyPhoneStateListener();

    @Before
    public void device() {
        torchDevice();
        kv().putBoolean("openTeleCome", true);
        kv().putBoolean("openTeleGo", true);
    }

    /**
     * A null timer means no flash was started, while an existing timer that is not flashing has
     * stopped.
     */
    private static boolean flashing() {
        FlashTimer t = MyApplication.getInstance().getFlashTimer();
        return t != null && t.isFlashing;
    }

    private void call(int state) {
        l.onCallStateChanged(state, "");
    }

    @Test // FlashTimer: one toggle per tick, stops after flashNum ticks with the torch off and closes the edge then; flashToLast never stops; stopFlashing turns it off
    public void timer() {
        // Counts the screenClose events on the bus, and the one-element array lets the lambda
        // change the count.
        int[] closes = {0};
        LiveEventBus.get("screenClose", String.class).observeForever(s -> closes[0]++);
        // Speed 10 gives one toggle per 1000 ms and flashNum is 3. The first tick turns the torch
        // on and the second turns it off. The third stops the timer with the torch off and sends
        // exactly one screenClose.
        FlashTimer t = new FlashTimer(10, 3, false);
        t.startFlashing();
        idle(1000);
        assertTrue(torch());
        idle(1000);
        assertTrue(t.isFlashing && !torch());
        assertEquals(0, closes[0]);
        idle(1000);
        assertFalse(t.isFlashing || torch());
        assertEquals(1, closes[0]);
        // Three more idle seconds show that nothing restarts after the stop.
        idle(3000);
        assertFalse(torch());
        // With flashToLast true the same count of 3 no longer ends the run: eight seconds later it
        // is still flashing, and only stopFlashing turns it off.
        t.setData(10, 3, true);
        t.startFlashing();
        idle(8000);
        assertTrue(t.isFlashing && torch());
        t.stopFlashing();
        assertFalse(t.isFlashing || torch());
    }

    @Test // calls flash only inside the time window and at or above the battery limit
    public void windowAndBattery() {
        // Picks a ten-hour window that leaves out the current hour. Before noon the window is 13
        // to 23, otherwise it is 0 to 10. For example, at 15:00 a window of 0 to 10 leaves 15 out,
        // so no timer is created.
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12 ? 13 : 0;
        kv().putInt("startHour", h);
        kv().putInt("endHour", h + 10);
        call(TelephonyManager.CALL_STATE_RINGING);
        assertNull(MyApplication.getInstance().getFlashTimer());
        kv().putInt("startHour", 0);
        kv().putInt("endHour", 24);
        // The window 0 to 24 now admits every hour, so only the battery decides. 19 percent
        // creates no timer and 20 percent flashes, so the limit is met at 20.
        battery(19);
        call(TelephonyManager.CALL_STATE_RINGING);
        assertNull(MyApplication.getInstance().getFlashTimer());
        battery(20);
        call(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(flashing());
    }

    @Test // teleStop and colseLamp each block the ringing and the OFFHOOK flash; IDLE stops the torch
    public void stops() {
        // With teleStop set, neither OFFHOOK nor ringing may flash. Once it is cleared, ringing
        // flashes again.
        kv().putBoolean("teleStop", true);
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(flashing());
        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(flashing());
        kv().putBoolean("teleStop", false);
        call(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(flashing());
        // IDLE must stop the running timer and leave the torch off.
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(flashing() || torch());
        // colseLamp blocks ringing and OFFHOOK in the same way teleStop did.
        kv().putBoolean("colseLamp", true);
        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(flashing());
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(flashing());
    }

    @Test // notifications do not flash during a call, nor for apps not chosen
    public void notices() {
        // Only notices are enabled, so OFFHOOK starts no call flash, and any timer seen afterwards
        // comes from a notification.
        kv().putBoolean("openTeleGo", false);
        kv().putBoolean("openNotice", true);
        kv().putString("packageNameList", "com.a,com.chat");
        NotificationMonitorService s = Robolectric.buildService(NotificationMonitorService.class).create().get();
        // During a call, a notification from a chosen app must not flash. After IDLE, an unchosen
        // package still gives no timer, while com.chat, one entry of the comma list, flashes.
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        s.onNotificationPosted(sbn("com.chat"));
        assertNull(MyApplication.getInstance().getFlashTimer());
        call(TelephonyManager.CALL_STATE_IDLE);
        s.onNotificationPosted(sbn("com.other"));
        assertNull(MyApplication.getInstance().getFlashTimer());
        s.onNotificationPosted(sbn("com.chat"));
        assertTrue(flashing());
    }
}
