/*
 * Derives a page name from chat parameters, using isValidId to decide whether an initial chat id
 * counts as present.
 */
package app.chat.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PageRouteKt {

    @NotNull
    public static final String EMPTY = "";

    public static final boolean isValidId(@Nullable String id) {
        // An id counts only when it is non-null, non-empty and not exactly "0".
        return (id == null || id.length() == 0 || Intrinsics.areEqual(id, "0")) ? false : true;
    }

    @NotNull
    public static final String resolvePageName(@NotNull ChatParams chatParams) {
        Intrinsics.checkNotNullParameter(chatParams, "<this>");
        // The checks run in a fixed priority: remote control, then a valid chat id, then an
        // expert, then a project, with "home_page" when none applies.
        return chatParams.isRemoteControl() ? "remote_chat_page" : isValidId(chatParams.getInitChatId()) ? "chat_page" : chatParams.getInitExpert() != null ? "expert_init_page" : chatParams.getProject() != null ? "project_page" : "home_page";
    }
}
