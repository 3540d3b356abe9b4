/*
 * A minimal key-value contract: staged int writes, a commit, and reads with defaults.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

public interface Storage {
    void putInt(@NotNull String key, int value);

    void commit();

    int getInt(@NotNull String key, int defValue);
}
