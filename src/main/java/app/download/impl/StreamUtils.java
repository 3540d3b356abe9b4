package app.download.impl;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers for the download classes.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
