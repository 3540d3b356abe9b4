/*
 * Callback contract for reporting throwables, with one path for general errors and one for fatal
 * errors.
 */
package app.errors;

import androidx.annotation.NonNull;

public interface ErrorListener {
    /**
     * General ErrorListener
     */
    void onError(@NonNull Throwable error);

    /**
     * FatalError ErrorListener
     */
    void onFatalError(@NonNull Throwable error);
}
