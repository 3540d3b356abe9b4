/*
 * Declares what an application-wide environment exposes: the Application object, a start
 * timestamp, the listener for ordinary and fatal errors, and a Storage tracker.
 */
package app.errors;

import androidx.annotation.NonNull;

import android.app.Application;

import app.storage.Storage;

public interface AppEnvironment {
    /**
     * App application
     */
    @NonNull Application getApplication();

    /**
     * App getStartTime
     */
    long getStartTime();


    /**
     * App ErrorListener
     */
    @NonNull
    ErrorListener getErrorListener();


    /**
     * App Tracker
     */
    @NonNull
    Storage getTracker();
}
