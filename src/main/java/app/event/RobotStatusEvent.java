/*
 * Pairs a required robot id string with an enabled flag, exposed both as public final fields and
 * through getters.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RobotStatusEvent {
    /** 机器人ID */
    @NotNull
    public final String robotId;
    public final boolean enabled;

    public RobotStatusEvent(@NotNull String robotId,boolean enabled) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        this.robotId = robotId;
        this.enabled = enabled;

    }
    @NotNull
    public final String getRobotId() {
        return this.robotId;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    // Bit 0x2 of mask means enabled was omitted and falls back to false
    public RobotStatusEvent(String robotId, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not read, so robotId is always passed on, and the checked constructor throws if
        // it is null.
        this(robotId, (mask & 2) != 0 ? false : enabled);
    }
}
