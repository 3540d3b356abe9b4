/*
 * Declares the gate contract: a per-fragment accepts test and a fragment-independent isAllowed
 * test.
 */
package gates;

import org.jetbrains.annotations.NotNull;

import app.paging.BaseFragment;

public interface FragmentGates {
    interface FragmentGate {
        boolean accepts(@NotNull BaseFragment fragment);

        boolean isAllowed();
    }
}
