// Stand-in for PhotoView (com.github.chrisbanes.photoview, a JitPack-only library no registry here
// serves): an ImageView that fits its image, zooms by pinch and double tap, pans when zoomed, and
// passes single taps and long presses to its click listeners.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float MIN_SCALE = 1f;
    private float MID_SCALE = 1.75f;
    private float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    float f = target / scale;
                    suppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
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
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                setScale(scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE), e.getX(), e.getY());
                return true;
            }

            // Only drags pan here; unlike PhotoView, a fling does not carry the image on after the
            // finger lifts.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    /** The current zoom, 1 being the fitted image. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The zoom levels: pinch stays between minimum and maximum, double tap steps through all three. */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        // The levels are not checked to be in the order minimum < medium < maximum; PhotoView
        // itself throws IllegalArgumentException for levels out of that order.
        MIN_SCALE = minimumScale;
        MID_SCALE = mediumScale;
        MAX_SCALE = maximumScale;
    }

    /** As setScale(scale, focusX, focusY); the change is applied at once, never animated. */
    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        setScale(scale, focusX, focusY);
    }

    public void setScale(float scale, float focusX, float focusY) {
        // A scale outside the levels is clamped to them here, whereas PhotoView throws
        // IllegalArgumentException for it.
        float f = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)) / getScale();
        suppMatrix.postScale(f, f, focusX, focusY);
        applyMatrix();
    }

    /**
     * The given type is ignored and the image is always fitted centred; PhotoView keeps the type
     * and fits the image by it.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view draws through its own matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateBaseMatrix();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        // PhotoView lets the parent intercept a drag once the zoomed image reaches its edge; this
        // stub keeps every gesture from the parent while zoomed.
        if (parent != null) {
            // Zoomed or pinching: the pager and the drag layout must not take the gesture.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            return; // called from the super constructor, before the fields are set
        }
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            baseMatrix.setRectToRect(src, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (d != null) {
            // Keep the zoomed image over the view: no empty band while panning.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            int w = getWidth(), h = getHeight();
            float dx = rect.width() <= w ? (w - rect.width()) / 2 - rect.left
                : (rect.left > 0 ? -rect.left : (rect.right < w ? w - rect.right : 0));
            float dy = rect.height() <= h ? (h - rect.height()) / 2 - rect.top
                : (rect.top > 0 ? -rect.top : (rect.bottom < h ? h - rect.bottom : 0));
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }
}
