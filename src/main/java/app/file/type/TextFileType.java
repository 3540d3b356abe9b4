/*
 * Describes plain text documents by the text/plain MIME type and the txt extension. Its signature
 * table is created empty, so it has no byte groups.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class TextFileType extends DocumentFileType {

    @NotNull
    public final String[] mimeTypes = {"text/plain"};

    @NotNull
    public final String[] extensions;

    @NotNull
    public final FileSignature[][] signatures;

    public TextFileType() {
        this.extensions = new String[]{"txt"};
        // Zero groups, so this type offers no content bytes to compare against.
        this.signatures = new FileSignature[0][];
    }

    @Override
    @NotNull
    public String[] getExtensions() {
        return this.extensions;
    }

    @Override
    @NotNull
    public FileSignature[][] getSignatures() {
        return this.signatures;
    }

    @Override
    @NotNull
    public String[] getMimeTypes() {
        return this.mimeTypes;
    }
}
