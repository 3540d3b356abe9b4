/*
 * Immutable value holding a status code, an error message and an optional InitChatResultData
 * payload, each bound by Gson to the JSON key in its annotation. The componentN accessors return
 * the three fields in declaration order. copy, equals, hashCode and toString all work over those
 * same fields.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class InitChatResult {

    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("errMsg")
    @NotNull
    private final String errMsg;

    @SerializedName("data")
    @Nullable
    private final InitChatResultData data;

    public InitChatResult(int statusCode, @NotNull String errMsg, @Nullable InitChatResultData data) {
        this.statusCode = statusCode;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * Defaults are -1, the empty string and null. Gson can build an instance through this
     * constructor, so JSON keys that are absent keep these values.
     */
    public InitChatResult() {
        this(-1, "", null);
    }

    /**
     * Each set bit of mask replaces one argument with its default: 1 for statusCode, 2 for errMsg
     * and 4 for data. For example, mask 5 gives (-1, errMsg, null). The marker is never read.
     */
    public InitChatResult(int statusCode, String errMsg, InitChatResultData data, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? null : data);
    }

    @Nullable
    public final InitChatResultData getData() {
        return data;
    }

    @NotNull
    public final String getErrMsg() {
        return errMsg;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final int component1() {
        return statusCode;
    }

    @NotNull
    public final String component2() {
        return errMsg;
    }

    @Nullable
    public final InitChatResultData component3() {
        return data;
    }

    @NotNull
    public final InitChatResult copy(int statusCode, @NotNull String errMsg, @Nullable InitChatResultData data) {
        return new InitChatResult(statusCode, errMsg, data);
    }

    /**
     * The same bit layout applies here, but a set bit keeps this object's field instead of the
     * argument. With mask 6 and statusCode 0, an instance (200, "x", d) copies to (0, "x", d). The
     * last parameter is not read.
     */
    public static /* synthetic */ InitChatResult copy$default(
            InitChatResult self, int statusCode, String errMsg, InitChatResultData data, int mask, Object unused) {
        if ((mask & 1) != 0) {
            statusCode = self.statusCode;
        }
        if ((mask & 2) != 0) {
            errMsg = self.errMsg;
        }
        if ((mask & 4) != 0) {
            data = self.data;
        }
        return self.copy(statusCode, errMsg, data);
    }

    @Override
    @NotNull
    public String toString() {
        return "InitChatResult(statusCode=" + statusCode + ", errMsg=" + errMsg + ", data=" + data + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts null data as 0, so
        // instances that are equal under equals hash alike.
        int result = Integer.hashCode(statusCode);
        result = result * 31 + errMsg.hashCode();
        result = result * 31 + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitChatResult)) {
            return false;
        }
        InitChatResult peer = (InitChatResult) other;
        if (statusCode != peer.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(errMsg, peer.errMsg)) {
            return false;
        }
        return Intrinsics.areEqual(data, peer.data);
    }
}
