/*
 * Writes a Bitmap either to shared storage or to the app cache. In both cases the file name is a
 * fixed prefix, the current time in seconds and an extension taken from ImageFormat.
 * saveImageToGallery inserts a MediaStore image row, streams the compressed bitmap into it, and
 * removes the row again if nothing was written. saveImageToCache clears earlier prefixed files
 * from a share_cache folder and writes a fresh one. Both encode through compressBitmap, which
 * turns encoder exceptions into false, and both report failure as null instead of throwing.
 */
package chat.preview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.context.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ImageUtilKt {

    /**
     * Saves the image to the MediaStore.
     */
    @Nullable
    public static final Uri saveImageToGallery(@NotNull ImageFormat fileFormat, @Nullable Bitmap bitmap) {
        OutputStream openOutputStream;
        Intrinsics.checkNotNullParameter(fileFormat, "fileFormat");
        // Holds the result URI. It is set only after the bitmap has been encoded, so a non-null
        // value marks success in both cleanup checks below.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Context context = AppContext.instance.getAppInfo().getApplication();
        Uri inserted = null;
        try {
            // Seconds feed both the file name and the date columns; for example, 12345678 ms gives
            // 12345, so the name ends in _12345 plus the extension.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            String fileName = "hailuo_" + currentTimeMillis + "." + fileFormat.getExtension();
            ContentValues contentValues = new ContentValues();
            contentValues.put("mime_type", fileFormat.getMimeType());
            contentValues.put("date_added", Long.valueOf(currentTimeMillis));
            contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 on, the row is placed by a relative path under DCIM, and is_pending is
            // set to 0. Below that, the absolute path goes into the _data column, so the folder is
            // created first. If creating it fails, null is returned before any row is inserted.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                contentValues.put("is_pending", 0);
                contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/hailuo");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "hailuo");
                if (!file.exists() && !file.mkdirs()) {
                    return null;
                }
                contentValues.put("_data", new File(file, fileName).getAbsolutePath());
            }
            contentValues.put("_display_name", fileName);
            ContentResolver contentResolver = context.getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            inserted = insert;
            // Skips writing when either the insert or the stream open returns null; objectRef then
            // stays null, and any inserted row is deleted below.
            if (!(insert == null || (openOutputStream = contentResolver.openOutputStream(insert)) == null)) {
                try {
                    // Stores the URI only after a successful encode; a null bitmap or a false
                    // compress leaves null. PNG maps to PNG and every other format to JPEG. Mask 4
                    // replaces the passed quality 0 with 100.
                    objectRef.element = bitmap != null && compressBitmap$default(bitmap, openOutputStream, fileFormat == ImageFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 0, 4, null) ? insert : null;
                    contentResolver.update(insert, contentValues, null, null);
                    // Below API 29, a media scanner broadcast is also sent for the new URI.
                    if (sdkInt < 29) {
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert));
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Closes the stream while keeping the original throwable as the primary
                    // failure, then rethrows it so the outer catch handles it.
                    CloseableKt.closeFinally(openOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(openOutputStream, null);
            }
            // Removes a row that received no image data, so the gallery is not left with an empty
            // entry.
            if (objectRef.element == null && insert != null) {
                contentResolver.delete(insert, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Applies the same cleanup on the exception path. It uses inserted because insert is
            // not in scope here. A failed delete is only printed, so the method still returns
            // null.
            if (objectRef.element == null && inserted != null) {
                try {
                    context.getContentResolver().delete(inserted, null, null);
                } catch (Exception deleteError) {
                    deleteError.printStackTrace();
                }
            }
        }
        return (Uri) objectRef.element;
    }

    /**
     * Saves the image to the share cache, removing earlier cached images first.
     *
     * @param fileFormat  ImageFormat.JPG or ImageFormat.PNG
     * @return the cached file, or null on failure
     */
    @Nullable
    public static final File saveImageToCache(@Nullable Bitmap bitmap, @NotNull ImageFormat fileFormat) {
        Intrinsics.checkNotNullParameter(fileFormat, "fileFormat");
        String fileName = "hailuo_" + (System.currentTimeMillis() / 1000) + "." + fileFormat.getExtension();
        try {
            // Places the folder under the app's cache directory; if it is missing and cannot be
            // created, the method returns null.
            File file = new File(AppContext.instance.getAppInfo().getApplication().getCacheDir().getAbsolutePath(), "share_cache");
            if (!file.exists() && !file.mkdirs()) {
                return null;
            }
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                // Deletes every file whose name starts with the prefix, matched case-sensitively,
                // so earlier cached images are removed before the new one is written. Other files
                // in the folder are left alone, and delete results are ignored.
                for (File cached : listFiles) {
                    String name = cached.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.startsWith(name, "hailuo_", false)) {
                        cached.delete();
                    }
                }
            }
            File target = new File(file, fileName);
            boolean compress = false;
            // A null bitmap skips writing entirely and returns null without creating the file.
            // Try-with-resources closes the stream before the result is checked.
            if (bitmap != null) {
                try (FileOutputStream outputStream = new FileOutputStream(target)) {
                    compress = compressBitmap$default(bitmap, outputStream, fileFormat == ImageFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 0, 4, null);
                }
            }
            if (Intrinsics.areEqual(Boolean.valueOf(compress), Boolean.TRUE)) {
                return target;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the encoder's own result, or false if it throws. quality follows Bitmap.compress,
     * from 0 to 100.
     */
    public static final boolean compressBitmap(@NotNull Bitmap bitmap, @NotNull OutputStream outputStream, @NotNull Bitmap.CompressFormat compressFormat, int quality) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        try {
            return bitmap.compress(compressFormat, quality, outputStream);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                return false;
            } catch (Exception printError) {
                printError.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Each set bit replaces an argument: bit 2 sets JPEG and bit 4 sets quality 100, while bit 1
     * has no effect. Both callers pass mask 4, so their format is kept and quality becomes 100.
     */
    public static /* synthetic */ boolean compressBitmap$default(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat, int quality, int mask, Object marker) {
        if ((mask & 2) != 0) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        if ((mask & 4) != 0) {
            quality = 100;
        }
        return compressBitmap(bitmap, outputStream, compressFormat, quality);
    }

    /**
     * With bit 2 set the format defaults to JPG; the bitmap argument has no default.
     */
    public static /* synthetic */ File saveImageToCache$default(Bitmap bitmap, ImageFormat imageFormat, int mask, Object marker) {
        if ((mask & 2) != 0) {
            imageFormat = ImageFormat.JPG;
        }
        return saveImageToCache(bitmap, imageFormat);
    }
}
