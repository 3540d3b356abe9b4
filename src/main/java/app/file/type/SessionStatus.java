/*
 * Answers questions about a picked file from its uri: file uris use the path directly, other uris
 * go through the content resolver, and any lookup that throws counts as giving no answer.
 * getMimeType falls back on getExtension, which falls back on the uri's last path segment.
 */
package app.file.type;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

/** Size, MIME type and name of a picked file (file or content uri). */
public final class SessionStatus {
    private SessionStatus() {
    }

    /** The size in bytes, or null when it can't be told. */
    @Nullable
    public static Long getFileSize(@NotNull Uri uri, @NotNull Context context) {
        return querySize(uri, context);
    }

    @Nullable
    public static Long querySize(@NotNull Uri uri, @NotNull Context context) {
        // For a file uri the size is the file's length; a path that is not a regular file gives
        // null.
        if ("file".equals(uri.getScheme())) {
            File file = new File(String.valueOf(uri.getPath()));
            return file.isFile() ? file.length() : null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                // Providers may leave SIZE null when the size is unknown, so a null cell falls
                // through to counting.
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
        }
        // No size column: count the bytes.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // Counting reads the whole stream, which takes time on large files; a long total keeps
            // sizes above 2 GB from overflowing.
            long total = 0;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                total += read;
            }
            return total;
        } catch (Exception e) {
            return null;
        }
    }

    /** The MIME type the provider gives, else the one of the name's extension. */
    @Nullable
    public static String getMimeType(@NotNull Uri uri, @NotNull Context context) {
        String type = null;
        try {
            type = context.getContentResolver().getType(uri);
        } catch (Exception ignored) {
        }
        // getType may be null or may throw; MimeTypeMap then maps the extension, and it can itself
        // give null for an unknown one.
        if (type == null || type.isEmpty()) {
            String ext = getExtension(uri, context);
            if (ext != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
        }
        return type;
    }

    /** The lower-case extension of the file's name, or null. */
    @Nullable
    public static String getExtension(@NotNull Uri uri, @NotNull Context context) {
        String name = null;
        if (!"file".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // No dot means no extension. Example: Report.PDF gives pdf, archive.tar.gz gives gz, and a
        // name ending in a dot gives an empty string, which hasExtension treats as no match.
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
