/*
 * Shows one decoded bitmap under a crop frame and turns the user's touches into changes of that
 * frame. The frame is kept in view coordinates and clamped to imageRect, where the picture is
 * drawn. Each new bitmap empties the frame, and updateImageRect then resets it to the whole
 * picture at the next draw, touch or crop. Load, crop and save requests all go to one
 * single-thread executor, so they run one at a time in the order submitted, and their results are
 * posted back through a main-looper handler. The executor is shut down on detach and recreated by
 * executor() for the next request.
 */
package com.drateto.fensavo.utils.cropImageLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.CropCallback;
import callback.CropErrorCallback;
import callback.ImageLoadCallback;

/**
 * Shows a picture with a crop frame over it. The frame is moved by dragging inside it and resized
 * by dragging a corner. load decodes the picture from a uri, rotateImage turns it by a quarter,
 * crop cuts out what lies in the frame and save writes a bitmap to a uri. Decoding, cropping and
 * saving run off the main thread; callbacks come back on it.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * The signed angle goes straight to Matrix.postRotate, where a positive value turns the
     * picture clockwise on screen.
     */
    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Longest side a loaded picture is decoded to. */
    private static final int MAX_SIZE = 2048;

    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shade = new Path();
    private final RectF imageRect = new RectF();
    /**
     * Empty means the frame is not yet placed for the current bitmap.
     */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    /**
     * Index into the corner array built on ACTION_DOWN: 0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right, and -1 when no corner is held.
     */
    private int corner = -1;
    private boolean moving;
    /**
     * Position of the previous handled event, from which each drag step is measured.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Tasks already queued still run; a request made after this gets a fresh executor.
        executor.shutdown();
    }

    private ExecutorService executor() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    /**
     * Turns the picture and resets the frame to the whole picture.
     */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        showBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** Decodes the picture behind a uri, sampled so that its longer side is at most MAX_SIZE. */
    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the picture's size, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // The sample size doubles, staying a power of two as the decoder uses, until the longer
        // side fits. A 5000 by 3000 picture gives 5000, then 2500, then 1250, so it is decoded at
        // a quarter, about 1250 by 750. If the size could not be read, the bounds are negative and
        // the factor stays 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode.
        if (decoded == null) {
            throw new IllegalArgumentException("Not an image: " + uri);
        }
        return decoded;
    }

    private void showBitmap(Bitmap image) {
        bitmap = image;
        setImageBitmap(image);
        // Emptying the frame makes updateImageRect place it over the whole new picture.
        frame.setEmpty();
        // The new picture may have other dimensions, as after a quarter turn, so the view is
        // measured again.
        requestLayout();
        invalidate();
    }

    /** Where the picture is drawn, in view coordinates. */
    private boolean updateImageRect() {
        if (bitmap == null) {
            return false;
        }
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The image matrix holds the FIT_CENTER scaling: a 1000 by 500 bitmap in a 500 by 500
        // content area maps to 0,125 to 500,375. The matrix works inside the padding, hence the
        // offset.
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (frame.isEmpty()) {
            frame.set(imageRect);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        shade.reset();
        // With even-odd filling, the area inside both rectangles is covered twice and left clear,
        // so only the picture outside the frame is shaded.
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        shade.addRect(frame, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!updateImageRect()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Corners are grabbed within 24 dp, and resizing keeps each side at least 48 dp where the
        // picture allows.
        float reach = 24 * getResources().getDisplayMetrics().density;
        float minSize = 2 * reach;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                        {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                for (int i = 0; i < corners.length; i++) {
                    // There is no break: when several corners are within reach, as on a small
                    // frame, the last one wins.
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) {
                        corner = i;
                    }
                }
                // A touch outside the frame and away from every corner moves nothing, but it is
                // still consumed.
                moving = corner < 0 && frame.contains(x, y);
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    // Corners 0 and 2 are on the left, 0 and 1 on top.
                    if (corner % 2 == 0) {
                        // The moved edge follows the finger but stays inside the picture and at
                        // least minSize from the opposite edge. With frame.right 500, minSize 96
                        // and x 450, left becomes 404.
                        frame.left = Math.max(imageRect.left, Math.min(x, frame.right - minSize));
                    } else {
                        frame.right = Math.min(imageRect.right, Math.max(x, frame.left + minSize));
                    }
                    if (corner < 2) {
                        frame.top = Math.max(imageRect.top, Math.min(y, frame.bottom - minSize));
                    } else {
                        frame.bottom = Math.min(imageRect.bottom, Math.max(y, frame.top + minSize));
                    }
                } else if (moving) {
                    // The step is cut so that the frame stays inside the picture: with frame.left
                    // 10 and imageRect.left 0, a step of -30 becomes -10.
                    float dx = Math.max(imageRect.left - frame.left, Math.min(x - lastX, imageRect.right - frame.right));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(y - lastY, imageRect.bottom - frame.bottom));
                    frame.offset(dx, dy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                corner = -1;
                moving = false;
                break;
            default:
                // Other actions, such as second pointers, are left unhandled and do not update
                // lastX and lastY.
                return false;
        }
        // Also set on ACTION_DOWN, so the first move is measured from where the finger went down.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Loads the picture behind a uri into the view. */
    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        public void execute(final CropErrorCallback callback) {
            // Called at once on the caller's thread, before decoding starts.
            callback.onStart();
            executor().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap image = decode(uri);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Success is not reported to the callback; it shows only as the
                                // picture appearing in the view.
                                showBitmap(image);
                            }
                        });
                    } catch (final Throwable e) {
                        postError(callback, e);
                    }
                }
            });
        }

        private void postError(final CropErrorCallback callback, final Throwable e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }

    /**
     * Cuts the frame out of the picture on show; before a picture is shown, out of the one behind
     * the uri.
     */
    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        public void execute(final CropCallback callback) {
            // The bitmap and frame are read here on the main thread, so later rotations or drags
            // do not change this crop.
            final Bitmap source = bitmap;
            final RectF area = new RectF();
            if (source != null && updateImageRect()) {
                // The frame in the picture's own pixels.
                Matrix toBitmap = new Matrix();
                // The image matrix plus the padding maps bitmap pixels to view coordinates, and
                // its inverse maps the frame back. In the 1000 by 500 example, the frame 0,125 to
                // 500,375 becomes 0,0 to 1000,500.
                Matrix shown = new Matrix(getImageMatrix());
                shown.postTranslate(getPaddingLeft(), getPaddingTop());
                shown.invert(toBitmap);
                toBitmap.mapRect(area, frame);
            }
            executor().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // With no picture shown, the uri is decoded, sampled as load does, and the
                        // whole of it is kept.
                        Bitmap image = source != null ? source : decode(uri);
                        if (area.isEmpty()) {
                            area.set(0, 0, image.getWidth(), image.getHeight());
                        }
                        // Rounding can reach past the bitmap by a pixel, so the rectangle is
                        // clamped. A left of -0.4 becomes 0, and a width that rounds to 1001 on a
                        // 1000-pixel bitmap becomes 1000. A width or height of zero or less makes
                        // createBitmap throw, which goes to onError.
                        int left = Math.max(0, Math.round(area.left));
                        int top = Math.max(0, Math.round(area.top));
                        int width = Math.min(image.getWidth() - left, Math.round(area.width()));
                        int height = Math.min(image.getHeight() - top, Math.round(area.height()));
                        final Bitmap cropped = Bitmap.createBitmap(image, left, top, width, height);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCropped(cropped);
                            }
                        });
                    } catch (final Throwable e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(e);
                            }
                        });
                    }
                }
            });
        }
    }

    /** Writes a bitmap to a uri. */
    public class SaveRequest {
        private final Bitmap image;
        /**
         * The format is PNG unless compressFormat sets another; the quality of 100 below is
         * ignored for PNG.
         */
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap image) {
            this.image = image;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public void execute(final Uri saveUri, final ImageLoadCallback callback) {
            executor().submit(new Runnable() {
                @Override
                public void run() {
                    // Any failure to open, write or close the stream goes to onError.
                    try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                        image.compress(format, 100, out);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoaded(saveUri);
                            }
                        });
                    } catch (final Throwable e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(e);
                            }
                        });
                    }
                }
            });
        }
    }
}
