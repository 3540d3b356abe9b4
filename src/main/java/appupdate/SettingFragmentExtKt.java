/*
 * Helpers that close or open a settings fragment through the parent fragment manager of a given
 * fragment, each playing slide animations. Both do nothing unless FragmentExtKt reports the
 * receiver fragment as active. Both commit with commitAllowingStateLoss, so they can still run
 * after the host has saved its state, at the cost of the change possibly not being restored.
 */
package appupdate;

import org.jetbrains.annotations.NotNull;

import app.paging.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.util.FragmentExtKt;

public final class SettingFragmentExtKt {
    /**
     * Removes the fragment itself, with no enter animation and a slide-out to the right as it
     * leaves.
     */
    public static final void closeFragment(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (!FragmentExtKt.isFragmentActive(fragment)) {
            return;
        }
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.setCustomAnimations(R.anim.common_none, R.anim.common_slide_exit_right);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The first argument supplies the fragment manager and the activity check; the second is the
     * fragment being opened.
     */
    public static final void openFragment(@NotNull BaseFragment fragment, @NotNull BaseFragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        if (!FragmentExtKt.isFragmentActive(fragment)) {
            return;
        }
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.setCustomAnimations(R.anim.common_slide_enter_right, R.anim.common_slide_exit_right);
        // Adds on top of the activity's content root rather than replacing it, so the receiver
        // stays underneath. The new fragment's simple class name is used as its tag.
        transaction.add(android.R.id.content, fragment2, fragment2.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }
}
