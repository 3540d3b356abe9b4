/*
 * Describes TIFF images with one MIME type, two extension entries and four signature groups. Each
 * group holds a single byte signature, and all values are set in field initializers.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class TiffImageType extends ImageFileType {

    @NotNull
    public final String[] mimeTypes = {"image/tiff"};

    @NotNull
    public final String[] extensions = {"tiff", ""};

    /**
     * Four one-element groups, each holding its own separate byte signature.
     */
    @NotNull
    public final FileSignature[][] signatures = {new FileSignature[]{new ByteSignature(new byte[]{})}, new FileSignature[]{new ByteSignature(new byte[]{})}, new FileSignature[]{new ByteSignature(new byte[]{})}, new FileSignature[]{new ByteSignature(new byte[]{})}};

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
