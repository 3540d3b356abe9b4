package util.flags;

public class ValueProvider implements Sf.a_2 {
    public final ValueSource source;

    public ValueProvider(ValueSource source) {
        this.source = source;
    }

    @Override
    public Object t() {
        return ValueSource.getAri(this.source);
    }
}
