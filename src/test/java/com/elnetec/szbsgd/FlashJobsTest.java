/*
 * End-to-end tests of the flash jobs. Setup grants camera and phone permissions, enables the
 * notification listener, registers a torch camera at full battery and starts MainActivity. Each
 * job test opens a settings page from there, turns the switch on and saves a speed of 10. It then
 * fires the trigger (a ring, a dial, an SMS-app notification or a chosen app's notification). The
 * torch must be on after one second and off after the next.
 */
package com.elnetec.szbsgd;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.activity.EffectProduceActivity;
import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.MessageActivity;
import com.elnetec.szbsgd.activity.NoticeActivity;
import com.elnetec.szbsgd.activity.TeleComeActivity;
import com.elnetec.szbsgd.activity.TeleGoActivity;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.service.NotificationMonitorService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FlashJobsTest extends JobTest {
    private MainActivity m;

    @Before
    public void device() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        listenerOn();
        torchDevice();
        m = main();
    }

    /**
     * Taps the switch, checks that slider position 0 shows 5, moves the slider to position 2 and
     * confirms. The page must finish, and a freshly built copy of the same activity must read back
     * the switch as on and the speed as 10. That proves the values were stored and not only shown.
     */
    private static void save(Activity a, int sw) {
        a.findViewById(sw).performClick();
        SeekBar speed = a.findViewById(R.id.timeSeekbar);
        speed.setProgress(0);
        assertEquals("5", ((TextView) a.findViewById(R.id.tvFlashTime)).getText().toString());
        speed.setProgress(2);
        a.findViewById(R.id.tvEnsure).performClick();
        assertTrue(a.isFinishing());
        Activity b = Robolectric.buildActivity(a.getClass()).setup().get();
        assertTrue(((StateChangeButton) b.findViewById(sw)).isChecked());
        assertEquals("10", ((TextView) b.findViewById(R.id.tvFlashTime)).getText().toString());
    }

    /**
     * At a saved speed of 10 the torch toggles once per second: it is on after the first second
     * and off after the second.
     */
    private static void blinks() {
        idle(1000);
        assertTrue(torch());
        idle(1000);
        assertFalse(torch());
    }

    /**
     * The service is built from the intent the app actually started, so this also asserts that
     * NotificationMonitorService was started. The notification from pkg is then handed to it
     * directly.
     */
    private static void post(String pkg) {
        NotificationMonitorService s = Robolectric.buildService(NotificationMonitorService.class,
                service(NotificationMonitorService.class)).create().startCommand(0, 1).get();
        s.onNotificationPosted(sbn(pkg));
    }

    @Test // job 2: incoming-call settings, then the torch blinks while ringing; the clipboard is left alone
    public void teleCome() {
        save(open(m, R.id.ll_tele_come, TeleComeActivity.class), R.id.scbOpenTeleCome);
        // phone() consumes the next started service intent, which must belong to
        // PhoneStateService, and ringing is pushed through that service's telephony manager.
        phone().setCallState(TelephonyManager.CALL_STATE_RINGING);
        blinks();
        // The ringing path must leave the clipboard without a primary clip.
        assertFalse(app().getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test // job 3: outgoing-call settings, then the torch blinks once the call is dialled
    public void teleGo() {
        save(open(m, R.id.ll_tele_go, TeleGoActivity.class), R.id.scbOpenTeleGo);
        phone().setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        blinks();
    }

    @Test // job 4: message settings, then a notification of the default SMS app blinks the torch
    public void message() {
        save(open(m, R.id.ll_message, MessageActivity.class), R.id.scbOpenMessage);
        // The shadow's default SMS package is set to com.sms, so a notification from com.sms
        // counts as an SMS one.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.sms");
        post("com.sms");
        blinks();
    }

    @Test // job 5: choose an app, notice settings, then that app's notification blinks the torch
    public void notice() {
        // Installs a package named com.chat so that it is listed on the app picker page.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.chat";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = "com.chat";
        shadowOf(app().getPackageManager()).installPackage(pi);
        NoticeActivity n = open(m, R.id.ll_notice, NoticeActivity.class);
        EffectProduceActivity e = open(n, R.id.llProduct, EffectProduceActivity.class);
        RecyclerView r = e.binding.recyc;
        // Lets the list fill before scanning its rows. Clicking the row whose name text is
        // com.chat must store it as the whole packageNameList.
        idle(100);
        for (int i = 0; i < r.getChildCount(); i++) {
            if ("com.chat".equals(((TextView) r.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                r.getChildAt(i).performClick();
            }
        }
        assertEquals("com.chat", kv().getString("packageNameList", ""));
        // Saving happens on NoticeActivity, because the switch and speed live there and not on the
        // picker.
        save(n, R.id.scbOpenNotice);
        post("com.chat");
        blinks();
    }

    @Test // NoticeActivity: camera denied in the system prompt puts the switch back to off
    public void noticeCameraDenied() {
        // Undoes the camera grant from setup for this test only.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        NoticeActivity n = open(m, R.id.ll_notice, NoticeActivity.class);
        n.binding.scbOpenNotice.performClick();
        // Tapping the dialog's ensure button makes the activity ask for the permission. The shadow
        // records that request, and its code and permission names are fed back with a denied
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        ShadowActivity.PermissionsRequest r = shadowOf(n).getLastRequestedPermission();
        n.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(n.binding.scbOpenNotice.isChecked());
        assertEquals("权限申请失败", ShadowToast.getTextOfLatestToast());
    }
}
