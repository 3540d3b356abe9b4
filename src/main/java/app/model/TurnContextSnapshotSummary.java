/*
 * Immutable record of one turn's context snapshot. It holds an int turnIndex, a userMsgId string,
 * a long timestamp, two int provider counts, a boolean flag, and modelId and source strings, each
 * bound to a snake_case JSON key by Gson. Every creation path ends in the eight-argument
 * constructor, which rejects null for the three strings and accepts any numbers. Every field has
 * two getters that return the same value, and copy and copy$default derive modified instances.
 * equals and hashCode both walk all eight fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TurnContextSnapshotSummary {

    /**
     * Any int is accepted; nothing here checks its range, so negative values are stored as given.
     */
    @SerializedName("turn_index")
    private final int turnIndex;

    @SerializedName("user_msg_id")
    @NotNull
    private final String userMsgId;

    /**
     * Stored as a raw long with no conversion. It feeds hashCode through Long.hashCode, which
     * folds the high 32 bits into the low 32.
     */
    @SerializedName("timestamp")
    private final long timestamp;

    /**
     * No check ties this to providersTotal, so a fired count above the total is stored as given.
     */
    @SerializedName("providers_fired")
    private final int providersFired;

    @SerializedName("providers_total")
    private final int providersTotal;

    /**
     * Defaults to false; both getCriticalOnly and isCriticalOnly read this field.
     */
    @SerializedName("critical_only")
    private final boolean criticalOnly;

    @SerializedName("model_id")
    @NotNull
    private final String modelId;

    @SerializedName("source")
    @NotNull
    private final String source;

    /**
     * Mask 255 sets all eight bits, 1 through 128, so the numbers start at 0, the flag at false
     * and the three strings at "".
     */
    public TurnContextSnapshotSummary() {
        this(0, null, 0L, 0, 0, false, null, null, 255, null);
    }

    public TurnContextSnapshotSummary(int turnIndex, @NotNull String userMsgId, long timestamp, int providersFired, int providersTotal, boolean criticalOnly, @NotNull String modelId, @NotNull String source) {
        // Only the three strings are checked, since the primitive parameters can't be null.
        Intrinsics.checkNotNullParameter(userMsgId, "userMsgId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.turnIndex = turnIndex;
        this.userMsgId = userMsgId;
        this.timestamp = timestamp;
        this.providersFired = providersFired;
        this.providersTotal = providersTotal;
        this.criticalOnly = criticalOnly;
        this.modelId = modelId;
        this.source = source;
    }

    /**
     * Bits map in parameter order: 1 turnIndex, 2 userMsgId, 4 timestamp, 8 providersFired, 16
     * providersTotal, 32 criticalOnly, 64 modelId, 128 source. For example, mask 96 (32+64) forces
     * criticalOnly to false and modelId to "" while keeping the other six arguments.
     */
    public TurnContextSnapshotSummary(int turnIndex, String userMsgId, long timestamp, int providersFired, int providersTotal, boolean criticalOnly, String modelId, String source, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (mask & 1) != 0 ? 0 : turnIndex,
            (mask & 2) != 0 ? "" : userMsgId,
            (mask & 4) != 0 ? 0L : timestamp,
            (mask & 8) != 0 ? 0 : providersFired,
            (mask & 16) != 0 ? 0 : providersTotal,
            (mask & 32) != 0 ? false : criticalOnly,
            (mask & 64) != 0 ? "" : modelId,
            (mask & 128) != 0 ? "" : source);
    }

    public final int getTurnIndex() {
        return this.turnIndex;
    }

    @NotNull
    public final String getUserMsgId() {
        return this.userMsgId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getProvidersFired() {
        return this.providersFired;
    }

    public final int getProvidersTotal() {
        return this.providersTotal;
    }

    public final boolean getCriticalOnly() {
        return this.criticalOnly;
    }

    @NotNull
    public final String getModelId() {
        return this.modelId;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    /**
     * From here on, each getter returns the same field as one of the getters above; isCriticalOnly
     * returns the same flag as getCriticalOnly.
     */
    public final int getTurnIndexValue() {
        return this.turnIndex;
    }

    @NotNull
    public final String getUserMsgIdText() {
        return this.userMsgId;
    }

    public final long getTimestampValue() {
        return this.timestamp;
    }

    public final int getProvidersFiredCount() {
        return this.providersFired;
    }

    public final int getProvidersTotalCount() {
        return this.providersTotal;
    }

    public final boolean isCriticalOnly() {
        return this.criticalOnly;
    }

    @NotNull
    public final String getModelIdText() {
        return this.modelId;
    }

    @NotNull
    public final String getSourceText() {
        return this.source;
    }

    @NotNull
    public final TurnContextSnapshotSummary copy(int turnIndex, @NotNull String userMsgId, long timestamp, int providersFired, int providersTotal, boolean criticalOnly, @NotNull String modelId, @NotNull String source) {
        Intrinsics.checkNotNullParameter(userMsgId, "userMsgId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(source, "source");
        return new TurnContextSnapshotSummary(turnIndex, userMsgId, timestamp, providersFired, providersTotal, criticalOnly, modelId, source);
    }

    /**
     * Uses the same bit layout as the mask constructor, but a set bit copies the source's value
     * instead of a default. For example, mask 254 (every bit but 1) yields a copy that differs
     * from the source only in turnIndex.
     */
    public static TurnContextSnapshotSummary copy$default(TurnContextSnapshotSummary turnContextSnapshotSummary, int turnIndex, String userMsgId, long timestamp, int providersFired, int providersTotal, boolean criticalOnly, String modelId, String source, int mask, Object marker) {
        if ((mask & 1) != 0) {
            turnIndex = turnContextSnapshotSummary.turnIndex;
        }
        if ((mask & 2) != 0) {
            userMsgId = turnContextSnapshotSummary.userMsgId;
        }
        if ((mask & 4) != 0) {
            timestamp = turnContextSnapshotSummary.timestamp;
        }
        if ((mask & 8) != 0) {
            providersFired = turnContextSnapshotSummary.providersFired;
        }
        if ((mask & 16) != 0) {
            providersTotal = turnContextSnapshotSummary.providersTotal;
        }
        if ((mask & 32) != 0) {
            criticalOnly = turnContextSnapshotSummary.criticalOnly;
        }
        if ((mask & 64) != 0) {
            modelId = turnContextSnapshotSummary.modelId;
        }
        if ((mask & 128) != 0) {
            source = turnContextSnapshotSummary.source;
        }
        return turnContextSnapshotSummary.copy(turnIndex, userMsgId, timestamp, providersFired, providersTotal, criticalOnly, modelId, source);
    }

    /**
     * Prints all eight fields in declaration order, with the timestamp shown as the raw long.
     */
    @NotNull
    public String toString() {
        return "TurnContextSnapshotSummary(turnIndex=" + this.turnIndex + ", userMsgId=" + this.userMsgId + ", timestamp=" + this.timestamp + ", providersFired=" + this.providersFired + ", providersTotal=" + this.providersTotal + ", criticalOnly=" + this.criticalOnly + ", modelId=" + this.modelId + ", source=" + this.source + ")";
    }

    @Override
    public int hashCode() {
        // Folds the eight fields with multiplier 31 in declaration order. The boolean adds 1231
        // for true or 1237 for false, and the long contributes (int)(timestamp ^ (timestamp >>>
        // 32)).
        int result = Integer.hashCode(this.turnIndex);
        return (((((((((((((result * 31) + this.userMsgId.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31) + Integer.hashCode(this.providersFired)) * 31) + Integer.hashCode(this.providersTotal)) * 31) + Boolean.hashCode(this.criticalOnly)) * 31) + this.modelId.hashCode()) * 31) + this.source.hashCode();
    }

    /**
     * Primitive fields compare with != and strings with Intrinsics.areEqual. Checking stops at the
     * first difference, so the order of the checks affects only how soon it returns, not the
     * result.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurnContextSnapshotSummary)) {
            return false;
        }
        TurnContextSnapshotSummary other = (TurnContextSnapshotSummary) obj;
        if (this.turnIndex != other.turnIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userMsgId, other.userMsgId)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.providersFired != other.providersFired) {
            return false;
        }
        if (this.providersTotal != other.providersTotal) {
            return false;
        }
        if (this.criticalOnly != other.criticalOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, other.modelId)) {
            return false;
        }
        return Intrinsics.areEqual(this.source, other.source);
    }

}
