package app.file.type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

/**
 * A known file type: its MIME types, file extensions and leading-bytes signatures (each row one
 * alternative), and the kind it belongs to.
 */
public abstract class SugBean {

    @NotNull
    public abstract String[] getMimeTypes();

    @NotNull
    public abstract String[] getExtensions();

    @NotNull
    public abstract FileSignature[][] getSignatures();

    @NotNull
    public abstract LoadStateConfig getCategory();

    /** The keys a file type is looked up by in a robot's list of allowed types: its extensions. */
    @NotNull
    public final String[] getKey() {
        return getExtensions();
    }

    /** Whether one of the signature rows can be checked and matches header. */
    public final boolean matchesContent(@NotNull byte[] header) {
        for (FileSignature[] row : getSignatures()) {
            if (row.length == 0) {
                continue;
            }
            boolean checkable = true;
            int offset = 0;
            boolean matches = true;
            for (FileSignature piece : row) {
                if (!piece.isCheckable()) {
                    checkable = false;
                    break;
                }
                if (matches && !piece.matches(header, offset)) {
                    matches = false;
                }
                offset += piece.getSize();
            }
            if (checkable && matches) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasMimeType(@Nullable String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return false;
        }
        for (String type : getMimeTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasExtension(@Nullable String extension) {
        if (extension == null || extension.isEmpty()) {
            return false;
        }
        String ext = extension.toLowerCase(Locale.ROOT);
        for (String candidate : getExtensions()) {
            if (!candidate.isEmpty() && candidate.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
