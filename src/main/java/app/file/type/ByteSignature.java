package app.file.type;

import org.jetbrains.annotations.NotNull;

/** Signature piece of fixed bytes. */
public final class ByteSignature extends FileSignature {
    public ByteSignature(@NotNull byte[] bytes) {
        super(bytes.length, bytes);
    }
}
