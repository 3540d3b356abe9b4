package app.keyboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.paging.BaseFragment;
import app.paging.ResumeToLoadFragment;

public final class FragmentResultSender
    implements ResultHandler {
    @Override
    public void sendResult(@Li.l_2 BaseFragment baseFragment, @Li.l_2 String requestKey, @Li.l_2 Bundle params) {
        Tf.L_2.p(baseFragment, "<this>");
        Tf.L_2.p(requestKey, "requestKey");
        Tf.L_2.p(params, "params");
        // Inside a ResumeToLoadFragment, the result is set on that parent. It then travels through
        // the parent's parent fragment manager.
        Fragment targetFragment = baseFragment;
        if(baseFragment.getParentFragment() instanceof ResumeToLoadFragment) {
            targetFragment = baseFragment.getParentFragment();
        }
        if(targetFragment != null) {
            FragmentKt.setFragmentResult(targetFragment, requestKey, params);
        }
    }
}
