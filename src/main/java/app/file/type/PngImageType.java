/*
 * Describes PNG images for file type detection with one MIME type, one extension and a single
 * signature group holding two byte signatures. All of these are fixed in the constructor, and the
 * getters return those same arrays.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class PngImageType extends ImageFileType {

    @NotNull
    public final String[] mimeTypes;

    @NotNull
    public final String[] extensions;

    @NotNull
    public final FileSignature[][] signatures;

    public PngImageType() {
        this.mimeTypes = new String[]{"image/png"};
        this.extensions = new String[]{"png"};
        // The outer array holds one group here, and that group holds two byte signatures in order.
        this.signatures = new FileSignature[][]{new FileSignature[]{new ByteSignature(new byte[]{}), new ByteSignature(new byte[]{})}};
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
