/*
 * Immutable Gson-mapped wrapper for a nullable list of message ids under the key "msgIds", and
 * also the type of GetVisibleMsgIdsResult's data payload. Equality and hashing depend only on that
 * list.
 */
package app.bridge.params2;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetVisibleMsgIdsParams {

    @com.google.gson.annotations.SerializedName("msgIds")
    @Nullable
    private final List<String> msgIds;

    public GetVisibleMsgIdsParams() {
        // Mask 1 replaces the argument, leaving msgIds null.
        this(null, 1, null);
    }

    @Nullable
    public final List<String> getMsgIds() {
        return this.msgIds;
    }

    public GetVisibleMsgIdsParams(@Nullable List<String> msgIds) {
        super();
        // The list is stored as passed, not copied, so later changes made through the caller's
        // reference show up here.
        this.msgIds = msgIds;
    }

    public GetVisibleMsgIdsParams(List msgIds, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? null : msgIds);
    }

    @NotNull
    public final GetVisibleMsgIdsParams copy(@Nullable List<String> msgIds) {
        return new GetVisibleMsgIdsParams(msgIds);
    }

    public static GetVisibleMsgIdsParams copy$default(GetVisibleMsgIdsParams $this, List msgIds, int mask, Object ignored) {
        if ((mask & 1) != 0) msgIds = $this.msgIds;
        return $this.copy(msgIds);
    }

    @Nullable
    public final List<String> readMsgIds() { return this.msgIds; }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GetVisibleMsgIdsParams)) return false;
        GetVisibleMsgIdsParams o = (GetVisibleMsgIdsParams) other;
        if (!Intrinsics.areEqual(this.msgIds, o.msgIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        List<String> msgIds = this.msgIds;
        // A null list hashes to 0; otherwise this is List.hashCode, which depends on element
        // order, so the same ids in a different order give a different hash and fail equals.
        int result = msgIds == null ? 0 : msgIds.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        List<String> msgIds = this.msgIds;
        return "GetVisibleMsgIdsParams(msgIds=" + msgIds + ")";
    }

}
