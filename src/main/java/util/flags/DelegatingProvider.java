/*
 * Wraps another Function0, and each invoke returns ProviderResolver.resolve applied to that held
 * delegate.
 */
package util.flags;

public class DelegatingProvider implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 delegate;

    public DelegatingProvider(kotlin.jvm.functions.Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return ProviderResolver.resolve(this.delegate);
    }
}
