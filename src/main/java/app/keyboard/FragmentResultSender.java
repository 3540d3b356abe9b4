/*
 * Delivers a result Bundle under a request key from a BaseFragment. When the fragment's parent is
 * a ResumeToLoadFragment, the result is sent from that parent instead.
 */
package app.keyboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.paging.BaseFragment;
import app.paging.ResumeToLoadFragment;

public final class FragmentResultSender
    implements ResultHandler {
    @Override
    public void onResult(@org.jetbrains.annotations.NotNull BaseFragment baseFragment, @org.jetbrains.annotations.NotNull String requestKey, @org.jetbrains.annotations.NotNull Bundle params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        Fragment targetFragment = baseFragment;
        if(baseFragment.getParentFragment() instanceof ResumeToLoadFragment) {
            targetFragment = baseFragment.getParentFragment();
        }
        if(targetFragment != null) {
            // setFragmentResult posts on the target's parent FragmentManager, so the redirect
            // moves the result one level up the fragment tree.
            FragmentKt.setFragmentResult(targetFragment, requestKey, params);
        }
    }
}
