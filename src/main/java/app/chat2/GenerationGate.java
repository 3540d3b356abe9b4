/*
 * Decides whether a new generation may start: the input mode must be NORMAL, isStop must be false,
 * and the session status must permit it.
 */
package app.chat2;

import com.pelneren.yingshi.common.model.chat.message.ChatInputMode;

import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;

public final class GenerationGate {

    public static final boolean isGenerationAllowed(@Nullable ChatInputMode networkStatus, @Nullable MessageStatus sessionStatus, boolean isStop, boolean isGenerating) {
        // A null session status yields false. StopGen allows generation only while isGenerating is
        // true, and StopGenDisable never does.
        return networkStatus == ChatInputMode.NORMAL && !isStop && (sessionStatus != null ? switch (sessionStatus) {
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
