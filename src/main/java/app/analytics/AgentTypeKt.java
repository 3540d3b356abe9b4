/*
 * Turns the chat view model's current LiveData switches and mode into one agent-type label for
 * analytics, checking the switches in a fixed order so the first enabled one decides the result.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.chat2.ChatXViewModel;

import chat.mode.ChatMode;
import chat.mode.ChatXModeSelectContractKt;

/**
 * Resolves the agent type string from ChatXViewModel state.
 *
 * Priority: claw > hermes > agent_team / chat > mode name
 */
public final class AgentTypeKt {
    @NotNull
    public static final String resolveAgentType(@NotNull ChatXViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");

        // Only an explicit true selects a branch, while null or false falls through, so with both
        // like and dislike true the result is claw.
        if (Intrinsics.areEqual(viewModel.getLikeEnabled().getValue(), true)) {
            return "claw";
        }

        if (Intrinsics.areEqual(viewModel.getDislikeEnabled().getValue(), true)) {
            return "hermes";
        }

        // Agent team is consulted only inside this branch, so with network off it has no effect.
        if (Intrinsics.areEqual(viewModel.getNetworkEnabled().getValue(), true)) {
            return Intrinsics.areEqual(viewModel.getAgentTeamEnabled().getValue(), true) ? "agent_team" : "chat";
        }

        ChatMode mode = (ChatMode)viewModel.getModeLiveData().getValue();
        String modeName = mode != null ? ChatXModeSelectContractKt.modeToName(mode) : null;
        // Returns an empty string, never null, when no mode is set or the mode has no name.
        return modeName == null ? "" : modeName;
    }
}
