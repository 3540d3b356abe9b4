/*
 * Immutable Gson-mapped response envelope: a status code, an error message and an optional
 * GenerateShareContentBean under the key "data". The no-argument and bitmask constructors default
 * to status -1, an empty message and no data. errMsg is null-checked in both the main constructor
 * and copy. equals, hashCode and toString span all three fields, and data equality defers to
 * GenerateShareContentBean.equals.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenerateShareContentResult {

    @com.google.gson.annotations.SerializedName("statusCode")
    private final int statusCode;

    @com.google.gson.annotations.SerializedName("errMsg")
    @NotNull
    private final String errMsg;

    @com.google.gson.annotations.SerializedName("data")
    @Nullable
    private final GenerateShareContentBean data;

    public GenerateShareContentResult() {
        // Mask 7 sets all three bits, so the 0 passed here is overridden: the result holds
        // statusCode -1, errMsg "" and data null.
        this(0, null, null, 7, null);
    }

    public static GenerateShareContentResult copy$default(GenerateShareContentResult $this, int statusCode, String errMsg, GenerateShareContentBean data, int mask, Object ignored) {
        // Bit 1 keeps statusCode, bit 2 errMsg and bit 4 data from $this; the rest come from the
        // arguments.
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
    public final GenerateShareContentBean getData() {
        return this.data;
    }

    @NotNull
    public final GenerateShareContentResult copy(int statusCode, @NotNull String errMsg, @Nullable GenerateShareContentBean data) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return new GenerateShareContentResult(statusCode, errMsg, data);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GenerateShareContentResult)) return false;
        GenerateShareContentResult o = (GenerateShareContentResult) other;
        if (this.statusCode != o.statusCode) return false;
        if (!Intrinsics.areEqual(this.errMsg, o.errMsg)) return false;
        if (!Intrinsics.areEqual(this.data, o.data)) return false;
        return true;
    }

    @Nullable
    public final GenerateShareContentBean readData() { return this.data; }

    @NotNull
    public final String readErrMsg() { return this.errMsg; }

    public final int readStatusCode() { return this.statusCode; }

    @Override
    public int hashCode() {
        // Default instance: Integer.hashCode(-1) is -1, then 31*-1 + 0 for "" gives -31, then
        // 31*-31 + 0 for null data gives -961.
        int result = Integer.hashCode(this.statusCode);
        result = 31 * result + this.errMsg.hashCode();
        GenerateShareContentBean data = this.data;
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        int statusCode = this.statusCode;
        String errMsg = this.errMsg;
        GenerateShareContentBean data = this.data;
        return "GenerateShareContentResult(statusCode=" + statusCode + ", errMsg=" + errMsg + ", data=" + data + ")";
    }

    public GenerateShareContentResult(int statusCode, @NotNull String errMsg, @Nullable GenerateShareContentBean data) {
        super();
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.statusCode = statusCode;
        this.errMsg = errMsg;
        this.data = data;
    }

    public GenerateShareContentResult(int statusCode, String errMsg, GenerateShareContentBean data, int mask, DefaultConstructorMarker $constructor_marker) {
        // A set bit swaps the argument for its default; with bit 2 clear, a null errMsg still
        // fails the null check in the main constructor.
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? null : data);
    }

}
