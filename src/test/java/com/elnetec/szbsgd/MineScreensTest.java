package com.elnetec.szbsgd;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnetec.szbsgd.activity.AboutActivity;
import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.PdfResourcesActivity;
import com.elnetec.szbsgd.activity.VideoActivity;
import com.elnetec.szbsgd.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class MineScreensTest extends MineBase {

    // job 11: the help document row shows the pages of the server's help PDF
    @Test
    public void helpPdf() {
        Activity a = open(R.id.ll_text, PdfResourcesActivity.class);
        ViewGroup pages = (ViewGroup) ((ViewGroup) a.findViewById(R.id.pd_view)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        assertEquals(2, pages.getChildCount());
    }

    // job 12: the help video row sets up and starts the server's video
    @Test
    public void helpVideo() {
        Jzvd v = open(R.id.ll_video, VideoActivity.class).findViewById(R.id.jz_video);
        waitFor(() -> v.jzDataSource != null);
        assertEquals(server.baseUrl() + "/files/help.mp4", v.jzDataSource.getCurrentUrl());
        assertNotEquals(Jzvd.STATE_NORMAL, v.state);
    }

    // job 13: About shows the version and the server's register code
    @Test
    public void about() {
        Activity a = open(R.id.ll_about, AboutActivity.class);
        TextView code = a.findViewById(R.id.tvBeianhao);
        waitFor(() -> code.getText().toString().startsWith("粤ICP"));
        assertEquals("粤ICP备2024000001号-2A", code.getText().toString());
        assertEquals("版本：v1.0.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
    }

    // job 15: each agreement row opens WebActivity on the URL the server gives for its type; links stay in it, no mixed content
    @Test
    public void agreements() {
        MainActivity m = mine();
        MyApplication app = MyApplication.getInstance();
        waitFor(() -> !(app.getmPrivacyUrl() + app.getmUserUrl()).isEmpty() && !app.getmSdkUrl().isEmpty()
                && !app.getmPersonInfoUrl().isEmpty());
        int[] rows = {R.id.ll_provicy, R.id.ll_user, R.id.ll_sdk, R.id.ll_person_info};
        String[] types = {"1", "2", "6", "5"};
        for (int i = 0; i < 4; i++) {
            m.findViewById(rows[i]).performClick();
            Intent in = next();
            WebView w = Robolectric.buildActivity(WebActivity.class, in).setup().get().findViewById(R.id.zs_view_web);
            assertEquals(server.baseUrl() + "/agreement/" + types[i], shadowOf(w).getLastLoadedUrl());
            assertNotNull(shadowOf(w).getWebViewClient());
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, w.getSettings().getMixedContentMode());
        }
    }
}
