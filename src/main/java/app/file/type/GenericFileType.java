/*
 * Describes a file type that is told apart only by MIME type and extension, with its kind given by
 * the caller rather than fixed by a subclass.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

/** A file type known by its MIME types and extensions only (no signature). */
public final class GenericFileType extends SugBean {
    @NotNull
    private final LoadStateConfig category;
    @NotNull
    private final String[] mimeTypes;
    @NotNull
    private final String[] extensions;

    public GenericFileType(@NotNull LoadStateConfig category, @NotNull String[] mimeTypes, @NotNull String... extensions) {
        this.category = category;
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
    }

    @NotNull
    @Override
    public String[] getMimeTypes() {
        return mimeTypes;
    }

    @NotNull
    @Override
    public String[] getExtensions() {
        return extensions;
    }

    @NotNull
    @Override
    public FileSignature[][] getSignatures() {
        // There are no signature rows, so matchesContent is always false and PageStateApi can pick
        // this type only by MIME type or extension.
        return new FileSignature[0][];
    }

    @NotNull
    @Override
    public LoadStateConfig getCategory() {
        return category;
    }
}
