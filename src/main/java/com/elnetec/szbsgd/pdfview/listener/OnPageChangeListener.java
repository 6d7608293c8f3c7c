package com.elnetec.szbsgd.pdfview.listener;

/**
 * Told the page (0-based) that comes into view, with the page count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
