/*
 * Covers the main screen's two bottom tabs and the permission screen reached from it. The tab test
 * relies on fragment order in the support fragment manager: index 0 is the home fragment and index
 * 1 the Mine fragment, and switching hides the other one rather than removing it. The permission
 * test sets the app's granted permissions and the overlay setting first, then reads each switch as
 * the screen opens. It completes the phone-state request by calling onRequestPermissionsResult by
 * hand after granting the permission itself.
 */
package com.elnetec.szbsgd;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.PdfResourcesActivity;
import com.elnetec.szbsgd.activity.PermissionActivity;
import com.elnetec.szbsgd.fragment.MainFragment;
import com.elnetec.szbsgd.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainJobsTest extends JobTest {
    @Test // job 1: the bottom tabs show Home, then Mine, then Home again
    public void tabs() {
        MainActivity a = main();
        ViewGroup tabs = a.binding.bottomBar.getTabLayout();
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        assertTrue(f.get(0) instanceof MainFragment && f.get(0).isVisible());
        assertTrue(a.findViewById(R.id.ll_tele_come).isShown());
        tabs.getChildAt(1).performClick();
        f = a.getSupportFragmentManager().getFragments();
        // Fragments are fetched again after the click, because the Mine fragment is only expected
        // to exist from this point on.
        assertTrue(f.get(1) instanceof MyFragment && f.get(1).isVisible() && f.get(0).isHidden());
        assertTrue(a.findViewById(R.id.ll_permission).isShown());
        assertFalse(a.findViewById(R.id.ll_tele_come).isShown());
        tabs.getChildAt(0).performClick();
        // Reuses the second list: switching back is expected to change only the visibility of the
        // same two fragments.
        assertTrue(f.get(0).isVisible() && f.get(1).isHidden());
        assertTrue(tabs.getChildAt(0).isSelected() && !tabs.getChildAt(1).isSelected());
    }

    @Test // job 9: hint link and Mine row open the permission screen, its switches ask for what is missing, lock tutorial
    public void permissions() {
        MainActivity a = main();
        TextView hint = a.findViewById(R.id.tv_hint);
        Spanned s = (Spanned) hint.getText();
        // Invokes the first ClickableSpan in the hint directly, passing the hint view as the
        // widget.
        s.getSpans(0, s.length(), ClickableSpan.class)[0].onClick(hint);
        started(PermissionActivity.class);
        // Camera is granted and overlay drawing denied before the permission screen opens, so its
        // starting switch states follow from these settings.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        listenerOn();
        ShadowSettings.setCanDrawOverlays(false);
        a.binding.bottomBar.getTabLayout().getChildAt(1).performClick();
        PermissionActivity p = open(a, R.id.ll_permission, PermissionActivity.class);
        assertTrue(p.binding.scbPermission.isChecked() && p.binding.scbNotice.isChecked());
        assertFalse(p.binding.scbTele.isChecked() || p.binding.scbSus.isChecked());
        p.binding.scbTele.performClick();
        // Clicking a switch whose permission is missing leaves it unchecked and files a runtime
        // request instead; the switch turns on only after the result arrives.
        assertFalse(p.binding.scbTele.isChecked());
        ShadowActivity.PermissionsRequest r = shadowOf(p).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, r.requestedPermissions);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED, matching the grant just made in the
        // shadow application.
        p.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{0});
        assertTrue(p.binding.scbTele.isChecked());
        p.binding.scbSus.performClick();
        // This switch opens the system screen for drawing over other apps instead of making a
        // runtime request.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app()).getNextStartedActivity().getAction());
        Activity pdf = open(p, R.id.ll_lock, PdfResourcesActivity.class);
        // The default of -1 makes a missing extra fail the check, so the lock row must pass type 0
        // explicitly.
        assertEquals(0, pdf.getIntent().getIntExtra("type", -1));
        assertEquals("程序锁定教程", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup pv = pdf.findViewById(R.id.pd_view);
        // Waits until the PDF view's first child holds at least one page view.
        waitFor(() -> ((ViewGroup) pv.getChildAt(0)).getChildCount() > 0);
    }
}
