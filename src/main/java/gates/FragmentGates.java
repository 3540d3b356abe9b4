package gates;

import Li.l_2;

import app.paging.BaseFragment;

/**
 * Implementations answer both per fragment, through accepts, and overall, through isAllowed.
 */
public interface FragmentGates {
    interface FragmentGate {
        boolean accepts(@l_2 BaseFragment fragment);

        boolean isAllowed();
    }
}
