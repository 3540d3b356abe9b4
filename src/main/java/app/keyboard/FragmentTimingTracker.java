package app.keyboard;

import androidx.fragment.app.Fragment;

/**
 * Receives fragment resume, pause and visibility events and holds a settable timestamp. Durations
 * are in milliseconds.
 */
public interface FragmentTimingTracker {

    void onFragmentResumed(@nullness.NonNull Fragment fragment);

    void onFragmentPaused(@nullness.NonNull Fragment fragment);

    void onFragmentVisibilityChanged(@nullness.NonNull Fragment fragment, boolean visible);

    void setTimestamp(long timestamp);

    long getTimestamp();

    void recordFragmentDuration(@nullness.NonNull Fragment fragment, long durationMs);

    long getElapsedMillis();
}
