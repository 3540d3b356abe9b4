/*
 * Describes QuickTime video for file type detection with one MIME type, two extension entries and
 * six signature groups. Each group pairs a four-byte wildcard, a FileSignature with a size but no
 * bytes, with a byte signature that follows it. The constructor builds the pairs, and the getters
 * return the arrays unchanged.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class QuickTimeVideoType extends VideoFileType {

    @NotNull
    public final String[] mimeTypes = {"video/quicktime"};

    @NotNull
    public final String[] extensions = {"", ""};

    @NotNull
    public final FileSignature[][] signatures;

    public QuickTimeVideoType() {
        // Every pair is built in the same order: a size-4 wildcard first, then its byte signature.
        WildcardSignature wildcardSignature = new WildcardSignature(4);
        ByteSignature byteSignature = new ByteSignature(new byte[]{});
        WildcardSignature wildcardSignature2 = new WildcardSignature(4);
        ByteSignature byteSignature2 = new ByteSignature(new byte[]{});
        WildcardSignature wildcardSignature3 = new WildcardSignature(4);
        ByteSignature byteSignature3 = new ByteSignature(new byte[]{});
        WildcardSignature wildcardSignature4 = new WildcardSignature(4);
        ByteSignature byteSignature4 = new ByteSignature(new byte[]{});
        WildcardSignature wildcardSignature5 = new WildcardSignature(4);
        ByteSignature byteSignature5 = new ByteSignature(new byte[]{});
        WildcardSignature wildcardSignature6 = new WildcardSignature(4);
        ByteSignature byteSignature6 = new ByteSignature(new byte[]{});
        // Six groups, each a two-element array in wildcard-then-bytes order; a new variant would
        // be another such pair added here.
        this.signatures = new FileSignature[][]{new FileSignature[]{wildcardSignature, byteSignature}, new FileSignature[]{wildcardSignature2, byteSignature2}, new FileSignature[]{wildcardSignature3, byteSignature3}, new FileSignature[]{wildcardSignature4, byteSignature4}, new FileSignature[]{wildcardSignature5, byteSignature5}, new FileSignature[]{wildcardSignature6, byteSignature6}};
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
