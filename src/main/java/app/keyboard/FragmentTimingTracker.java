/*
 * Declares callbacks for fragment resume, pause and visibility changes, plus a settable timestamp,
 * per-fragment duration recording in milliseconds and an elapsed-time query.
 */
package app.keyboard;

import androidx.fragment.app.Fragment;

public interface FragmentTimingTracker {

    void onFragmentResumed(@androidx.annotation.NonNull Fragment fragment);

    void onFragmentPaused(@androidx.annotation.NonNull Fragment fragment);

    void onFragmentVisibilityChanged(@androidx.annotation.NonNull Fragment fragment, boolean visible);

    void setTimestamp(long timestamp);

    long getTimestamp();

    void recordFragmentDuration(@androidx.annotation.NonNull Fragment fragment, long durationMs);

    long getElapsedMillis();
}
