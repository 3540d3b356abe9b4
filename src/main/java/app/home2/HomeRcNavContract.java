/*
 * Contract for showing, removing and tracking a remote-service fragment on the home screen, with a
 * LiveData stream for whether the remote bar shows.
 */
package app.home2;

import androidx.lifecycle.LiveData;

import app.home3.HomeFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeRcNavContract {
    boolean isContentShown();

    @NotNull
    LiveData<Boolean> observeRemoteBarShown();

    void removeContainer(@NotNull HomeFragment host);

    void setHost(@NotNull HomeFragment homeFragment);

    void showContainer(@NotNull HomeFragment host, @NotNull String source);
}
