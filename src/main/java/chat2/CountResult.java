/*
 * SealedResult subtype carrying one immutable int, readable through getValue or the public field.
 */
package chat2;

public final class CountResult extends chat2.SealedResult {
    public final int value;
    
    public CountResult(int value) {
        super(null);
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
