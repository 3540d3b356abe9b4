package app.chat2;

import chat.message.UrlUtils;

import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;

public final class GenerationGate {

    /**
     * True only when the network status is NORMAL, generation is not stopped, and the session
     * allows it. Normal always allows it, StopGen only while already generating, and
     * StopGenDisable never. A null session gives false.
     */
    public static final boolean isGenerationAllowed(@Nullable UrlUtils networkStatus, @Nullable ProjectSession sessionStatus, boolean isStop, boolean isGenerating) {
        return networkStatus == UrlUtils.NORMAL && !isStop && (sessionStatus != null ? switch (sessionStatus) {
            case Normal -> true;
            case StopGen -> {
                yield isGenerating;

            }
            case StopGenDisable -> {
                yield false;
            }
            default -> throw new NoWhenBranchMatchedException();
        } : false);
    }

}
