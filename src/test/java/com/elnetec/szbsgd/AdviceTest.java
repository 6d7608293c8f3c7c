/*
 * Robolectric tests of the feedback form. Each test opens AdviceActivity through the inherited
 * open, fills in the description and contact fields and taps submit. It then waits for
 * AdviceSuccActivity and reads back the feedback record the test server stored. Pictures are added
 * by copying a bundled PNG into the cache directory, tapping the add tile and handing the files
 * straight to the selector's result callback. submit asserts that the server's feedback list has
 * exactly the given size, so the tests pass counts relative to the size seen at the start.
 */
package com.elnetec.szbsgd;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.activity.AdviceActivity;
import com.elnetec.szbsgd.activity.AdviceSuccActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdviceTest extends MineBase {
    private AdviceActivity a;

    // job 14: the form's checks stop a bad form; feedback is sent without and with a picture, then AdviceSuccActivity opens
    @Test
    public void feedback() throws Exception {
        a = open(R.id.ll_problem, AdviceActivity.class);
        // Earlier tests on the shared server may already have stored feedback, so later counts are
        // taken relative to this number.
        int n = server.feedback().size();
        String[] text = {"", "abcd", "闪光灯不亮了"};
        String[] toast = {"请填写问题说明", "问题说明字数不得少于5个", "请填写联系方式"};
        // Three bad forms are tried in turn: an empty description, a four-character one, and a
        // valid description with no contact. Each must raise the toast at the same index. The
        // first two keep a contact number so that only the description check can fire.
        for (int i = 0; i < 3; i++) {
            fill(text[i], i < 2 ? "13800000000" : "");
            assertEquals(toast[i], ShadowToast.getTextOfLatestToast());
        }
        // A valid form is sent with no picture. The expected text ends with a bare bar, so picUrl
        // must be an empty string, because a null would print as null.
        Map<String, Object> f = submit(n + 1);
        // The description and contact are the ones submit fills in, and type is not set by the
        // test, so it is the form's own default.
        assertEquals("闪光灯不亮了怎么办|13800000000|功能异常|", f.get("feedbackContennt") + "|"
                + f.get("contactInformation") + "|" + f.get("type") + "|" + f.get("picUrl"));
        File p = pic("a.png");
        add(p);
        String url = (String) submit(n + 2).get("picUrl");
        assertTrue(url, url.startsWith(server.baseUrl() + "/uploads/"));
        // The stored file must hold exactly the bytes of the picked picture, fetched back through
        // the URL the server returned.
        assertArrayEquals(Files.readAllBytes(p.toPath()), new URL(url).openStream().readAllBytes());
    }

    // AdviceActivity: an upload that fails (stored name over 255 bytes) is left out of the joined picture URLs; with it deleted, a second submit sends once
    @Test
    public void failedUpload() throws Exception {
        a = open(R.id.ll_problem, AdviceActivity.class);
        // The middle file's name is 250 x characters plus .png, which makes its upload fail on the
        // server while the other two succeed.
        add(pic("a.png"), pic("x".repeat(250) + ".png"), pic("b.png"));
        int n = server.feedback().size();
        // Each stored URL is the uploads path, then digits and a dash, then the original name.
        // Pattern.quote keeps the dots and slashes of the base URL literal.
        String up = Pattern.quote(server.baseUrl() + "/uploads/") + "\\d+-";
        // Both rounds expect only a.png and b.png, joined by a comma. After the first submit the
        // third grid child, the long-named picture behind the add tile and a.png, is deleted, so
        // the second submit must add exactly one record.
        for (int i = 1; i <= 2; i++) {
            String url = (String) submit(n + i).get("picUrl");
            assertTrue(url, url.matches(up + "a\\.png," + up + "b\\.png"));
            ((RecyclerView) a.findViewById(R.id.recyc_pic)).getChildAt(2).findViewById(R.id.iv_delete).performClick();
        }
    }

    /**
     * Sets both fields and taps submit, and the form's checks run on that tap.
     */
    private void fill(String text, String contact) {
        ((EditText) a.findViewById(R.id.et_detail)).setText(text);
        ((EditText) a.findViewById(R.id.et_lianxi_info)).setText(contact);
        a.findViewById(R.id.an_pull).performClick();
    }

    /**
     * Pumps the looper until AdviceSuccActivity has been started, with next passing over the
     * rating popup. It then asserts the server holds exactly count records and returns the newest
     * one.
     */
    private Map<String, Object> submit(int count) {
        fill("闪光灯不亮了怎么办", "13800000000");
        waitFor(() -> {
            Intent i = next();
            return i != null && AdviceSuccActivity.class.getName().equals(i.getComponent().getClassName());
        });
        List<Map<String, Object>> all = server.feedback();
        assertEquals(count, all.size());
        return all.get(count - 1);
    }

    private File pic(String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        // Each picture is a copy of the app's add-picture icon saved under the given name, so
        // every upload carries real PNG bytes.
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/ic_add_pic.png"), f.toPath());
        return f;
    }

    private void add(File... files) {
        // The image permission is granted up front, so tapping the add tile goes straight to the
        // selector.
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The selector's double-click guard keeps a static last-click time. Setting it far in the
        // past makes this tap count as a first click.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        RecyclerView r = a.findViewById(R.id.recyc_pic);
        r.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        assertTrue(next().getComponent().getClassName().contains("PictureSelector"));
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            list.add(LocalMedia.generateLocalMedia(f.getPath(), "image/png"));
        }
        // Calls the selector's result callback directly with the files as PNG media instead of
        // picking them on the selector screen. The grid then shows one tile per file plus the add
        // tile.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        assertEquals(files.length + 1, r.getAdapter().getItemCount());
    }
}
