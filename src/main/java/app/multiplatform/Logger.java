/*
 * Logging sink with four levels, each taking a tag and a message; NoOpLogger implements it.
 */
package app.multiplatform;

import org.jetbrains.annotations.NotNull;

public interface Logger {
    void d(@NotNull String tag, @NotNull String msg);

    void e(@NotNull String tag, @NotNull String msg);

    void i(@NotNull String tag, @NotNull String msg);

    void w(@NotNull String tag, @NotNull String msg);
}
