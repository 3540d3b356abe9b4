/*
 * Wraps one immutable int, available as a public field and through getValue.
 */
package chat2;

public final class DoneState extends chat2.SealedResult {
    public final int value;
    
    public DoneState(int value) {
        super(null);
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
