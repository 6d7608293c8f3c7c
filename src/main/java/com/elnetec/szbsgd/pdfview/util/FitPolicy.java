package com.elnetec.szbsgd.pdfview.util;

/**
 * How a page is fitted to the view.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
