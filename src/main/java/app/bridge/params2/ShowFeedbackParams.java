/*
 * Holds an optional message id that Gson reads from the JSON key msgId, with null allowed
 * throughout. Unlike ShowFeedbackDialogParams, a missing id defaults to null instead of an empty
 * string. No null check runs in the constructor or in copy.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowFeedbackParams {
    @Nullable
    @SerializedName("msgId")
    private final String msgId;

    public ShowFeedbackParams() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getMsgId() {
        return this.msgId;
    }

    public ShowFeedbackParams(@Nullable String msgId) {
        this.msgId = msgId;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ShowFeedbackParams(String msgId, int mask, DefaultConstructorMarker marker) {
        // Mask 1 sets msgId to null, which is also what the no-arg constructor produces.
        this((mask & 1) != 0 ? (String) null : msgId);
    }

    @Nullable
    public final String component1() {
        return this.msgId;
    }

    @NotNull
    public final ShowFeedbackParams copy(@Nullable String msgId) {
        return new ShowFeedbackParams(msgId);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ShowFeedbackParams copy$default(ShowFeedbackParams source, String msgId, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            msgId = source.msgId;
        }

        return source.copy(msgId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowFeedbackParams(msgId=" + this.msgId + ")";
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the string's own hash is used, so msgId "a" hashes to
        // 97.
        return this.msgId == null ? 0 : this.msgId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowFeedbackParams)) {
            return false;
        } else {
            ShowFeedbackParams that = (ShowFeedbackParams)other;
            // Two params with null ids compare equal through areEqual.
            return Intrinsics.areEqual(this.msgId, that.msgId);
        }
    }
}
