/*
 * Immutable result of a history request, which Gson maps as errorType and isSuccess. The full
 * constructor and copy reject a null errorType. The masked constructor and copy$default first swap
 * arguments for defaults or this instance's values, chosen per bit, before they reach those
 * checks. equals and hashCode use both fields, and the ERROR_ string constants sit alongside
 * without being checked against errorType.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoryResultParams {
    @NotNull
    public static final String ERROR_OTHER = "otherError";
    @NotNull
    public static final String ERROR_CHAT_DELETE = "chatDelete";
    @NotNull
    public static final String ERROR_ROBOT_OFFLINE = "robotOffline";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @SerializedName("errorType")
    @NotNull
    private final String errorType;
    @SerializedName("isSuccess")
    private final boolean isSuccess;

    public HistoryResultParams() {
        // Mask 3 sets both bits, giving errorType "" and isSuccess false, so the null passed here
        // never reaches the null check.
        this(null, false, 3, null);
    }

    /**
     * Each set bit in mask keeps this instance's field instead of the argument: bit 1 keeps
     * errorType, bit 2 keeps isSuccess. marker is ignored.
     */
    public static HistoryResultParams copy$default(HistoryResultParams historyResultParams, String errorType, boolean isSuccess, int mask, Object marker) {
        if ((mask & 1) != 0) {
            errorType = historyResultParams.errorType;
        }
        if ((mask & 2) != 0) {
            isSuccess = historyResultParams.isSuccess;
        }
        return historyResultParams.copy(errorType, isSuccess);
    }

    @NotNull
    public final String getErrorType() {
        return this.errorType;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @NotNull
    public final HistoryResultParams copy(@NotNull String errorType, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        return new HistoryResultParams(errorType, isSuccess);
    }

    @NotNull
    public final String errorTypeValue() {
        return this.errorType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryResultParams)) {
            return false;
        }
        HistoryResultParams historyResultParams = (HistoryResultParams) obj;
        // areEqual compares the strings by content, so two instances with equal text and the same
        // flag are equal.
        if (!Intrinsics.areEqual(this.errorType, historyResultParams.errorType)) {
            return false;
        }
        return this.isSuccess == historyResultParams.isSuccess;
    }

    public final boolean getSuccess() {
        return this.isSuccess;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares; for example, errorType "" with false
        // gives 0 * 31 + Boolean.hashCode(false) = 1237.
        return (this.errorType.hashCode() * 31) + Boolean.hashCode(this.isSuccess);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.errorType;
        boolean z = this.isSuccess;
        return "OnHistoryResultParams(errorType=" + str + ", isSuccess=" + z + ")";
    }

    public HistoryResultParams(@NotNull String errorType, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
        this.isSuccess = isSuccess;
    }

    public HistoryResultParams(String errorType, boolean isSuccess, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces errorType with "" and bit 2 replaces isSuccess with false, so a caller
        // that sets bit 1 may pass null for errorType.
        this((mask & 1) != 0 ? "" : errorType, (mask & 2) != 0 ? false : isSuccess);
    }

    /**
     * Has no members beyond its constructors; the Companion field holds the instance built through
     * the marker constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
