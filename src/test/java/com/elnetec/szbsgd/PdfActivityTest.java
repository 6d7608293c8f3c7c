/*
 * Opens the PDF screen on a bundled file and checks paging by the bitmap its ImageView shows.
 * Pages are compared as objects: the same Bitmap means a click changed nothing, and a different
 * one means a new page was rendered. inked tells a rendered page from a blank one.
 */
package com.elnetec.szbsgd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetec.szbsgd.activity.PdfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PdfActivityTest extends AppTest {

    // job 17: the bundled PDF shows page 1 rendered; down and top move one page within the bounds
    @Test
    public void pages() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("title", "帮助").putExtra("fileName", "help.pdf");
        PdfActivity a = Robolectric.buildActivity(PdfActivity.class, i).setup().get();
        ImageView iv = a.findViewById(R.id.iv);
        assertEquals("帮助", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        Bitmap p1 = page(iv);
        assertTrue(inked(p1));
        a.findViewById(R.id.bt_top).performClick();
        // Top on page 1 keeps the very same bitmap, so nothing is rendered before the first page.
        assertSame(p1, page(iv));
        a.findViewById(R.id.bt_down).performClick();
        Bitmap p2 = page(iv);
        assertNotSame(p1, p2);
        assertTrue(inked(p2));
        a.findViewById(R.id.bt_down).performClick();
        // A second down keeps page 2's bitmap, so the file is expected to have exactly two pages.
        assertSame(p2, page(iv));
        a.findViewById(R.id.bt_top).performClick();
        assertTrue(p2 != page(iv) && inked(page(iv)));
    }

    private static Bitmap page(ImageView iv) {
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /**
     * True when any sampled pixel differs from the top-left one. Only every second row and column
     * is sampled, so a page that differs only in odd rows or columns counts as blank.
     */
    private static boolean inked(Bitmap b) {
        int first = b.getPixel(0, 0);
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) {
                if (b.getPixel(x, y) != first) {
                    return true;
                }
            }
        }
        return false;
    }
}
