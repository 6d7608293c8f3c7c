/*
 * Tests the usage settings screen opened from the Mine tab. Its seekbar and switches write to MMKV
 * at once, the work window is picked in a time dialog, and a shake can stop a ringing flash. The
 * dialog is kept in a field so turn and ok act on the one opened last. Wheel values are set by
 * reflection through each wheel's setValueInternal, and each ok first moves the shadow clock on by
 * one second.
 */
package com.elnetec.szbsgd;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;

import com.elnetec.szbsgd.activity.UseSetActivity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

public class UseSetTest extends MineBase {
    private Dialog d;

    // job 10: power limit, switches and an accepted work window persist; end before start is refused
    @Test
    public void useSet() {
        UseSetActivity a = open(R.id.ll_set, UseSetActivity.class);
        MMKV kv = MyApplication.getInstance().getMmkv();
        // Progress 35 is expected in powerLimit at once, without any ensure step.
        a.binding.powerSeekbar.setProgress(35);
        a.binding.scbTele.performClick();
        a.binding.scbClose.performClick();
        a.binding.scbShake.performClick();
        assertEquals(35, kv.getInt("powerLimit", 0));
        // Each click turns one switch on, and each is stored under its own key.
        assertTrue(kv.getBoolean("teleStop", false) && kv.getBoolean("colseLamp", false) && kv.getBoolean("shakeStop", false));
        a.binding.llWorkTime.performClick();
        d = ShadowDialog.getLatestDialog();
        // 8:30 is set while the start time is active; the end tab is then chosen, so later turns
        // set the end time.
        turn(8, 30);
        d.findViewById(R.id.tvEndTime).performClick();
        // Both 6:45 and 8:00 lie before 8:30 and are refused; the dialog stays open and startHour
        // keeps its default of -1, so nothing is saved.
        for (int[] end : new int[][]{{6, 45}, {8, 0}}) {
            turn(end[0], end[1]);
            ok();
            assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
            assertEquals(-1, kv.getInt("startHour", -1));
        }
        // An end equal to the start is accepted and closes the dialog.
        turn(8, 30);
        ok();
        assertFalse(d.isShowing());
        assertEquals("8:30-8:30", kv.getInt("startHour", -1) + ":" + kv.getInt("startMinute", -1) + "-"
                + kv.getInt("endHour", -1) + ":" + kv.getInt("endMinute", -1));
        UseSetActivity b = Robolectric.buildActivity(UseSetActivity.class).setup().get();
        // The saved 8 and 30 come back zero-padded as 08:30.
        assertEquals("08:30 - 08:30", b.binding.tvUseTime.getText().toString());
        assertEquals(35, b.binding.powerSeekbar.getProgress());
        assertTrue(b.binding.scbTele.isChecked() && b.binding.scbClose.isChecked());
    }

    // job 10: with the shake switch on, a shake (two strong readings) stops an endless call flash
    @Test
    public void shakeStop() {
        torchDevice();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf(app().getSystemService(SensorManager.class));
        sensors.addSensor(accelerometer);
        // Call flash and endless flash are switched on in MMKV before the screen opens.
        kv().putBoolean("openTeleCome", true);
        kv().putBoolean("teleComeAllFlash", true);
        UseSetActivity a = open(R.id.ll_set, UseSetActivity.class);
        ShadowTelephonyManager tm = phone();
        // The first pass runs with the shake switch off and the second with it on; only the second
        // should stop the flash.
        for (boolean on : new boolean[]{false, true}) {
            if (on) {
                a.binding.scbShake.performClick();
            }
            tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
            idle(5000);
            for (int i = 0; i < 2; i++) {
                assertTrue(MyApplication.getInstance().getFlashTimer().isFlashing);
                // Each reading is (30, 0, 10), a magnitude of about 31.6; two of them are sent 300
                // ms apart.
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30, 0, 10}).build());
                idle(300);
            }
            // Flashing is expected to go on with the switch off and to stop with it on.
            assertEquals(!on, MyApplication.getInstance().getFlashTimer().isFlashing);
            tm.setCallState(TelephonyManager.CALL_STATE_IDLE);
        }
        assertFalse(torch());
    }

    private void turn(int hour, int minute) {
        TimeWheelLayout w = d.findViewById(R.id.time_picker);
        // Child 0 of the wheel layout is treated as the hour wheel and child 1 as the minute
        // wheel.
        for (int i = 0; i < 2; i++) {
            ReflectionHelpers.callInstanceMethod(w.getChildAt(i), "setValueInternal",
                    from(int.class, i == 0 ? hour : minute), from(boolean.class, true));
        }
    }

    private void ok() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        d.findViewById(R.id.tvOk).performClick();
    }
}
