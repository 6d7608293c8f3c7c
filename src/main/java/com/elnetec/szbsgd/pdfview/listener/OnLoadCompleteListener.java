package com.elnetec.szbsgd.pdfview.listener;

/**
 * Told once every page of the document is in the view.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
