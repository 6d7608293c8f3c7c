/*
 * Gives tests a main screen already switched to the Mine tab, and a way to open a screen from one
 * of its rows. The activity controller is kept in a field so subclasses can pause, resume or
 * destroy the screen later.
 */
package com.elnetec.szbsgd;

import android.app.Activity;

import com.elnetec.szbsgd.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public abstract class MineBase extends JobTest {
    protected ActivityController<MainActivity> main;

    protected MainActivity mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.bottomBar.getTabLayout().getChildAt(1).performClick();
        idle(0);
        return main.get();
    }

    protected <T extends Activity> T open(int row, Class<T> c) {
        mine().findViewById(row).performClick();
        return Robolectric.buildActivity(c, started(c)).setup().get();
    }
}
