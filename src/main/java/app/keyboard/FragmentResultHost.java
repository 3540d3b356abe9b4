package app.keyboard;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Requests should be added before registerResultListeners is called.
 */
public interface FragmentResultHost {
    void registerResultListeners(@Li.l_2 Fragment fragment);

    @Li.l_2
    List<FragmentResultRequest> getResultRequests();
}
