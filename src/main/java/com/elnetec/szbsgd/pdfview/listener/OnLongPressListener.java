package com.elnetec.szbsgd.pdfview.listener;

import android.view.MotionEvent;

/**
 * Told of a long press on the document.
 */
public interface OnLongPressListener {
    int onLongPress(MotionEvent e);
}
