/*
 * Stands in for com.github.barteksc.pdfviewer.PDFView (the PDF viewer library, not served by the
 * registries here): opens a PDF file with android.graphics.pdf.PdfRenderer and shows one page at a
 * time; a swipe (a fling) turns the page, and the configured listeners hear of page changes, taps,
 * drawing, the first render and pages that fail to render.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends ImageView {

    private final GestureDetector gestures;
    private Configurator config;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int currentPage;
    private float pageWidth;
    private float pageHeight;
    private boolean fitWidth;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return config != null && config.onTap != null && config.onTap.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY) {
                if (renderer == null || !config.swipe) {
                    return false;
                }
                int next = currentPage + ((config.horizontal ? velocityX : velocityY) < 0 ? 1 : -1);
                if (next >= 0 && next < renderer.getPageCount()) {
                    showPage(next);
                }
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Scales the page so that its width fills the view. */
    public void fitToWidth() {
        fitWidth = true;
        applyFit();
    }

    private void load(Configurator configurator) {
        recycle();
        config = configurator;
        try {
            descriptor = ParcelFileDescriptor.open(config.file,
                    ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "cannot open " + config.file, e);
            setImageDrawable(new ColorDrawable(config.invalidPageColor));
            return;
        }
        showPage(config.defaultPage);
        if (config.onRender != null) {
            config.onRender.onInitiallyRendered(renderer.getPageCount(), pageWidth, pageHeight);
        }
    }

    private void showPage(int page) {
        int count = renderer.getPageCount();
        currentPage = Math.max(0, Math.min(page, count - 1));
        try (PdfRenderer.Page p = renderer.openPage(currentPage)) {
            int width = getWidth() > 0 ? getWidth() : p.getWidth();
            int height = Math.max(1, width * p.getHeight() / p.getWidth());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageWidth = width;
            pageHeight = height;
            setImageBitmap(bitmap);
            applyFit();
        } catch (RuntimeException e) {
            setImageDrawable(new ColorDrawable(config.invalidPageColor));
            if (config.onPageError != null) {
                config.onPageError.onPageError(currentPage, e);
            }
        }
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, count);
        }
    }

    private void applyFit() {
        Drawable page = getDrawable();
        if (!fitWidth || page == null || getWidth() == 0 || page.getIntrinsicWidth() <= 0) {
            return;
        }
        float scale = getWidth() / (float) page.getIntrinsicWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    private void recycle() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Log.e("PDFView", "close", e);
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null) {
            return;
        }
        // one page is shown, so the listener for all pages draws over the same one
        if (config.onDraw != null) {
            config.onDraw.onLayerDrawn(canvas, pageWidth, pageHeight, currentPage);
        }
        if (config.onDrawAll != null) {
            config.onDrawAll.onLayerDrawn(canvas, pageWidth, pageHeight, currentPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** The settings and listeners of one document; load() opens it. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipe = true;
        private boolean horizontal;
        private int invalidPageColor = Color.WHITE;
        private OnDrawListener onDraw;
        private OnDrawListener onDrawAll;
        private OnPageErrorListener onPageError;
        private OnPageChangeListener onPageChange;
        private OnTapListener onTap;
        private OnRenderListener onRender;

        private Configurator(File file) {
            this.file = file;
        }

        /** PdfRenderer opens no encrypted file, so only null (no password) is of use. */
        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        /** Pages are shown whole or fitted to the width, with no zoom: double taps do nothing. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDraw = listener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            onDrawAll = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        /** PdfRenderer has no switch for annotations; it renders a page for display. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator invalidPageColor(int color) {
            invalidPageColor = color;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
