// Stand-in for com.bumptech.glide.integration.webp.decoder.WebpDecoder of Glide's WebP
// integration (com.github.zjupure:webpdecoder, not served by the registry here). Decodes WebP
// data with Android's own decoder (BitmapFactory) into a WebpDrawable; mFrameDurations holds the
// frame durations in ms (one frame here), the field app.util.ImageUtils shortens.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class WebpDecoder {
    private int[] mFrameDurations = new int[0];

    /** Null when the data is no image Android can decode. */
    public WebpDrawable decode(byte[] data) {
        Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame == null) {
            return null;
        }
        mFrameDurations = new int[]{0};
        return new WebpDrawable(frame);
    }
}
