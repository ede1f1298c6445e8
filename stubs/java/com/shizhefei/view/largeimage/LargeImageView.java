/*
 * Stand-in for LargeImageView 1.x (com.shizhefei.view.largeimage.LargeImageView): a view showing a
 * picture scaled to fit, zoomable by pinch and double tap within bounds a hook may change.
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

/**
 * The picture is decoded sampled down to about the view's size (at least as large as the view
 * needs at the fitting scale) once the view has a size, and drawn centred. Scale 1 fits the
 * picture to the view; pinch or double tap zooms between the minimum and maximum scale, a drag
 * moves a zoomed picture, and a single tap is a click.
 */
public class LargeImageView extends View {
    private static final float DEFAULT_MIN_SCALE = 0.5f;
    private static final float DEFAULT_MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private FileBitmapDecoderFactory factory;
    private CriticalScaleValueHook criticalScaleValueHook;
    private int imageWidth;
    private int imageHeight;
    private Bitmap bitmap;
    /**
     * Zoom relative to the fitting size, and the picture's top-left corner in the view.
     */
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                keepInView();
                invalidate();
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Shows the picture the factory reads, at the fitting scale.
     */
    public void setImage(FileBitmapDecoderFactory factory) {
        this.factory = factory;
        int[] size = factory.getImageSize();
        imageWidth = size[0];
        imageHeight = size[1];
        bitmap = null;
        scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            decode();
        }
        invalidate();
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        criticalScaleValueHook = hook;
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f);
    }

    private float getMinScale() {
        return criticalScaleValueHook == null ? DEFAULT_MIN_SCALE
                : criticalScaleValueHook.getMinScale(this, imageWidth, imageHeight, DEFAULT_MIN_SCALE);
    }

    private float getMaxScale() {
        return criticalScaleValueHook == null ? DEFAULT_MAX_SCALE
                : criticalScaleValueHook.getMaxScale(this, imageWidth, imageHeight, DEFAULT_MAX_SCALE);
    }

    /**
     * Zooms to the scale (kept within the bounds), keeping the picture point under (focusX, focusY)
     * in place.
     */
    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(getMinScale(), Math.min(getMaxScale(), newScale));
        float ratio = newScale / scale;
        offsetX = focusX - (focusX - offsetX) * ratio;
        offsetY = focusY - (focusY - offsetY) * ratio;
        scale = newScale;
        keepInView();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (factory != null && w > 0 && h > 0) {
            decode();
        }
    }

    /**
     * This stub decodes one whole bitmap, sampled down to the fitting size. The library instead
     * decodes regions in tiles as the zoom grows, so zooming here only enlarges this bitmap.
     */
    private void decode() {
        float fit = fitScale();
        int sampleSize = 1;
        // Halve while the picture still covers the size the view draws it at.
        while (fit > 0 && imageWidth / (sampleSize * 2) >= imageWidth * fit
                && imageHeight / (sampleSize * 2) >= imageHeight * fit) {
            sampleSize *= 2;
        }
        bitmap = imageWidth > 0 && imageHeight > 0 ? factory.decode(sampleSize) : null;
        keepInView();
    }

    /**
     * The view scale (pixels of the view per picture pixel) at which the picture fits the view.
     */
    private float fitScale() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 0;
        }
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    /**
     * Centres the picture along an axis where it is smaller than the view, and keeps the view
     * covered along an axis where it is larger.
     */
    private void keepInView() {
        float fit = fitScale();
        float shownWidth = imageWidth * fit * scale;
        float shownHeight = imageHeight * fit * scale;
        offsetX = shownWidth <= getWidth() ? (getWidth() - shownWidth) / 2
                : Math.max(getWidth() - shownWidth, Math.min(0, offsetX));
        offsetY = shownHeight <= getHeight() ? (getHeight() - shownHeight) / 2
                : Math.max(getHeight() - shownHeight, Math.min(0, offsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * A zoomed picture scrolls sideways until its edge, so a surrounding pager only turns the
     * page from there.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float shownWidth = imageWidth * fitScale() * scale;
        if (shownWidth <= getWidth()) {
            return false;
        }
        return direction < 0 ? offsetX < 0 : offsetX + shownWidth > getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float drawScale = imageWidth * fitScale() * scale / bitmap.getWidth();
        matrix.setScale(drawScale, drawScale);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /**
     * Lets the owner change the zoom bounds for a picture; scale 1 fits the picture to the view.
     */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float defaultMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float defaultMaxScale);
    }
}
