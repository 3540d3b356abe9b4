/*
 * Immutable pair of a binding state and the bound desktop, which may be null, exposed through
 * getters.
 */
package remoteevent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rc.DesktopDevice;
import app.rc.RcBindState;

/**
 * Remote control state for UI consumption.
 */
public final class RemoteState {

    /**
     * Runtime binding state.
     */
    @NotNull
    public final RcBindState state;

    /**
     * Bound desktop, or null.
     */
    @Nullable
    public final DesktopDevice session;

    public RemoteState(@NotNull RcBindState state, @Nullable DesktopDevice session) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.session = session;
    }

    @Nullable
    public final DesktopDevice getSession() {
        return session;
    }

    @NotNull
    public final RcBindState getState() {
        return state;
    }

    /**
     * Setting mask bit 2 discards the passed session and uses null, so mask 2 builds a state with
     * no bound desktop.
     */
    public RemoteState(RcBindState state, DesktopDevice session, int mask, DefaultConstructorMarker marker) {
        this(state, (mask & 2) != 0 ? null : session);
    }
}
