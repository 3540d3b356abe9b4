/*
 * Applies a block that mutates a T and returns a Configurable, so calls can chain.
 */
package app.multiplatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface Configurable<T> {
    @NotNull
    public Configurable<T> configure(@NotNull Function1<? super T, Unit> block);
}
