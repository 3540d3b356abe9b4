package util.flags;

public class DelegatingProvider implements Sf.a_2 {
    public final Sf.a_2 delegate;

    public DelegatingProvider(Sf.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object t() {
        return ProviderResolver.resolve(this.delegate);
    }
}
