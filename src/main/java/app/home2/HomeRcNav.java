/*
 * Places and removes a fragment supplied by RemoteService in the home screen's content container.
 * showContainer first asks the host fragment to remove its container, then builds a new fragment
 * through the RemoteService found by ServiceLocator, adds it under the tag "RcContainerFragment"
 * and commits at once. removeContainer removes the held fragment or, when none is held, the one
 * the child fragment manager finds under that tag. The two methods set rcContainerFragment and
 * contentShown together, and isContentShown reads the flag.
 */
package app.home2;

import app.remote.api.RemoteService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.home.impl.R;

import app.util.seq.ServiceLocator;

import app.home3.HomeFragment;

public final class HomeRcNav implements HomeRcNavContract {
    public HomeFragment host;

    @Nullable
    public Fragment rcContainerFragment;
    /**
     * True from a showContainer call until the next removeContainer call.
     */
    public boolean contentShown;

    @Override
    public void setHost(@NotNull HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public void removeContainer(@NotNull HomeFragment homeFragment) {
        Fragment fragment = this.rcContainerFragment;
        // Fall back to the fragment the manager still holds under the container tag.
        if (fragment == null) {
            fragment = homeFragment.getChildFragmentManager().findFragmentByTag("RcContainerFragment");
        }
        if (fragment != null) {
            FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(fragment);
            // Commits synchronously, so the fragment is gone before this method returns, and the
            // commit does not throw if the host has already saved its state.
            transaction.commitNowAllowingStateLoss();
        }
        // Cleared even when no fragment was found, so each call leaves both fields reset.
        this.rcContainerFragment = null;
        this.contentShown = false;
    }

    @Override
    public void showContainer(@NotNull HomeFragment homeFragment, @NotNull String str) {
        // Clears the current container before the new fragment is added, so the tag is not left on
        // two fragments.
        homeFragment.removeContainer(homeFragment);
        // The string is passed unchanged to createRcFragment, and the result is kept so
        // removeContainer can find it without a tag lookup.
        Fragment fragment = this.rcContainerFragment = ServiceLocator.getService(RemoteService.class).createRcFragment(str);
        FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Adds the fragment into the homeContentContainer view under the same tag that
        // removeContainer looks up.
        transaction.add(R.id.homeContentContainer, fragment, "RcContainerFragment");
        transaction.commitNowAllowingStateLoss();
        this.contentShown = true;
    }

    @Override
    @NotNull
    public LiveData<Boolean> observeRemoteBarShown() {
        // Whether the sidebar's remote bar shows (the remote settings' switch) comes from
        // RemoteService on each call. This object does not store it.
        return ServiceLocator.getService(RemoteService.class).getLoginState();
    }

    @Override
    public boolean isContentShown() {
        return this.contentShown;
    }
}
