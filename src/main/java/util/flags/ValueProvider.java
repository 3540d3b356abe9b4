/*
 * Adapts a ValueSource to Function0: each invoke returns ValueSource.getAri for the held source.
 */
package util.flags;

public class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final ValueSource source;

    public ValueProvider(ValueSource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ValueSource.getAri(this.source);
    }
}
