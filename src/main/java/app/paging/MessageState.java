/*
 * A final UiState that carries a single message string. A missing argument falls back to "".
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * App层状态支持
 */
final public class MessageState extends UiState {

    @NotNull
    public final String message;

    public MessageState() {
        // Mask 1 makes the delegated constructor use "" in place of the null.
        this(null, 1, null);
    }

    public MessageState(@NotNull String str) {
        super();
        // Rejects a null message at construction, so getMessage never returns null.
        Intrinsics.checkNotNullParameter(str, "content");
        this.message = str;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public MessageState(String str, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : str);
    }
}
