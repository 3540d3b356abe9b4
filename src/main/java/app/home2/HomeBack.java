/*
 * Handles the home screen's back press. A child BaseFragment that reports itself blocked takes the
 * press. Otherwise a press more than the exit interval after the last one shows a toast, and a
 * press within the interval finishes the host activity. The time of the last press is kept between
 * calls, so the same instance must receive every press.
 */
package app.home2;

import app.paging.BaseFragment;

import toast.ToastUtil;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.home.impl.R;

import com.pelneren.yingshi.common.util.FragmentExtKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomeBack implements HomeBackListener {
    /**
     * Two presses at most 2000 ms apart exit: a gap of exactly 2000 finishes the activity, while a
     * gap of 2001 shows the toast again.
     */
    public final long exitIntervalMillis = 2000L;
    /**
     * Starts at 0, so with a current clock the first press is far from it and shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public boolean onBackPressed(@NotNull BaseFragment baseFragment) {
        List<Fragment> listJ0 = baseFragment.getChildFragmentManager().getFragments();
        // A child fragment that handles the back press consumes it.
        for (Fragment fragment : listJ0) {
            if ((fragment instanceof BaseFragment) && ((BaseFragment) fragment).isBlocked()) {
                return true;
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Math.abs also treats a clock that moved backwards by more than the interval as a long
        // gap.
        if (Math.abs(jCurrentTimeMillis - this.lastBackPressTime) > this.exitIntervalMillis) {
            ToastUtil.show(R.string.double_press_exit);
        } else {
            FragmentExtKt.finishHostActivity(baseFragment);
        }
        // Recorded on both branches, so each press restarts the interval from itself.
        this.lastBackPressTime = jCurrentTimeMillis;
        // Always true, so the press never reaches the default back handling.
        return true;
    }
}
