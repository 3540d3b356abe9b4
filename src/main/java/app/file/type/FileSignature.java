package app.file.type;

import org.jetbrains.annotations.Nullable;

/**
 * One piece of a file's leading-bytes signature: size bytes that must equal bytes, or, with no
 * bytes (WildcardSignature), size bytes that may hold anything. A file type's signature is a row of
 * these pieces read one after another from the start of the file.
 */
public abstract class FileSignature {
    private final int size;
    @Nullable
    private final byte[] bytes;

    protected FileSignature(int size, @Nullable byte[] bytes) {
        this.size = size;
        this.bytes = bytes;
    }

    public final int getSize() {
        return size;
    }

    /** A wildcard, or a byte piece of at least one byte; an empty byte piece can't be checked. */
    public final boolean isCheckable() {
        return bytes == null || bytes.length > 0;
    }

    /** Whether data holds this piece at offset. */
    public final boolean matches(byte[] data, int offset) {
        if (offset + size > data.length) {
            return false;
        }
        if (bytes == null) {
            return true;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (data[offset + i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }
}
