/*
 * Pairs a non-null mode string, bound to the JSON key mode, with an includeToolSummary flag bound
 * to include_tool_summary, and gives the pair value semantics. The two-argument constructor and
 * copy reject a null mode. The masked constructor and copy$default fill left-out arguments from
 * defaults or from an existing instance. isIncludeToolSummary and getIncludeToolSummaryValue
 * return the same field, as do getMode and getModeValue.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageFilter {
    @NotNull
    @SerializedName("mode")
    private final String mode;
    @SerializedName("include_tool_summary")
    private final boolean includeToolSummary;

    public MessageFilter() {
        // Mask 3 sets both bits, so mode starts empty and includeToolSummary starts false.
        this(null, false, 3, null);
    }

    /**
     * Bit 1 keeps the source mode and bit 2 its flag, so mask 1 changes only includeToolSummary.
     * The trailing Object is not read.
     */
    public static MessageFilter copy$default(MessageFilter messageFilter, String mode, boolean includeToolSummary, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mode = messageFilter.mode;
        }
        if ((mask & 2) != 0) {
            includeToolSummary = messageFilter.includeToolSummary;
        }
        return messageFilter.copy(mode, includeToolSummary);
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }

    public final boolean isIncludeToolSummary() {
        return this.includeToolSummary;
    }

    public MessageFilter(@NotNull String mode, boolean includeToolSummary) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.includeToolSummary = includeToolSummary;
    }

    public MessageFilter(String mode, boolean includeToolSummary, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces mode with an empty string or the flag with false.
        this((mask & 1) != 0 ? "" : mode, (mask & 2) != 0 ? false : includeToolSummary);
    }

    @NotNull
    public final MessageFilter copy(@NotNull String mode, boolean includeToolSummary) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new MessageFilter(mode, includeToolSummary);
    }

    public final boolean getIncludeToolSummaryValue() {
        return this.includeToolSummary;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageFilter)) {
            return false;
        }
        MessageFilter messageFilter = (MessageFilter) obj;
        // Mode compares null-safely, and the flag compares as a primitive.
        if (Intrinsics.areEqual(this.mode, messageFilter.mode) && this.includeToolSummary == messageFilter.includeToolSummary) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String getModeValue() {
        return this.mode;
    }

    @Override
    public int hashCode() {
        // With mode a (hash 97) and the flag true, the result is 97·31 + 1231 = 4238. With the
        // flag false it is 97·31 + 1237 = 4244.
        return (this.mode.hashCode() * 31) + Boolean.hashCode(this.includeToolSummary);
    }

    @Override
    @NotNull
    public String toString() {
        return "MessageFilter(mode=" + this.mode + ", includeToolSummary=" + this.includeToolSummary + ')';
    }
}
