package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * @property statusCode 状态码
 * @property data 返回数据
 */
public final class DeleteMsgsResult {

    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("errMsg")
    @Li.l_2
    private final String errMsg;

    @SerializedName("data")
    @Li.m_2
    private final DeleteMsgsParams data;

    /**
     * The 0 passed here is ignored because mask 7 sets all three bits. The result has statusCode
     * -1, an empty errMsg and null data, so a default result carries -1, not 0.
     */
    public DeleteMsgsResult() {
        this(0, null, null, 7, null);
    }

    /**
     * Bit 1 keeps statusCode, bit 2 keeps errMsg and bit 4 keeps data. Unset bits take the
     * arguments.
     */
    public static DeleteMsgsResult copy(DeleteMsgsResult deleteMsgsResult, int i, String str, DeleteMsgsParams deleteMsgsParams, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = deleteMsgsResult.statusCode;
        }
        if ((i2 & 2) != 0) {
            str = deleteMsgsResult.errMsg;
        }
        if ((i2 & 4) != 0) {
            deleteMsgsParams = deleteMsgsResult.data;
        }
        return deleteMsgsResult.copy(i, str, deleteMsgsParams);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Li.l_2
    public final String getErrMsg() {
        return this.errMsg;
    }

    @Li.m_2
    public final DeleteMsgsParams getData() {
        return this.data;
    }

    @Li.l_2
    public final DeleteMsgsResult copy(int i, @Li.l_2 String str, @Li.m_2 DeleteMsgsParams deleteMsgsParams) {
        Tf.L_2.p(str, "errMsg");
        return new DeleteMsgsResult(i, str, deleteMsgsParams);
    }

    @Override
    public boolean equals(@Li.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMsgsResult)) {
            return false;
        }
        DeleteMsgsResult deleteMsgsResult = (DeleteMsgsResult) obj;
        return this.statusCode == deleteMsgsResult.statusCode && Tf.L_2.g(this.errMsg, deleteMsgsResult.errMsg) && Tf.L_2.g(this.data, deleteMsgsResult.data);
    }

    /**
     * These Value getters return the same fields as the plain getters.
     */
    @Li.m_2
    public final DeleteMsgsParams getDataValue() {
        return this.data;
    }

    @Li.l_2
    public final String getErrMsgValue() {
        return this.errMsg;
    }

    public final int getStatusCodeValue() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((statusCode * 31) + errMsg hash) * 31 + data hash. For
        // statusCode 1, errMsg "a" (hash 97) and null data, this gives (31 + 97) * 31 = 3968.
        int hashCode = ((Integer.hashCode(this.statusCode) * 31) + this.errMsg.hashCode()) * 31;
        DeleteMsgsParams deleteMsgsParams = this.data;
        return hashCode + (deleteMsgsParams == null ? 0 : deleteMsgsParams.hashCode());
    }

    @Override
    @Li.l_2
    public String toString() {
        return "DeleteMsgsResult(statusCode=" + this.statusCode + ", errMsg=" + this.errMsg + ", data=" + this.data + ')';
    }

    public DeleteMsgsResult(int i, String str, DeleteMsgsParams deleteMsgsParams, int i2, Tf.w_2 defaultConstructorMarker) {
        this((i2 & 1) != 0 ? -1 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? null : deleteMsgsParams);
    }

    public DeleteMsgsResult(int i, @Li.l_2 String str, @Li.m_2 DeleteMsgsParams deleteMsgsParams) {
        Tf.L_2.p(str, "errMsg");
        this.statusCode = i;
        this.errMsg = str;
        this.data = deleteMsgsParams;
    }
}
