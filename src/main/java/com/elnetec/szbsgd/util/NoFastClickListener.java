package com.elnetec.szbsgd.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second tap arriving within MIN_CLICK_DELAY_TIME ms of the last one
 * that went through. Subclasses put their action in onSingleClick.
 */
public abstract class NoFastClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    // Starts one full delay in the past, so the very first tap always goes through.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
