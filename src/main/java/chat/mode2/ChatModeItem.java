/*
 * Immutable value that pairs a display text with an integer mode, with equality, hashing and
 * string form built from both fields. The chat mode popup builds one menu row per item and reports
 * the mode of the row that was tapped.
 */
package chat.mode2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatModeItem {

    public ChatModeItem(@NonNull String text, int mode) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.mode = mode;
    }

    @NonNull
    public final String text;
    public final int mode;

    /**
     * Get text
     */
    @NonNull
    public final String getText() {
        return this.text;
    }

    public final int getMode() {
        return this.mode;
    }

    @NonNull
    public final String getLabel() {
        return this.text;
    }

    public final int getModeId() {
        return this.mode;
    }

    @NonNull
    public final ChatModeItem copy(@NonNull String text, int mode) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new ChatModeItem(text, mode);
    }

    /**
     * Bit 1 of mask keeps the item's own text and bit 2 keeps its own mode, so copyDefault(item,
     * null, 5, 1, null) keeps the text and sets mode 5; marker is not read.
     */
    public static ChatModeItem copyDefault(ChatModeItem item, String text, int mode, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.text : text, (mask & 2) != 0 ? item.mode : mode);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatModeItem)) return false;

        ChatModeItem that = (ChatModeItem) obj;

        // Two items are equal only when both the texts and the mode values match.
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return this.mode == that.mode;
    }

    @Override
    public int hashCode() {
        // Mixes the text hash and the mode hash with factor 31, using the same fields that equals
        // compares.
        int result = text.hashCode();
        result = 31 * result + Integer.hashCode(mode);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ChatModeItem(text=" + this.text + ", mode=" + this.mode + ")";
    }
}
