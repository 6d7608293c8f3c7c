package com.elnetec.szbsgd.adUtil;

/**
 * Told when the exit ad has closed, or failed to load, so the exit can go on.
 */
public interface OnAdKaiPingExitAppListener {
    void onAdClose();
}
