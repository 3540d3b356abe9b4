/*
 * A FileSignature with a size but no bytes, which QuickTimeVideoType uses as a four-byte gap ahead
 * of a byte signature.
 */
package app.file.type;

public final class WildcardSignature extends FileSignature {
    public WildcardSignature(int size) {
        super(size, null);
    }
}
