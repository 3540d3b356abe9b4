/*
 * Holds a single message id that Gson reads from the JSON key msgId. The constructor and copy both
 * check the id for null, and the no-arg path substitutes an empty string. As a result, every
 * constructor path ends with a non-null id.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowFeedbackDialogParams {
    @NotNull
    @SerializedName("msgId")
    private final String msgId;

    public ShowFeedbackDialogParams() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final String getMsgId() {
        return this.msgId;
    }

    public ShowFeedbackDialogParams(@NotNull String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.msgId = msgId;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ShowFeedbackDialogParams(String msgId, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces msgId with an empty string; mask 0 passes the argument through to
        // the checked constructor.
        this((mask & 1) != 0 ? "" : msgId);
    }

    @NotNull
    public final String component1() {
        return this.msgId;
    }

    @NotNull
    public final ShowFeedbackDialogParams copy(@NotNull String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        return new ShowFeedbackDialogParams(msgId);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ShowFeedbackDialogParams copy$default(ShowFeedbackDialogParams source, String msgId, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            // With mask 1 the copy reuses the source id, which the constructor already checked, so
            // the null check in copy passes.
            msgId = source.msgId;
        }

        return source.copy(msgId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowFeedbackDialogParams(msgId=" + this.msgId + ")";
    }

    @Override
    public int hashCode() {
        // Hashed directly with no null branch, relying on the constructor check that keeps the
        // field non-null.
        return this.msgId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowFeedbackDialogParams)) {
            return false;
        } else {
            ShowFeedbackDialogParams that = (ShowFeedbackDialogParams)other;
            return Intrinsics.areEqual(this.msgId, that.msgId);
        }
    }
}
