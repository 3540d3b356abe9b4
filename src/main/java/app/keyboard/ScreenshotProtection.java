package app.keyboard;

import app.paging.BaseFragment;

/**
 * Attach a fragment first; enable and disable act on that fragment's activity window.
 */
public interface ScreenshotProtection {

    void attachFragment(@nullness.NonNull BaseFragment baseFragment);

    void enableProtection();

    void disableProtection();
}
