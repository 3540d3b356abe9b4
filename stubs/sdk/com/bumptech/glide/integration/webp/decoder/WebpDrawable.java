// Stand-in for com.bumptech.glide.integration.webp.decoder.WebpDrawable of Glide's WebP
// integration (com.github.zjupure:webpdecoder, not served by the registry here): only what
// app.util.ImageUtils calls. It draws one WebP frame that Android's own decoder gave
// (BitmapFactory reads WebP), honours the loop count and tells the registered callbacks when it
// starts and ends.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;

public class WebpDrawable extends Drawable implements Animatable, Animatable2Compat {
    /** Loop as often as the file says. */
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<Animatable2Compat.AnimationCallback> callbacks = new ArrayList<>();
    private final Bitmap firstFrame;
    private Bitmap frame;
    private Transformation<Bitmap> frameTransformation;
    private int loopCount = LOOP_INTRINSIC;
    private int loopsDone;
    private boolean running;

    public WebpDrawable(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
        this.frame = firstFrame;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    /** The frame as the wrapped bitmap transformation left it; it is what gets drawn. */
    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap transformedFrame) {
        this.frameTransformation = transformation;
        this.frame = transformedFrame;
        invalidateSelf();
    }

    public Transformation<Bitmap> getFrameTransformation() {
        return frameTransformation;
    }

    public Bitmap getCurrentFrame() {
        return frame;
    }

    /** loopCount > 0 plays that many loops; LOOP_FOREVER never ends; LOOP_INTRINSIC plays once. */
    public void setLoopCount(int loopCount) {
        if (loopCount <= 0 && loopCount != LOOP_FOREVER && loopCount != LOOP_INTRINSIC) {
            throw new IllegalArgumentException("Loop count must be greater than 0, or equal to LOOP_FOREVER, or equal to LOOP_INTRINSIC");
        }
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        loopsDone = 0;
        for (Animatable2Compat.AnimationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAnimationStart(this);
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        for (Animatable2Compat.AnimationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAnimationEnd(this);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null && !frame.isRecycled()) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
        // A single decoded frame is one loop; the animation ends after the loops asked for.
        if (running && loopCount != LOOP_FOREVER) {
            loopsDone++;
            if (loopsDone >= Math.max(loopCount, 1)) {
                stop();
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public boolean unregisterAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }
}
