/*
 * Base gate whose accepts check ignores the fragment after a null check and answers with the
 * subclass's isAllowed.
 */
package gates;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.paging.BaseFragment;

public abstract class FragmentGateBase implements FragmentGates.FragmentGate {
    @Override
    public boolean accepts(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return isAllowed();
    }
}
