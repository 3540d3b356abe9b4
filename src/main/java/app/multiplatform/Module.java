/*
 * Configurable unit registered through MultiplatformService that reports its EngineType and its
 * ready, required and debug-only flags.
 */
package app.multiplatform;

import org.jetbrains.annotations.NotNull;

public interface Module<T> extends Configurable<T> {
    @NotNull
    public EngineType getRuntime();

    public boolean isDebugOnly();

    public boolean isReady();

    public boolean isRequired();

    public void setEnabled(boolean enabled);
}
