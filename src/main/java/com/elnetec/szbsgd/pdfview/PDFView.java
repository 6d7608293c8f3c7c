/*
 * Renders a PDF as a vertical stack of page images in this scroll view and reports the page in
 * view. fromStream gives a Configurator, and its load() starts a thread that copies the stream to
 * a cache file, renders each page to a white bitmap and posts the list to the main thread. There
 * showPages replaces the page images, stores the listeners and marks the default page pending, and
 * the next onLayout scrolls to it. Afterwards each scroll recomputes the page under the view's
 * middle, and each touch also passes a detector that forwards long presses.
 */
package com.elnetec.szbsgd.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elnetec.szbsgd.pdfview.listener.OnLoadCompleteListener;
import com.elnetec.szbsgd.pdfview.listener.OnLongPressListener;
import com.elnetec.szbsgd.pdfview.listener.OnPageChangeListener;
import com.elnetec.szbsgd.pdfview.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF as a vertical scroll of its pages, each rendered with PdfRenderer to the width of
 * the view. Set up through fromStream(...)....load().
 */
public class PDFView extends ScrollView {

    /**
     * Sole direct child, as ScrollView allows only one; child index equals page index.
     */
    private final LinearLayout pagesLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private OnPageChangeListener onPageChangeListener;
    private OnLongPressListener onLongPressListener;
    /**
     * Set by showPages to the rendered page count; 0 until a document is shown, which makes
     * updateCurrentPage do nothing.
     */
    private int pageCount;
    /**
     * Last page reported to onPageChangeListener; -1 forces the first computed page to be
     * reported.
     */
    private int currentPage = -1;
    /**
     * Page to scroll to once the pages are laid out, -1 when none is waiting.
     */
    private int pendingPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        addView(pagesLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongPressListener != null) {
                    onLongPressListener.onLongPress(e);
                }
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event reaches the detector before the ScrollView's own handling, and the detector's
        // result is ignored, so scrolling behaves as in a plain ScrollView.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateCurrentPage();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The scroll requested by showPages waits for layout, because page tops are unknown until
        // the images are laid out; a negative pendingPage means nothing waits.
        if (pendingPage >= 0) {
            // An index past the last page skips the scroll but still clears the request.
            if (pendingPage < pagesLayout.getChildCount()) {
                scrollTo(0, pagesLayout.getChildAt(pendingPage).getTop());
            }
            pendingPage = -1;
            // Reported here because scrollTo fires no onScrollChanged when the offset does not
            // change, as for page 0.
            updateCurrentPage();
        }
    }

    /**
     * The current page is the one under the middle of the view; each change is reported.
     */
    private void updateCurrentPage() {
        if (pageCount == 0) {
            return;
        }
        // The chosen page is the last child whose top is at or above the middle: pages 1000 px
        // tall with a 26 px gap have tops 0, 1026 and 2052, so with height 800 and scrollY 700 the
        // middle is 1100 and page 1 is chosen.
        int middle = getScrollY() + getHeight() / 2;
        int page = 0;
        for (int i = 0; i < pagesLayout.getChildCount(); i++) {
            if (pagesLayout.getChildAt(i).getTop() <= middle) {
                page = i;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, pageCount);
            }
        }
    }

    /**
     * Runs on the main thread with the rendered pages.
     */
    private void showPages(List<Bitmap> pages, int spacing, int defaultPage, OnLoadCompleteListener onLoad,
                           OnPageChangeListener onPageChange, OnLongPressListener onLongPress) {
        // Listeners are replaced on every load, so a load without onPageChange or onLongPress
        // clears the earlier ones.
        onPageChangeListener = onPageChange;
        onLongPressListener = onLongPress;
        pagesLayout.removeAllViews();
        pageCount = pages.size();
        // Reset so updateCurrentPage reports the first page of the new document even when it has
        // the same index as before.
        currentPage = -1;
        // dp to px, truncated: 10 dp at density 2.625 gives 26.25, so 26 px.
        int spacingPx = (int) (spacing * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            // Keeps the ImageView's bounds to the bitmap's aspect ratio, so the page fills its
            // width without blank bands above or below.
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(pages.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = spacingPx;
            }
            pagesLayout.addView(imageView, params);
        }
        // Not checked against the page count here; onLayout drops an index past the last page and
        // a negative one is never acted on.
        pendingPage = defaultPage;
        requestLayout();
        // Runs before that layout, so the view has not yet scrolled to the default page; a
        // document with no pages reports 0.
        if (onLoad != null) {
            onLoad.loadComplete(pageCount);
        }
    }

    /**
     * Collects the settings and loads the document. Settings that this view has no use for
     * (swipe, double tap, annotations, password, scroll handle, antialiasing, auto spacing, fit
     * policy, snap, fling, night mode) are only stored.
     */
    public class Configurator {
        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnLongPressListener onLongPressListener;
        private boolean annotationRendering;
        private String password;
        private Object scrollHandle;
        private boolean antialiasing = true;
        private int spacing;
        private boolean autoSpacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean fitEachPage;
        private boolean pageSnap;
        private boolean pageFling;
        private boolean nightMode;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /**
         * 0-based page shown first.
         */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLongPress(OnLongPressListener onLongPressListener) {
            this.onLongPressListener = onLongPressListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /**
         * Gap between pages in dp.
         */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * Called on the main thread. A background thread copies the stream to a temporary file and
         * renders every page, then puts the pages into the view on the main thread. A document
         * that cannot be read is reported to the log only.
         */
        public void load() {
            // Each call starts its own thread, so two loads render in parallel and whichever posts
            // last supplies the pages shown.
            new Thread(this::render).start();
        }

        private void render() {
            File file = null;
            try {
                // PdfRenderer needs a seekable file descriptor, which a stream cannot give, so the
                // bytes go to a uniquely named file in the cache directory first.
                file = File.createTempFile("pdf", ".pdf", getContext().getCacheDir());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                stream.close();

                // getWidth() is 0 before the view is measured, and the screen width is used then.
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                final List<Bitmap> pages = new ArrayList<>();
                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    // Keeps the page's aspect ratio, in float and truncated: an A4 page of 595 by
                    // 842 points at width 1080 gives 1528, a bitmap of 1080 × 1528 × 4 = 6,600,960
                    // bytes.
                    int height = (int) ((float) width * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Pages are transparent where nothing is printed, so paper white goes first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // Each page is closed before the next is opened, as PdfRenderer allows only
                    // one open page at a time.
                    page.close();
                    pages.add(bitmap);
                }
                renderer.close();

                // Views may only be changed on the main thread, so the bitmaps are handed over
                // there.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // These Configurator fields are read when the runnable runs, not when
                        // load() was called.
                        showPages(pages, spacing, defaultPage, onLoadCompleteListener, onPageChangeListener, onLongPressListener);
                    }
                });
            } catch (IOException e) {
                // Only logged: no page is shown and onLoad is not called.
                e.printStackTrace();
            } finally {
                // Deletes the cache copy on success and failure alike; after success the renderer
                // has already been closed.
                if (file != null) {
                    file.delete();
                }
            }
        }
    }
}
