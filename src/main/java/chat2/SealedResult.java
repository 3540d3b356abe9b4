/*
 * Abstract result base; the marker constructor ignores its argument and chains to the no-argument
 * one.
 */
package chat2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedResult {
    
    public SealedResult(DefaultConstructorMarker marker) {
        this();
    }
    
    public SealedResult() {
        super();
    }
}
