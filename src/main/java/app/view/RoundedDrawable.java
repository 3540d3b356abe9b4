package app.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

/**
 * The chat page's watermark: the rendered watermark bitmap repeated over the whole bounds, each
 * copy turned by the given angle in degrees. Without a bitmap it draws nothing.
 */
public final class RoundedDrawable extends Drawable {

    @Nullable
    private final Bitmap bitmap;
    private final float degrees;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public RoundedDrawable(@Nullable Bitmap bitmap, int degrees) {
        this.bitmap = bitmap;
        this.degrees = degrees;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap b = bitmap;
        if (b == null || b.getWidth() <= 0 || b.getHeight() <= 0) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.clipRect(bounds);
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        // The turned grid must still cover the corners, so it spans the bounds' diagonal.
        int reach = (int) Math.hypot(bounds.width(), bounds.height());
        int startX = (int) bounds.exactCenterX() - reach / 2;
        int startY = (int) bounds.exactCenterY() - reach / 2;
        for (int y = startY; y < startY + reach; y += b.getHeight()) {
            for (int x = startX; x < startX + reach; x += b.getWidth()) {
                canvas.drawBitmap(b, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
