/*
 * Fallback that configure passes for a missing io dispatcher; each invocation returns a new
 * DefaultExecutorHolder.
 */
package app.multiplatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IoDispatcherDefault extends Lambda<ExecutorHolder> implements Function0<ExecutorHolder> {
    public IoDispatcherDefault() {
        super(0);
    }

    public static final IoDispatcherDefault INSTANCE = new IoDispatcherDefault();

    @Override
    @NotNull
    public final ExecutorHolder invoke() {
        return new DefaultExecutorHolder();
    }
}
