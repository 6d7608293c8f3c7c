/*
 * Drives the LED and clock screens, each opened from the main screen, and checks what they show
 * against stored values and the current time. The LED test seeds the stored text before the screen
 * opens, then edits it twice through the dialog, checking both the store and the screen after each
 * ensure. The clock test reads views from the time screen's window and compares them with a
 * Calendar and a formatted hour taken in the same run.
 */
package com.elnetec.szbsgd;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetec.szbsgd.activity.LedActivity;
import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.TimeActivity;
import com.elnetec.szbsgd.util.TimeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LedTimeTest extends JobTest {
    /**
     * Reads a TextView's text by id under any root view; the cast fails if that id belongs to
     * another kind of view.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test // job 7: the LED screen shows the stored text; the dialog's ensure changes and stores it, and after an empty text a tap on the screen opens it again
    public void led() {
        // Stored before the screen opens, so the first assertion shows the screen reads the saved
        // text when it is created.
        kv().putString("ledText", "你好");
        LedActivity l = open(main(), R.id.ll_led, LedActivity.class);
        assertEquals("你好", l.binding.tvLedText.getText().toString());
        l.binding.tvLedText.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText e = d.findViewById(R.id.et_commontext);
        assertEquals("你好", e.getText().toString());
        // An empty text is saved as it is: the store then holds the empty string, not a missing
        // key, which the null default would reveal.
        e.setText("");
        d.findViewById(R.id.tv_ensure).performClick();
        assertEquals("", kv().getString("ledText", null));
        idle(500);
        // With the text empty the test taps the root layout, not the text view, and expects a new
        // latest dialog to be showing.
        l.binding.myRoot.performClick();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        e = d.findViewById(R.id.et_commontext);
        e.setText("再见");
        d.findViewById(R.id.tv_ensure).performClick();
        assertEquals("再见", l.binding.tvLedText.getText().toString());
        assertEquals("再见", kv().getString("ledText", ""));
        // The ensure tap is expected both to store the text and to dismiss the dialog.
        assertTrue(!d.isShowing());
    }

    @Test // job 8: the clock fills date, lunar date, hour and minute on its first tick
    public void clock() {
        TimeActivity t = open(main(), R.id.ll_time, TimeActivity.class);
        idle(500);
        View v = t.getWindow().getDecorView();
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so an index of 0 becomes 1 in the expected prefix.
        assertTrue(text(v, R.id.tv_date).startsWith(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月"));
        assertTrue(text(v, R.id.tv_date).matches(".*日 星期[日一二三四五六]"));
        // Allows an optional leap marker, one of twelve month names, and a two-character day such
        // as 初一 or 廿九.
        assertTrue(text(v, R.id.tv_date_china).matches("农历闰?[正二三四五六七八九十冬腊]月[初十廿三][一二三四五六七八九十]"));
        assertEquals(TimeUtils.formatMillisTo(System.currentTimeMillis(), "HH"), text(v, R.id.tv_time1));
        assertEquals(2, text(v, R.id.tv_time3).length());
        // The separator is expected visible after the first tick and INVISIBLE after another 500
        // ms.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_time2).getVisibility());
        idle(500);
        assertEquals(View.INVISIBLE, v.findViewById(R.id.tv_time2).getVisibility());
    }
}
