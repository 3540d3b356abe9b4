/*
 * Declares an object that owns a list of result requests and subscribes them for a given fragment.
 */
package app.keyboard;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface FragmentResultHost {
    void registerResultListeners(@org.jetbrains.annotations.NotNull Fragment fragment);

    @org.jetbrains.annotations.NotNull
    List<FragmentResultRequest> getResultRequests();
}
