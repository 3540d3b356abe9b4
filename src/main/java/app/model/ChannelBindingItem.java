/*
 * Binds a key to a session id, together with a strategy string, a pinned flag and an update
 * timestamp. Gson maps these to the snake_case keys "key", "session_id", "strategy", "pinned" and
 * "updated_at". The no-argument constructor passes mask 31, so every field starts at "", false or
 * 0, and keys absent from the JSON leave those values in place. The fields are final, so copy and
 * copy$default build replacements, and equals, hashCode and toString compare, hash and print all
 * five fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelBindingItem {

    @SerializedName("key")
    @NotNull
    private final String key;

    /**
     * The Java field is camelCase but the JSON key is "session_id"; renaming the field leaves the
     * wire format unchanged as long as this annotation stays.
     */
    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    @SerializedName("strategy")
    @NotNull
    private final String strategy;

    @SerializedName("pinned")
    private final boolean pinned;

    @SerializedName("updated_at")
    private final long updatedAt;

    public ChannelBindingItem() {
        // Mask 31 covers bits 1, 2, 4, 8 and 16, so all five arguments are replaced by defaults.
        this(null, null, null, false, 0L, 31, null);
    }

    /**
     * The three strings are null-checked before any assignment, in argument order.
     */
    public ChannelBindingItem(@NotNull String key, @NotNull String sessionId, @NotNull String strategy, boolean pinned, long updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.key = key;
        this.sessionId = sessionId;
        this.strategy = strategy;
        this.pinned = pinned;
        this.updatedAt = updatedAt;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChannelBindingItem(String key, String sessionId, String strategy, boolean pinned, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 key, 2 sessionId, 4 strategy, 8 pinned, 16 updatedAt.
        // Example: mask 12 keeps key, sessionId and updatedAt but sets strategy to "" and pinned
        // to false.
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : sessionId, (mask & 4) == 0 ? strategy : "", (mask & 8) != 0 ? false : pinned, (mask & 16) != 0 ? 0L : updatedAt);
    }

    /**
     * Returns the same field as getKey; getSessionIdValue and getStrategyValue likewise mirror
     * getSessionId and getStrategy.
     */
    @NotNull
    public final String getKeyValue() {
        return this.key;
    }

    @NotNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }

    @NotNull
    public final String getStrategyValue() {
        return this.strategy;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    /**
     * Returns the same field as getUpdatedAt.
     */
    public final long getUpdatedAtValue() {
        return this.updatedAt;
    }

    @NotNull
    public final ChannelBindingItem copy(@NotNull String key, @NotNull String sessionId, @NotNull String strategy, boolean pinned, long updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        return new ChannelBindingItem(key, sessionId, strategy, pinned, updatedAt);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static ChannelBindingItem copy$default(ChannelBindingItem channelBindingItem, String key, String sessionId, String strategy, boolean pinned, long updatedAt, int mask, Object marker) {
        // Example: mask 15 keeps the first four fields and takes only updatedAt, giving the same
        // binding with a new timestamp.
        return channelBindingItem.copy((mask & 1) != 0 ? channelBindingItem.key : key, (mask & 2) != 0 ? channelBindingItem.sessionId : sessionId, (mask & 4) != 0 ? channelBindingItem.strategy : strategy, (mask & 8) != 0 ? channelBindingItem.pinned : pinned, (mask & 16) != 0 ? channelBindingItem.updatedAt : updatedAt);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelBindingItem)) {
            return false;
        }
        ChannelBindingItem channelBindingItem = (ChannelBindingItem) other;
        if (!Intrinsics.areEqual(this.key, channelBindingItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, channelBindingItem.sessionId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.strategy, channelBindingItem.strategy)) {
            // Reached only when key, sessionId and strategy all match; both primitive fields must
            // then match as well.
            return this.pinned == channelBindingItem.pinned && this.updatedAt == channelBindingItem.updatedAt;
        }
        return false;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final String getStrategy() {
        return this.strategy;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with factor 31 in the same order equals uses, so equal bindings
        // hash equally.
        return (((((((this.key.hashCode() * 31) + this.sessionId.hashCode()) * 31) + this.strategy.hashCode()) * 31) + Boolean.hashCode(this.pinned)) * 31) + Long.hashCode(this.updatedAt);
    }

    /**
     * Returns the same field as getPinned.
     */
    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    @NotNull
    public String toString() {
        String key = this.key;
        String sessionId = this.sessionId;
        String strategy = this.strategy;
        boolean pinned = this.pinned;
        return "ChannelBindingItem(key=" + key + ", sessionId=" + sessionId + ", strategy=" + strategy + ", pinned=" + pinned + ", updatedAt=" + this.updatedAt + ")";
    }
}
