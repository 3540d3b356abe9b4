/*
 * Turns screen-capture blocking on or off by setting or clearing FLAG_SECURE on the window of the
 * activity that hosts the attached fragment. attachFragment must run first; until then, or while
 * the fragment has no activity, both operations do nothing. enableProtection also consults a
 * ProtectionToggle, found through ServiceLocator on first use, and does nothing when it reports
 * false. disableProtection clears the flag without consulting it.
 */
package app.keyboard;

import app.paging.BaseFragment;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.util.seq.ServiceLocator;

public final class ScreenshotProtectionController implements ScreenshotProtection {
    /**
     * The ServiceLocator lookup runs once, on the first getFeatureToggle call, and the Lazy caches
     * its result.
     */
    public final Lazy<ProtectionToggle> featureToggle = LazyKt.lazy(() -> ServiceLocator.getService(ProtectionToggle.class));
    /**
     * 关联的Fragment引用
     */
    @Nullable
    public BaseFragment fragment;

    public final ProtectionToggle getFeatureToggle() {
        return featureToggle.getValue();
    }

    /**
     * 禁用截屏/录屏防护
     * <p>
     * 清除Window的FLAG_SECURE标志位，允许截屏
     */
    @Override
    public void disableProtection() {
        BaseFragment hostFragment = fragment;
        Activity activity = hostFragment != null ? hostFragment.getActivity() : null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * 启用截屏/录屏防护
     * <p>
     * 向Window添加FLAG_SECURE标志位，阻止截屏
     */
    @Override
    public void enableProtection() {

        // The toggle gates only enabling, so a false value leaves the window in whatever state it
        // already had.
        if (!getFeatureToggle().isProtectionEnabled()) {
            return;
        }
        BaseFragment hostFragment = this.fragment;
        Activity activity = hostFragment != null ? hostFragment.getActivity() : null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // With both mask and value set to FLAG_SECURE, only that bit is set and the
                // window's other flags stay as they were.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }
        }
    }

    /**
     * 关联Fragment
     * <p>
     * 将Fragment设置为截屏防护的作用目标
     * 
     * @param fragment 要关联的Fragment
     */
    @Override
    public void attachFragment(@androidx.annotation.NonNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        this.fragment = fragment;
    }
}
