/*
 * Immutable Gson-mapped response envelope: a status code, an error message and a nullable
 * GetVisibleMsgIdsParams under "data", so the ids come back in the same msgIds shape. The
 * constructors default to status -1, an empty message and no data. errMsg is null-checked in the
 * main constructor and copy. equals, hashCode and toString span all three fields in one fixed
 * order.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetVisibleMsgIdsResult {

    @com.google.gson.annotations.SerializedName("statusCode")
    private final int statusCode;

    @com.google.gson.annotations.SerializedName("errMsg")
    @NotNull
    private final String errMsg;

    @com.google.gson.annotations.SerializedName("data")
    @Nullable
    private final GetVisibleMsgIdsParams data;

    public GetVisibleMsgIdsResult() {
        // All three mask bits are set, so the 0 status is overridden: the instance holds -1, ""
        // and null.
        this(0, null, null, 7, null);
    }

    public static GetVisibleMsgIdsResult copy$default(GetVisibleMsgIdsResult $this, int statusCode, String errMsg, GetVisibleMsgIdsParams data, int mask, Object ignored) {
        // A set bit keeps the current value: bit 1 statusCode, bit 2 errMsg, bit 4 data.
        if ((mask & 1) != 0) statusCode = $this.statusCode;
        if ((mask & 2) != 0) errMsg = $this.errMsg;
        if ((mask & 4) != 0) data = $this.data;
        return $this.copy(statusCode, errMsg, data);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public final String getErrMsg() {
        return this.errMsg;
    }

    @Nullable
    public final GetVisibleMsgIdsParams getData() {
        return this.data;
    }

    @NotNull
    public final GetVisibleMsgIdsResult copy(int statusCode, @NotNull String errMsg, @Nullable GetVisibleMsgIdsParams data) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return new GetVisibleMsgIdsResult(statusCode, errMsg, data);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GetVisibleMsgIdsResult)) return false;
        GetVisibleMsgIdsResult o = (GetVisibleMsgIdsResult) other;
        // The status codes are compared first as plain ints, then errMsg and data are compared
        // with null-safe equality.
        if (this.statusCode != o.statusCode) return false;
        if (!Intrinsics.areEqual(this.errMsg, o.errMsg)) return false;
        if (!Intrinsics.areEqual(this.data, o.data)) return false;
        return true;
    }

    @Nullable
    public final GetVisibleMsgIdsParams readData() { return this.data; }

    @NotNull
    public final String readErrMsg() { return this.errMsg; }

    public final int readStatusCode() { return this.statusCode; }

    @Override
    public int hashCode() {
        // With statusCode 200, errMsg "" and null data, the hash is 31*(31*200 + 0) + 0 = 192200.
        int result = Integer.hashCode(this.statusCode);
        result = 31 * result + this.errMsg.hashCode();
        GetVisibleMsgIdsParams data = this.data;
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        int statusCode = this.statusCode;
        String errMsg = this.errMsg;
        GetVisibleMsgIdsParams data = this.data;
        return "GetVisibleMsgIdsResult(statusCode=" + statusCode + ", errMsg=" + errMsg + ", data=" + data + ")";
    }

    public GetVisibleMsgIdsResult(int statusCode, @NotNull String errMsg, @Nullable GetVisibleMsgIdsParams data) {
        super();
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.statusCode = statusCode;
        this.errMsg = errMsg;
        this.data = data;
    }

    public GetVisibleMsgIdsResult(int statusCode, String errMsg, GetVisibleMsgIdsParams data, int mask, DefaultConstructorMarker $constructor_marker) {
        // A cleared bit passes the argument through, so a null errMsg with bit 2 clear fails the
        // null check in the main constructor.
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? null : data);
    }

}
