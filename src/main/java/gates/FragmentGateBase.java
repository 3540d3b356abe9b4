package gates;

import Li.l_2;

import Tf.L_2;

import app.paging.BaseFragment;

public abstract class FragmentGateBase implements FragmentGates.FragmentGate {
    @Override
    public boolean accepts(@l_2 BaseFragment fragment) {
        L_2.p(fragment, "fragment");
        // The fragment is not inspected; the result depends only on isAllowed.
        return isAllowed();
    }
}
