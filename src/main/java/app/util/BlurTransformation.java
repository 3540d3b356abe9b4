/*
 * Blurs a bitmap inside Glide's transformation pipeline. transform shrinks the source by the
 * sampling factor onto a pooled ARGB_8888 bitmap, then passes that copy with the radius to
 * Hook.INSTANCE.blur. radius and sampling are fixed at construction and feed the disk cache key,
 * equals and hashCode alike, so two instances with the same pair are interchangeable for caching.
 * The extra constructors fill omitted arguments from a bit mask.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final
class BlurTransformation extends BitmapTransformation {
    @NotNull
    public static final BlurTransformation.Companion COMPANION;
    public static final int DEFAULT_RADIUS = 30;
    public static final int DEFAULT_SAMPLING = 1;
    @NotNull
    public static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    public static final int VERSION = 1;
    public final int radius;
    public final int sampling;

    public final int getRadius() {
        return this.radius;
    }

    @JvmOverloads
    public BlurTransformation(int radius, int sampling) {
        super();
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * Bit 0 of the mask replaces radius with 30 and bit 1 replaces sampling with 1; the last
     * argument is ignored. For example, mask 2 with (25, 0) yields radius 25, sampling 1.
     */
    public BlurTransformation(int i2, int i3, int i4, DefaultConstructorMarker nVar) {
        this((i4 & 1) != 0 ? 30 : i2, (i4 & 2) != 0 ? 1 : i3);
    }

    @JvmOverloads
    public BlurTransformation(int i2) {
        // Mask 2 keeps the given radius and defaults sampling, so BlurTransformation(12) means
        // radius 12, sampling 1.
        this(i2, 0, 2, null);
    }

    @JvmOverloads
    public BlurTransformation() {
        // Mask 3 defaults both values, giving radius 30, sampling 1.
        this(0, 0, 3, null);
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key is the ID followed by the two numbers written back to back, so radius 30 with
        // sampling 1 adds the text 301. Adding a field that changes the output means changing this
        // text too, or cached results get reused.
        String string = ID + this.radius + this.sampling;
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    @Nullable
    public Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The target is the source size divided by sampling with integer truncation, so 1081×1920
        // at sampling 4 gives 270×480. A null from the pool makes the whole transform return null.
        Bitmap bitmapObtain = pool.get(width / this.sampling, height / this.sampling, Bitmap.Config.ARGB_8888);
        if (bitmapObtain == null) {
            return null;
        }
        // Copying the density keeps the smaller bitmap reporting the same density as the source.
        bitmapObtain.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmapObtain);
        float unit = 1;
        // Scaling the canvas by 1/sampling (0.25 for sampling 4) lets the full-size source be
        // drawn at the origin and land exactly in the smaller target.
        canvas.scale(unit / this.sampling, unit / this.sampling);
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap while it is
        // downscaled.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        // The result is whatever Hook.INSTANCE.blur returns for the shrunken copy, the radius and
        // true.
        return Hook.INSTANCE.blur(bitmapObtain, this.radius, true);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            if (blurTransformation.radius == this.radius && blurTransformation.sampling == this.sampling) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Radius 30 and sampling 1 add 30010 to the base value; only these two fields are read, so
        // equal instances get equal hashes.
        return 737513610 + (this.radius * 1000) + (this.sampling * 10);
    }

    @Override
    @NotNull
    public String toString() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }

    static {
        BlurTransformation.Companion companion = new BlurTransformation.Companion(null);
        COMPANION = companion;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
