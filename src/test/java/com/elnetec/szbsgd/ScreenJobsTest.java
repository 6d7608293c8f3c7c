/*
 * Walks the edge-light feature end to end: saving the screen settings, then reacting to call
 * states. Overlays are found by listing the views held by the shadow window manager and keeping
 * the MyImageView ones. Views left open by earlier tests are counted too, so the last check
 * compares counts instead of expecting none. Call states are set through the shadow telephony
 * manager, and each check comes after an idle call.
 */
package com.elnetec.szbsgd;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.ScreenActivity;
import com.elnetec.szbsgd.custom.MyImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreenJobsTest extends JobTest {
    /** The edge overlays shown, of this activity and of those that earlier tests left open. */
    private static List<MyImageView> overlays(MainActivity m) {
        List<MyImageView> shown = new ArrayList<>();
        // Extracts the shadow of the window service to read every view added to it.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(m.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v instanceof MyImageView) {
                shown.add((MyImageView) v);
            }
        }
        return shown;
    }

    private static MyImageView overlay(MainActivity m) {
        List<MyImageView> shown = overlays(m);
        return shown.isEmpty() ? null : shown.get(0);
    }

    @Test // job 6: edge settings with the custom colour saved start the phone service alone; a ringing call shows the white edge overlay, hang-up, 10 s or closing the app remove it
    public void screen() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        battery(100);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        ScreenActivity s = open(m, R.id.ll_screen, ScreenActivity.class);
        s.binding.scbOpenApp.performClick();
        s.binding.scbTeleCome.performClick();
        s.binding.widthSeekbar.setProgress(30);
        // The seventh colour, index 6; colorNum is expected to hold 6 after ensure.
        s.binding.recyc.getChildAt(6).performClick();
        s.binding.tvEnsure.performClick();
        assertTrue(s.isFinishing());
        // A fresh ScreenActivity reads the saved settings, so its switches, width text and choice
        // marker show what was stored.
        s = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        assertTrue(s.binding.scbOpenApp.isChecked() && s.binding.scbTeleCome.isChecked());
        assertEquals("30", s.binding.tvFlashWidth.getText().toString());
        assertEquals(6, kv().getInt("colorNum", 0));
        assertEquals(View.VISIBLE, s.binding.recyc.getChildAt(6).findViewById(R.id.ivChoose).getVisibility());

        ShadowTelephonyManager tm = phone();
        tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(10);
        MyImageView v = overlay(m);
        // Reads the private colors array of the overlay's drawable by reflection: a nearly
        // transparent white to opaque white.
        Field f = MyImageView.EdgeDrawable.class.getDeclaredField("colors");
        f.setAccessible(true);
        assertArrayEquals(new int[]{0x01FFFFFF, 0xFFFFFFFF}, (int[]) f.get(v.drawable));
        assertTrue(MyApplication.getInstance().isShowing());
        tm.setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(10);
        assertNull(overlay(m));
        tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
        // Ringing again, the overlay is still there after 9 s and gone once 10 s have passed.
        idle(9_000);
        assertTrue(overlay(m) != null);
        idle(1_000);
        assertNull(overlay(m));
        tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(10);
        // Other activities' overlays are in this count, so destroying the controller is expected
        // to remove exactly one.
        int shown = overlays(m).size();
        c.destroy();
        assertEquals(shown - 1, overlays(m).size());
        assertFalse(MyApplication.getInstance().isShowing());
    }
}
