/*
 * Bitmap helpers that do four things: re-encode or resize a content image into a JPEG temp file in
 * the app cache, decode a sampled bitmap in two passes, read image bounds, and find the newest
 * photo in the camera or screenshot folder through MediaStore. A fifth helper loads a drawable
 * resource with Glide and, when it decodes as an animated WebP, sets its loop count and frame
 * timing. The file-writing helpers read through the application-wide content resolver, while
 * decodeSampledBitmap needs a current activity. getLatestPhoto builds its bucket ids with
 * hashPath. The one static field records decoders whose frame timing was already shortened, so
 * repeated loads do not shorten it again.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.attachment.ChooseFileInfoKt;

import bitmap.ScaleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.context.AppContext;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.integration.webp.decoder.WebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Pair;

import com.bumptech.glide.load.DataSource;

import log.Logger;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.text.StringsKt;

public final class ImageUtils {
    // Decoders whose frame durations were already shortened; cached drawables share them.
    private static final Set<WebpDecoder> adjustedDecoders = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Decodes the whole image at full size, writes it as a JPEG at the given quality into a new
     * cache file named with a random id, and returns that file's Uri. Null input gives null. A
     * failed encode or write, including a null bitmap from an undecodable stream, prints the error
     * and returns null. A failure to open the stream or to create the file propagates unchanged
     * through rethrow.
     */
    @Nullable
    public static final Uri compressUriToFile(@Nullable Uri uri, int quality) {
        try {
            if (uri == null) {
                return null;
            }
            Bitmap decodeStream;
            try (InputStream inputStream = AppContext.instance.getAppInfo().getApplication().getContentResolver().openInputStream(uri)) {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            File cacheDir = AppContext.instance.getAppInfo().getApplication().getCacheDir();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // Dashes in the random UUID become underscores, and createTempFile adds its own unique
            // part to the name, so separate calls get separate files.
            File createTempFile = File.createTempFile("acme_compress_" + StringsKt.replace(uuid, "-", "_", false), ".jpg", cacheDir);
            createTempFile.createNewFile();
            createTempFile.deleteOnExit();
            try {
                // The JPEG is encoded fully into memory and then written in one call, so the whole
                // compressed image is held in memory at once.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                decodeStream.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return Uri.fromFile(createTempFile);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns 1 when the image already fits both limits. Otherwise it rounds the height and width
     * ratios and keeps the smaller one, so the decoded image stays roughly at least as large as
     * the request in one dimension. Example: a 1200-high, 800-wide image with a 400 by 400 request
     * gives ratios 3 and 2, so 2 is returned. The options must already hold outHeight and outWidth
     * from a bounds-only decode.
     */
    public static final int calculateInSampleSize(@NotNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int heightRatio = Math.round((float) outHeight / reqHeight);
            int widthRatio = Math.round((float) outWidth / reqWidth);
            if (heightRatio >= widthRatio) {
                heightRatio = widthRatio;
            }
            inSampleSize = heightRatio;
        }
        return inSampleSize;
    }

    /**
     * Fills omitted arguments from the mask bits: bit value 1 sets reqWidth to -1 and bit value 2
     * sets reqHeight to -1. The obj argument is ignored.
     */
    public static Bitmap decodeSampledBitmap$default(Uri uri, int reqWidth, int reqHeight, int mask, Object obj) {
        if ((mask & 1) != 0) {
            reqWidth = -1;
        }
        if ((mask & 2) != 0) {
            reqHeight = -1;
        }
        return decodeSampledBitmap(uri, reqWidth, reqHeight);
    }

    /**
     * Decodes in two passes: the first reads only the bounds to compute inSampleSize, and the
     * second decodes pixels at that sample size. Returns null when no activity is current, or when
     * reading throws an IOException.
     */
    @Nullable
    public static final Bitmap decodeSampledBitmap(@NotNull Uri uri, int reqWidth, int reqHeight) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Context currentActivity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
        if (currentActivity == null) {
            return null;
        }
        InputStream inputStream = null;
        try {
            ContentResolver contentResolver = currentActivity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            inputStream = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            // The first decode consumed the stream, so it is closed and the Uri is reopened before
            // the pixel decode; reading the spent stream again would not see the image from its
            // start.
            if (inputStream != null) {
                inputStream.close();
            }
            inputStream = contentResolver.openInputStream(uri);
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes whichever stream is current, which after the reopen is the second one.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lowercases the path with the default locale and returns its String hash code as decimal
     * text; getLatestPhoto uses the result as the bucket_id value for a folder.
     */
    @NotNull
    public static final String hashPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return String.valueOf(lowerCase.hashCode());
    }

    /**
     * Reads only the bounds from the file behind the Uri, without allocating pixels, and returns
     * width then height.
     */
    @NotNull
    public static final Pair<Integer, Integer> getImageSize(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        File uriToFile = ChooseFileInfoKt.uriToFile(uri);
        BitmapFactory.decodeFile(uriToFile != null ? uriToFile.getPath() : null, options);
        return new Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /**
     * Queries MediaStore for the newest image in the camera folder and in the screenshot folder,
     * sorting each by date_modified descending so the first row is the newest. It returns the
     * later of the two as a pair of modification time and path. A row counts only when its path
     * column is present and not blank and its date column is present. Example: camera 150 and
     * screenshot 120 give the camera entry, while equal values give the screenshot. A null cursor
     * from either query returns null even if the other query found a photo, and any exception is
     * logged and gives null.
     */
    @Nullable
    public static final Pair<Long, String> getLatestPhoto(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            String cameraDir = Environment.getExternalStorageDirectory() + "/DCIM/Camera";
            String screenshotsDir = getScreenshotsDir();
            String[] cameraArgs = {hashPath(cameraDir)};
            String[] screenshotArgs = {hashPath(screenshotsDir)};
            String[] projection = {"_data", "date_modified"};
            Cursor cameraCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id = ?", cameraArgs, "date_modified DESC");
            if (cameraCursor == null) {
                return null;
            }
            Pair<Long, String> cameraPhoto = null;
            if (cameraCursor.moveToFirst()) {
                int dateIndex = cameraCursor.getColumnIndex("date_modified");
                int dataIndex = cameraCursor.getColumnIndex("_data");
                String path = dataIndex == -1 ? "" : cameraCursor.getString(dataIndex);
                long modified = dateIndex == -1 ? -1L : cameraCursor.getLong(dateIndex);
                if (StringExtKt.isNotBlank(path) && modified != -1L) {
                    cameraPhoto = new Pair<>(Long.valueOf(modified), path);
                }
            }
            if (!cameraCursor.isClosed()) {
                cameraCursor.close();
            }
            Cursor screenshotCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id = ?", screenshotArgs, "date_modified DESC");
            if (screenshotCursor == null) {
                return null;
            }
            Pair<Long, String> screenshot = null;
            String screenshotPath = "";
            if (screenshotCursor.moveToFirst()) {
                int dateIndex = screenshotCursor.getColumnIndex("date_modified");
                int dataIndex = screenshotCursor.getColumnIndex("_data");
                if (dataIndex != -1) {
                    screenshotPath = screenshotCursor.getString(dataIndex);
                }
                long modified = dateIndex == -1 ? -1L : screenshotCursor.getLong(dateIndex);
                if (StringExtKt.isNotBlank(screenshotPath) && modified != -1L) {
                    screenshot = new Pair<>(Long.valueOf(modified), screenshotPath);
                }
            }
            if (!screenshotCursor.isClosed()) {
                screenshotCursor.close();
            }
            if (cameraPhoto != null && screenshot != null) {
                return ((Number) cameraPhoto.getFirst()).longValue() <= ((Number) screenshot.getFirst()).longValue() ? screenshot : cameraPhoto;
            }
            if (cameraPhoto != null && screenshot == null) {
                return cameraPhoto;
            }
            if (cameraPhoto == null && screenshot != null) {
                return screenshot;
            }
        } catch (Exception e) {
            // The message is passed as a function, so its text is built only if the logger calls
            // it.
            Logger.log$default(Logger.INSTANCE, "ImageUtils", null, () -> getLatestPhoto$latestPhotoErrorMessage(e), 2, null);
        }
        return null;
    }

    public static final String getLatestPhoto$latestPhotoErrorMessage(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "$e");
        return "getLatestPhoto:" + exc;
    }

    /**
     * Uses DCIM/Screenshots under external storage when that folder exists; otherwise it returns
     * Pictures/Screenshots without checking that it exists.
     */
    public static final String getScreenshotsDir() {
        String str = Environment.getExternalStorageDirectory() + "/DCIM/Screenshots";
        return !new File(str).exists() ? Environment.getExternalStorageDirectory() + "/Pictures/Screenshots" : str;
    }

    /**
     * Fills omitted arguments from the mask bits: bit value 2 sets loopCount to 3 and bit value 4
     * sets callback to null. Other bits and obj are ignored.
     */
    public static void loadAnimatedGif$default(ImageView imageView, int resId, int loopCount, Animatable2Compat.AnimationCallback callback, int mask, Object obj) {
        if ((mask & 2) != 0) {
            loopCount = 3;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        loadAnimatedGif(imageView, resId, loopCount, callback);
    }

    /**
     * Loads the resource through Glide. When the result is a WebpDrawable, it sets the loop count,
     * registers the callback, and shortens every frame duration above 30 by 10. Example: 100
     * becomes 90, 31 becomes 21, and 30 stays 30.
     */
    public static final void loadAnimatedGif(@NotNull ImageView imageView, int resId, int loopCount, @Nullable Animatable2Compat.AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ((RequestBuilder) Glide.with(imageView.getContext()).load(Integer.valueOf(resId)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new ScaleTransformation()))).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Results that are not WebP are left unchanged. Returning false from either
                // callback lets Glide still place the drawable into the ImageView.
                WebpDrawable webpDrawable = drawable instanceof WebpDrawable ? (WebpDrawable) drawable : null;
                if (webpDrawable == null) {
                    return false;
                }
                try {
                    // Loop count and callback are set before the reflective steps, so they still
                    // take effect if a lookup below throws.
                    webpDrawable.setLoopCount(loopCount);
                    if (callback != null) {
                        webpDrawable.registerAnimationCallback(callback);
                    }
                    // Reach the decoder's frame durations through the drawable's private state
                    Field stateField = webpDrawable.getClass().getDeclaredField("state");
                    stateField.setAccessible(true);
                    // Each lookup names a class and a field at runtime. If any of them is absent,
                    // the empty catch swallows the exception and the animation plays with its own
                    // frame timing.
                    Field frameLoaderField = Class.forName("i3.l$a").getDeclaredField("frameLoader");
                    frameLoaderField.setAccessible(true);
                    Field decoderField = Class.forName("i3.q").getDeclaredField("webpDecoder");
                    decoderField.setAccessible(true);
                    // Walks from the drawable's state to its frame loader and then to the loader's
                    // decoder; a decoder of any other type ends the adjustment.
                    Object decoder = decoderField.get(frameLoaderField.get(stateField.get(drawable)));
                    WebpDecoder webpDecoder = decoder instanceof WebpDecoder ? (WebpDecoder) decoder : null;
                    Field declaredField = webpDecoder != null ? webpDecoder.getClass().getDeclaredField("mFrameDurations") : null;
                    if (declaredField != null) {
                        declaredField.setAccessible(true);
                    }
                    Object durations = declaredField != null ? declaredField.get(webpDecoder) : null;
                    int[] frameDurations = durations instanceof int[] ? (int[]) durations : null;
                    if (frameDurations != null) {
                        // An empty duration array is treated like a missing one and left alone,
                        // and the decoder is not recorded.
                        if (frameDurations.length == 0) {
                            frameDurations = null;
                        }
                        // Set.add returns false for a decoder already recorded, so drawables that
                        // share one decoder have its durations shortened only once. Without this
                        // check each reload would cut another 10, turning 100 into 90 and then 80.
                        // The set holds its decoders weakly.
                        if (frameDurations != null && adjustedDecoders.add(webpDecoder)) {
                            int length = frameDurations.length;
                            for (int index = 0; index < length; index++) {
                                int duration = frameDurations[index];
                                if (duration > 30) {
                                    frameDurations[index] = duration - 10;
                                }
                            }
                            // The array was already changed in place; this line writes the same
                            // array back to the field.
                            declaredField.set(webpDecoder, frameDurations);
                        }
                    }
                } catch (Exception unused) {
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * Scales the image so its longer side equals maxSize, keeping the aspect ratio, and saves it
     * as a quality-100 JPEG in a cache temp file. Example: 4000 by 3000 with maxSize 1000 gives a
     * factor of 4 and a 1000 by 750 result. A 500 by 250 image gives a factor of 0.5 and is
     * enlarged to 1000 by 500. Decode and scaling failures propagate through rethrow; only write
     * failures print the error and return null.
     */
    @Nullable
    public static final Uri resizeUriToFile(@NotNull Uri uri, float maxSize) {
        try {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Bitmap decodeStream;
            try (InputStream inputStream = AppContext.instance.getAppInfo().getApplication().getContentResolver().openInputStream(uri)) {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            float max = Math.max(decodeStream.getWidth() / maxSize, decodeStream.getHeight() / maxSize);
            int width = (int) (decodeStream.getWidth() / max);
            int height = (int) (decodeStream.getHeight() / max);
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            // Drawing the source into a fresh ARGB_8888 bitmap through a destination rect does the
            // scaling; the null source rect means the whole source image.
            new Canvas(createBitmap).drawBitmap(decodeStream, null, new Rect(0, 0, width, height), null);
            File cacheDir = AppContext.instance.getAppInfo().getApplication().getCacheDir();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            File createTempFile = File.createTempFile("acme_compress_" + StringsKt.replace(uuid, "-", "_", false), ".jpg", cacheDir);
            createTempFile.createNewFile();
            createTempFile.deleteOnExit();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return Uri.fromFile(createTempFile);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow(...) only so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }
}
