/*
 * Shared one-argument function that ignores its input and returns Unit, used as the default
 * callback when a caller of callJs supplies none.
 */
package bridge;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    public final void consume(@Nullable Object result) {
    }

    @Override
    public Object invoke(Object result) {
        this.consume(result);
        return Unit.INSTANCE;
    }
}
