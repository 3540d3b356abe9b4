/*
 * Reads the header, MIME type and extension once, then makes one pass over the known types in list
 * order, skipping other kinds and types that are not allowed. A byte match returns at once; MIME
 * and extension hits only keep the first type that fits.
 */
package app.file.type;

import android.content.Context;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.List;

/**
 * Tells the type of a picked file: among the known types of the asked kind (and, when given, of
 * the allowed extensions or MIME types), first the one whose leading bytes match, else the one of
 * the provider's MIME type, else the one of the name's extension.
 */
public final class PageStateApi {
    @NotNull
    public static final PageStateApi INSTANCE = new PageStateApi();

    private static final int HEADER_SIZE = 64;

    private PageStateApi() {
    }

    @Nullable
    public SugBean resolve(@NotNull Context context, @NotNull Uri uri, @NotNull LoadStateConfig category, @Nullable List<String> supportTypes) {
        byte[] header = readHeader(context, uri);
        String mimeType = SessionStatus.getMimeType(uri, context);
        String extension = SessionStatus.getExtension(uri, context);
        SugBean byMime = null;
        SugBean byExtension = null;
        // Example: a file whose bytes match no type, with MIME image/png and the name photo.jpg,
        // gets the first type that lists image/png, even if a later type lists jpg.
        for (SugBean type : SupportForm.getAll()) {
            if (type.getCategory() != category || !isAllowed(type, supportTypes)) {
                continue;
            }
            if (header != null && type.matchesContent(header)) {
                return type;
            }
            if (byMime == null && type.hasMimeType(mimeType)) {
                byMime = type;
            }
            if (byExtension == null && type.hasExtension(extension)) {
                byExtension = type;
            }
        }
        return byMime != null ? byMime : byExtension;
    }

    private static boolean isAllowed(SugBean type, @Nullable List<String> supportTypes) {
        // A null or empty list allows every type; each entry is tried both as an extension
        // (lower-cased) and as a MIME type (ignoring case).
        if (supportTypes == null || supportTypes.isEmpty()) {
            return true;
        }
        for (String allowed : supportTypes) {
            if (type.hasExtension(allowed) || type.hasMimeType(allowed)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static byte[] readHeader(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[HEADER_SIZE];
            int total = 0;
            int read;
            // read may return fewer bytes than asked, hence the loop.
            while (total < HEADER_SIZE && (read = in.read(buffer, total, HEADER_SIZE - total)) != -1) {
                total += read;
            }
            // The copy is trimmed to the bytes actually read, so a short file can't match against
            // unfilled zeros; FileSignature.matches then fails any piece that runs past the end.
            byte[] header = new byte[total];
            System.arraycopy(buffer, 0, header, 0, total);
            return header;
        } catch (Exception e) {
            return null;
        }
    }
}
