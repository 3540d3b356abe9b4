/*
 * Declares attaching a BaseFragment and enabling or disabling protection for it.
 */
package app.keyboard;

import app.paging.BaseFragment;

public interface ScreenshotProtection {

    void attachFragment(@androidx.annotation.NonNull BaseFragment baseFragment);

    void enableProtection();

    void disableProtection();
}
