/*
 * Builds a ChooseFileInfo from a picked uri and provides small path and file helpers for that
 * work. buildChooseFileInfo handles two schemes: for content uris it asks the ContentResolver for
 * the type and queries the size, display name, title and _data columns, and for file uris it reads
 * the file directly. When no local File is obtained, copyUriToCacheFile and saveStreamToCacheFile
 * copy the content into the cache so that calculateFileMd5 has a file to hash. Every copy goes to
 * the same cache file named "md5", replacing the previous one. A returned File therefore only
 * holds the latest copied content. Missing sizes fall back to queryUriSize, an empty type falls
 * back to the name's extension, and image bounds come from imageBounds.
 */
package app.attachment;

import app.file.type.SessionStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.context.AppContext;

import android.graphics.BitmapFactory;
import app.util.StringExtKt;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.text.StringsKt;

import kotlin.Pair;

@SourceDebugExtension({"SMAP\nChooseFileInfo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChooseFileInfo.kt\ncom/pelneren/yingshi/common/model/chat/attachment/ChooseFileInfoKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,258:1\n1#2:259\n*E\n"})
public final class ChooseFileInfoKt {
    // Returns null when the uri has no authority or when opening or copying fails. All such
    // exceptions are swallowed here, including those rethrown by saveStreamToCacheFile.
    @Nullable
    public static final File copyUriToCacheFile(@NotNull Context context, @NotNull Uri uri, @Nullable String originName) {
        String authority = uri.getAuthority();
        File file = null;
        if (authority != null) {
            InputStream inputStream = null;
            try {
                try {
                    inputStream = context.getContentResolver().openInputStream(uri);
                    file = saveStreamToCacheFile(context, inputStream, originName);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return file;
    }

    // Copies the stream into a fixed file in the cache directory, replacing any earlier copy.
    @Nullable
    public static final File saveStreamToCacheFile(@Nullable Context context, @Nullable InputStream inputStream, @Nullable String name) throws IOException {
        // openInputStream can return null. In that case nothing is written, and the existing cache
        // file is left untouched.
        if (inputStream == null) {
            return null;
        }
        byte[] buffer = new byte[8192];
        AppContext appContext = AppContext.instance;
        // The same path is used on every call, so concurrent or successive copies overwrite one
        // another.
        File file = new File(appContext.getAppInfo().getApplication().getCacheDir().getAbsolutePath(), "md5");
        if (file.exists()) {
            file.delete();
        }
        OutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // Copies the stream in chunks of up to 8192 bytes until read returns -1 at the end of
            // the stream.
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.flush();
                    // A failure while closing is only printed. The file is still returned, so the
                    // caller hashes whatever was flushed.
                    try {
                        fileOutputStream.close();
                        return file;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return file;
                    }
                }
            }
        } catch (IOException e) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }

    @Nullable
    public static final File uriToFile(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String scheme = uri.getScheme();
        File file = null;
        if (scheme != null) {
            // 3143036 is the hash of "file", 951530617 the hash of "content"
            int hashCode = scheme.hashCode();
            if (hashCode != 3143036) {
                // The hash comparison only narrows the case; equals confirms the scheme before it
                // is trusted.
                if (hashCode == 951530617 && scheme.equals("content")) {
                    String[] projection = {"_data"};
                    Cursor cursor = AppContext.instance.getAppInfo().getApplication().getContentResolver().query(uri, projection, null, null, null);
                    // The query returns null when the provider cannot answer, and then no File is
                    // made.
                    if (cursor == null) {
                        return null;
                    }
                    String path;
                    try {
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    } finally {
                        cursor.close();
                    }
                    file = new File(path);
                }
            } else if (scheme.equals("file")) {
                file = new File(String.valueOf(uri.getPath()));
            }
        }
        return file;
    }

    // Collects name, size, MIME type, image size and MD5 of the given file or content uri.
    @Nullable
    public static final ChooseFileInfo buildChooseFileInfo(@NotNull Uri uri, @NotNull String originName) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(originName, "originName");
        // Starts as the caller's name. Only the file-scheme branch replaces it, and only when the
        // caller's name is blank.
        String name = originName;
        try {
            // Serves as the fallback name, and by the end holds whichever name was chosen. It
            // becomes fileName and also feeds the extension-based type lookup.
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            String scheme = uri.getScheme();
            String type = "";
            long length = 0L;
            File localFile = null;
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                if (hashCode != 3143036) {
                    if (hashCode == 951530617 && scheme.equals("content")) {
                        AppContext appContext = AppContext.instance;
                        ContentResolver contentResolver = appContext.getAppInfo().getApplication().getContentResolver();
                        // getType returns null when the provider reports no type, and it is turned
                        // into an empty string so later length checks work.
                        type = contentResolver.getType(uri);
                        if (type == null) {
                            type = "";
                        }
                        Cursor cursor = contentResolver.query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                // getColumnIndex returns -1 for a column the provider does not
                                // supply. The reads below are wrapped in runSafely for that
                                // reason.
                                final int columnIndex = cursor.getColumnIndex("_size");
                                final int columnIndex2 = cursor.getColumnIndex("_display_name");
                                final int columnIndex3 = cursor.getColumnIndex("title");
                                // _data is looked up twice. One index is read as a path string for
                                // naming, and the other is read as a File for hashing.
                                final int columnIndex4 = cursor.getColumnIndex("_data");
                                final int columnIndex5 = cursor.getColumnIndex("_data");
                                if (cursor.moveToFirst()) {
                                    String displayName = ContextExtKt.runSafely(() -> readDisplayName(cursor, columnIndex2));
                                    Long size = ContextExtKt.runSafely(() -> readSize(cursor, columnIndex));
                                    String title = ContextExtKt.runSafely(() -> readTitle(cursor, columnIndex3));
                                    final String dataPath = ContextExtKt.runSafely(() -> readDataPath(cursor, columnIndex4));
                                    localFile = ContextExtKt.runSafely(() -> readDataFile(cursor, columnIndex5));
                                    // The name is chosen in this order: a non-blank caller name,
                                    // then _display_name, then title plus "." plus the type, then
                                    // the last part of the _data path, then the uri's last path
                                    // segment. For example, title "Holiday" with type "image/jpeg"
                                    // gives "Holiday.image/jpeg".
                                    if (StringExtKt.isNotBlank(originName)) {
                                        displayName = name;
                                    } else if (StringExtKt.isNotBlank(displayName)) {
                                        Intrinsics.checkNotNull(displayName);
                                    } else if (StringExtKt.isNotBlank(title)) {
                                        displayName = title + "." + type;
                                    } else if (StringExtKt.isNotBlank(dataPath)) {
                                        displayName = ContextExtKt.runSafely(() -> fileNameFromPath(dataPath));
                                        if (displayName == null) {
                                            displayName = lastPathSegment;
                                        }
                                    } else {
                                        displayName = lastPathSegment;
                                    }
                                    // When no _data file was obtained, the content is copied into
                                    // the shared cache file so an MD5 can still be computed.
                                    if (localFile == null) {
                                        localFile = copyUriToCacheFile(appContext.getAppInfo().getApplication(), uri, displayName);
                                    }
                                    // Uses the cursor's _size value, or 0 when it could not be
                                    // read. A size of 0 or less triggers the queryUriSize fallback
                                    // further down.
                                    length = size != null ? size : 0L;
                                    lastPathSegment = displayName;
                                }
                            } catch (Throwable th) {
                                // Closes the cursor and rethrows. The outer catch then turns the
                                // failure into a null result.
                                CloseableKt.closeFinally(cursor, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(cursor, null);
                        }
                    }
                } else if (scheme.equals("file")) {
                    // For file uris everything comes from disk: the name (unless the caller gave
                    // one), the length (File.length gives 0 for a missing file), and the type from
                    // MimeTypeMap, or the bare extension when MimeTypeMap has no match.
                    localFile = new File(String.valueOf(uri.getPath()));
                    if (!StringExtKt.isNotBlank(originName)) {
                        name = localFile.getName();
                    }
                    length = localFile.length();
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(localFile));
                    type = mimeTypeFromExtension == null ? FilesKt.getExtension(localFile) : mimeTypeFromExtension;
                    lastPathSegment = name;
                }
            }
            long size = 0L;
            // A length of 0 or less is treated as unknown, and the size is queried again through
            // the uri.
            if (length <= 0) {
                Long querySize = ContextExtKt.runSafely(() -> queryUriSize(uri));
                if (querySize != null) {
                    size = querySize;
                }
            } else {
                size = length;
            }
            String fileType;
            // An extension is derived only when no type is known yet and the chosen name contains
            // a dot. For example, "data.xyz123" gives "xyz123", which MimeTypeMap replaces only if
            // it knows that extension. A name ending in "." keeps the empty type.
            if (type.length() == 0 && StringsKt.contains(lastPathSegment, ".", false)) {
                fileType = StringsKt.substringAfterLast(lastPathSegment, ".", "");
                if (fileType.length() > 0) {
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
                    if (mimeTypeFromExtension != null) {
                        fileType = mimeTypeFromExtension;
                    }
                } else {
                    fileType = type;
                }
            } else {
                fileType = type;
            }
            // Stays -1 by -1 when getImageSize throws, for example for a non-image. At the
            // constructor, the second value becomes the height and the first the width.
            Pair<Integer, Integer> imageSize = new Pair<>(-1, -1);
            try {
                imageSize = imageBounds(uri);
            } catch (Exception ignored) {
            }
            // The height and width are swapped out of the (width, height) pair. The MD5 is null
            // when there is no local file or hashing fails.
            return new ChooseFileInfo(lastPathSegment, size, fileType, uri, ((Number) imageSize.getSecond()).intValue(), ((Number) imageSize.getFirst()).intValue(), calculateFileMd5(localFile));
        } catch (Exception e) {
            return null;
        }
    }

    // (width, height) from the image's bounds alone, as app.util.ImageUtils.getImageSize reads
    // them; a non-image gives (-1, -1).
    public static final Pair<Integer, Integer> imageBounds(@NotNull Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes BitmapFactory fill only outWidth and outHeight, without
        // decoding pixels. The file is found through uriToFile.
        options.inJustDecodeBounds = true;
        File file = uriToFile(uri);
        BitmapFactory.decodeFile(file != null ? file.getPath() : null, options);
        return new Pair<>(options.outWidth, options.outHeight);
    }

    // Bit 2 replaces originName with an empty string. That is blank, so naming falls through to
    // the provider's or the file's own name.
    public static ChooseFileInfo buildChooseFileInfo$default(Uri uri, String originName, int mask, Object marker) {
        if ((mask & 2) != 0) {
            originName = "";
        }
        return buildChooseFileInfo(uri, originName);
    }

    // Reads the current cursor row at the given index. buildChooseFileInfo calls this only after
    // moveToFirst succeeds.
    public static final String readDisplayName(Cursor cursor, int index) {
        Intrinsics.checkNotNullParameter(cursor, "$cursor");
        return cursor.getString(index);
    }

    // Reads the _size column of the current row as a long.
    public static final long readSize(Cursor cursor, int index) {
        Intrinsics.checkNotNullParameter(cursor, "$cursor");
        return cursor.getLong(index);
    }

    // Reads the title column of the current row.
    public static final String readTitle(Cursor cursor, int index) {
        Intrinsics.checkNotNullParameter(cursor, "$cursor");
        return cursor.getString(index);
    }

    // Reads the _data column of the current row as a raw path string.
    public static final String readDataPath(Cursor cursor, int index) {
        Intrinsics.checkNotNullParameter(cursor, "$cursor");
        return cursor.getString(index);
    }

    // Wraps the _data path of the current row in a File. The File is made even if that path does
    // not exist.
    public static final File readDataFile(Cursor cursor, int index) {
        Intrinsics.checkNotNullParameter(cursor, "$cursor");
        return new File(cursor.getString(index));
    }

    // Returns the text after the last slash, or the whole path when there is no slash, since -1
    // plus 1 starts at index 0. For example, "a/b/c.png" gives "c.png". A null path gives null.
    public static final String fileNameFromPath(String path) {
        if (path != null) {
            return path.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
        }
        return null;
    }

    // Delegates to SessionStatus.querySize with the application context. It is used when the
    // cursor or disk gave no positive size.
    public static final Long queryUriSize(Uri uri) {
        Context activityService = AppContext.instance.getAppInfo().getApplication();
        return SessionStatus.querySize(uri, activityService);
    }

    // Returns null for a null file, for a path that is not a regular file (a directory or a
    // missing file), or when hashing throws, in which case the stack trace is printed.
    @Nullable
    public static final String calculateFileMd5(@Nullable File file) {
        if (file == null) {
            return null;
        }
        if (file.isFile()) {
            try {
                return BinaryUtil.calculateMd5Str(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @NotNull
    public static final String getFileBaseName(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        int slashIndex = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
        int dotIndex = StringsKt.lastIndexOf(path, ".", StringsKt.getLastIndex(path), false);
        if (slashIndex == -1 || dotIndex == -1 || dotIndex < slashIndex) {
            return "";
        }
        String strSubstring = path.substring(slashIndex + 1, dotIndex);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    @NotNull
    public static final String getFileNameFromPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        int slashIndex = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
        int length = path.length();
        if (slashIndex == -1) {
            return "";
        }
        String strSubstring = path.substring(slashIndex + 1, length);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }
}
