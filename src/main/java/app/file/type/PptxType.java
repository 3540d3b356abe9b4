/*
 * Describes the presentationml PowerPoint format by its MIME type, one extension entry and a
 * single signature group holding one byte signature. All of these are fixed at construction, and
 * the getters return them unchanged.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class PptxType extends DocumentFileType {

    @NotNull
    public final String[] mimeTypes;

    @NotNull
    public final String[] extensions;

    @NotNull
    public final FileSignature[][] signatures;

    public PptxType() {
        this.mimeTypes = new String[]{"application/vnd.openxmlformats-officedocument.presentationml.presentation"};
        this.extensions = new String[]{""};
        // One group with one byte signature, unlike the legacy PowerPoint type, which has none.
        this.signatures = new FileSignature[][]{new FileSignature[]{new ByteSignature(new byte[]{})}};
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
