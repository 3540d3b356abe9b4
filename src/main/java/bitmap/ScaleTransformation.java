/*
 * Glide bitmap transformation that shrinks or grows the decoded image to fit within the requested
 * size with fitCenter. equals, hashCode and the cache key all treat any two instances as the same,
 * so Glide can reuse results cached under either.
 */
package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Scales an image's frame to fit the target size, keeping its aspect ratio. */
public final class ScaleTransformation extends BitmapTransformation {
    /**
     * These bytes are the whole disk cache key, so changing the string stops earlier cached
     * results from matching.
     */
    private static final byte[] ID = "bitmap.ScaleTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleTransformation;
    }

    @Override
    public int hashCode() {
        return ScaleTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
