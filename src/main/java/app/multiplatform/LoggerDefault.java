/*
 * Fallback that configure passes for a missing Logger; each invocation returns a new NoOpLogger.
 */
package app.multiplatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class LoggerDefault extends Lambda<Logger> implements Function0<Logger> {
    public LoggerDefault() {
        super(0);
    }

    public static final LoggerDefault INSTANCE = new LoggerDefault();

    @Override
    @NotNull
    public final Logger invoke() {
        return new NoOpLogger();
    }
}
