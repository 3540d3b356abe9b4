// Stand-in for com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation of Glide's
// WebP integration (com.github.zjupure:webpdecoder, not served by the registry here): applies the
// wrapped bitmap transformation to the drawable's frame, as Glide's GifDrawableTransformation does.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        if (wrapped == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.wrapped = wrapped;
    }

    @Override
    public Resource<WebpDrawable> transform(Context context, Resource<WebpDrawable> resource, int outWidth, int outHeight) {
        WebpDrawable drawable = resource.get();
        Resource<Bitmap> frame = new BitmapResource(drawable.getFirstFrame(), Glide.get(context).getBitmapPool());
        // Unlike Glide's GifDrawableTransformation, this stub does not recycle the untransformed
        // frame resource when the wrapped transformation returns a different one.
        Resource<Bitmap> transformed = wrapped.transform(context, frame, outWidth, outHeight);
        drawable.setFrameTransformation(wrapped, transformed.get());
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
