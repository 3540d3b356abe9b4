/*
 * Describes one selectable entry as three immutable strings, a label, a value and a description,
 * mapped from JSON keys of the same names. Equality, hashing and toString cover all three fields
 * in order, and the copy methods return new instances. getLabelText, getValueText and
 * getDescriptionText return the same fields as the plain getters.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatModelInfo {
    @SerializedName("label")
    @NotNull
    private final String label;
    @SerializedName("value")
    @NotNull
    private final String value;
    @SerializedName("description")
    @NotNull
    private final String description;

    public ChatModelInfo(@NotNull String label, @NotNull String value, @NotNull String description) {
        this.label = label;
        this.value = value;
        this.description = description;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final ChatModelInfo copy(@NotNull String label, @NotNull String value, @NotNull String description) {
        // Returns a new instance built only from the arguments; the receiver's fields are not
        // read.
        return new ChatModelInfo(label, value, description);
    }

    // Each set bit in mask replaces the matching argument with this object's current value.
    public static ChatModelInfo copy$default(ChatModelInfo info, String label, String value, String description, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            label = info.label;
        }

        if ((mask & 2) != 0) {
            value = info.value;
        }

        if ((mask & 4) != 0) {
            description = info.description;
        }

        // Example: mask 6 keeps value and description from info and takes only label from the
        // argument.
        return info.copy(label, value, description);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatModelInfo)) {
            return false;
        } else {
            ChatModelInfo that = (ChatModelInfo)other;
            // Stops at the first differing field, checking label, then value, then description.
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.description, that.description);
            }
        }
    }

    @NotNull
    public final String getDescriptionText() {
        return this.description;
    }

    @NotNull
    public final String getLabelText() {
        return this.label;
    }

    @NotNull
    public final String getValueText() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over the fields equals checks, so equal objects hash
        // alike. For example, hashes 1, 1 and 1 give (31+1)*31+1 = 993.
        return (this.label.hashCode() * 31 + this.value.hashCode()) * 31 + this.description.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatModelInfo(label=" + this.label + ", value=" + this.value + ", description=" + this.description + ")";
    }
}
