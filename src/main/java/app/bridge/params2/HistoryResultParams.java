package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;
import Tf.L_2;
import Tf.w_2;

public final class HistoryResultParams {
    /**
     * These codes match the first three in SendErrorParams. errorType itself takes any string and
     * is not checked against them.
     */
    @l_2
    public static final String ERROR_OTHER = "otherError";
    @l_2
    public static final String ERROR_CHAT_DELETE = "chatDelete";
    @l_2
    public static final String ERROR_ROBOT_OFFLINE = "robotOffline";
    @l_2
    public static final Companion Companion = new Companion(null);
    @SerializedName("errorType")
    @l_2
    private final String errorType;
    @SerializedName("isSuccess")
    private final boolean isSuccess;

    public HistoryResultParams() {
        this(null, false, 3, null);
    }

    /**
     * Each set bit in i keeps this instance's field instead of the argument: bit 1 keeps
     * errorType, bit 2 keeps isSuccess. obj is ignored.
     */
    public static HistoryResultParams copy$default(HistoryResultParams historyResultParams, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = historyResultParams.errorType;
        }
        if ((i & 2) != 0) {
            z = historyResultParams.isSuccess;
        }
        return historyResultParams.copy(str, z);
    }

    @l_2
    public final String getErrorType() {
        return this.errorType;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @l_2
    public final HistoryResultParams copy(@l_2 String errorType, boolean z) {
        L_2.p(errorType, "errorType");
        return new HistoryResultParams(errorType, z);
    }

    @l_2
    public final String errorTypeValue() {
        return this.errorType;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryResultParams)) {
            return false;
        }
        HistoryResultParams historyResultParams = (HistoryResultParams) obj;
        if (!L_2.g(this.errorType, historyResultParams.errorType)) {
            return false;
        }
        return this.isSuccess == historyResultParams.isSuccess;
    }

    public final boolean getSuccess() {
        return this.isSuccess;
    }

    /**
     * Combines the same two fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return (this.errorType.hashCode() * 31) + Boolean.hashCode(this.isSuccess);
    }

    @Override
    @l_2
    public String toString() {
        String str = this.errorType;
        boolean z = this.isSuccess;
        // The log label is OnHistoryResultParams, not the class name.
        return "OnHistoryResultParams(errorType=" + str + ", isSuccess=" + z + ")";
    }

    public HistoryResultParams(@l_2 String errorType, boolean z) {
        L_2.p(errorType, "errorType");
        this.errorType = errorType;
        this.isSuccess = z;
    }

    /**
     * The no-arg constructor passes 3, so both defaults apply: errorType "" and isSuccess false.
     */
    public HistoryResultParams(String str, boolean z, int i, w_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 defaultConstructorMarker) {
            this();
        }
    }
}
