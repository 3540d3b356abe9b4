/*
 * Immutable description of a failed send, mapped by Gson: an error type string, a chat id, two
 * flags, an optional SendMessageParams to revoke and an optional StatusInfo. Only type is
 * null-checked, by both the full constructor and copy. The masked constructor and copy$default
 * replace arguments per bit with defaults or this instance's values before reaching those checks.
 * equals, hashCode and toString walk all six fields in declaration order, and each getter has a
 * readX twin that returns the same field.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import app.bridge.model.SendMessageParams;
import app.response.StatusInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendErrorParams {
    /**
     * The constructors accept any type string; these constants are not compared against it
     * anywhere in this class.
     */
    @NotNull
    public static final String ERROR_OTHER = "otherError";
    @NotNull
    public static final String ERROR_CHAT_DELETE = "chatDelete";
    @NotNull
    public static final String ERROR_ROBOT_OFFLINE = "robotOffline";
    @NotNull
    public static final String ERROR_LOGIN = "loginError";
    @NotNull
    public static final String ERROR_USER_BANNED = "userBanned";
    /**
     * Companion has no members beyond its constructors; this field holds the instance built
     * through the marker constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    @SerializedName("type")
    @NotNull
    private final String type;
    /**
     * A primitive, so it cannot be null; the no-arg constructor sets it to 0.
     */
    @SerializedName("chatId")
    private final long chatId;
    @SerializedName("needRevoke")
    private final boolean needRevoke;
    @SerializedName("isFirstRound")
    private final boolean isFirstRound;
    @SerializedName("revokeMsg")
    @Nullable
    private final SendMessageParams revokeMsg;
    @SerializedName("statusInfo")
    @Nullable
    private final StatusInfo statusInfo;

    public SendErrorParams() {
        // Mask 63 is 1+2+4+8+16+32, so every argument is replaced: type "", chatId 0, both flags
        // false and both objects null.
        this(null, 0L, false, false, null, null, 63, null);
    }

    /**
     * Set bits in mask keep this instance's fields instead of the arguments: 1 type, 2 chatId, 4
     * needRevoke, 8 isFirstRound, 16 revokeMsg and 32 statusInfo. For example, mask = 48 takes the
     * first four from the arguments and keeps both objects.
     */
    public static SendErrorParams copy$default(SendErrorParams sendErrorParams, String type, long chatId, boolean needRevoke, boolean isFirstRound, SendMessageParams sendMessageParams, StatusInfo statusInfo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = sendErrorParams.type;
        }
        if ((mask & 2) != 0) {
            chatId = sendErrorParams.chatId;
        }
        if ((mask & 4) != 0) {
            needRevoke = sendErrorParams.needRevoke;
        }
        if ((mask & 8) != 0) {
            isFirstRound = sendErrorParams.isFirstRound;
        }
        if ((mask & 16) != 0) {
            sendMessageParams = sendErrorParams.revokeMsg;
        }
        if ((mask & 32) != 0) {
            statusInfo = sendErrorParams.statusInfo;
        }
        SendMessageParams sendMessageParams2 = sendMessageParams;
        StatusInfo statusInfo2 = statusInfo;
        // copy repeats the type null check, so a null type fails there when bit 1 is clear.
        return sendErrorParams.copy(type, chatId, needRevoke, isFirstRound, sendMessageParams2, statusInfo2);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final long getChatId() {
        return this.chatId;
    }

    public final boolean isNeedRevoke() {
        return this.needRevoke;
    }

    public final boolean isFirstRound() {
        return this.isFirstRound;
    }

    @Nullable
    public final SendMessageParams getRevokeMsg() {
        return this.revokeMsg;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendErrorParams)) {
            return false;
        }
        SendErrorParams sendErrorParams = (SendErrorParams) obj;
        if (!Intrinsics.areEqual(this.type, sendErrorParams.type)) {
            return false;
        }
        // chatId and the flags compare as primitives, while the object fields go through areEqual,
        // which treats two nulls as equal.
        if (this.chatId != sendErrorParams.chatId) {
            return false;
        }
        if (this.needRevoke != sendErrorParams.needRevoke) {
            return false;
        }
        if (this.isFirstRound != sendErrorParams.isFirstRound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokeMsg, sendErrorParams.revokeMsg)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusInfo, sendErrorParams.statusInfo);
    }

    @Nullable
    public final StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    @NotNull
    public final SendErrorParams copy(@NotNull String type, long chatId, boolean needRevoke, boolean isFirstRound, @Nullable SendMessageParams sendMessageParams, @Nullable StatusInfo statusInfo) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SendErrorParams(type, chatId, needRevoke, isFirstRound, sendMessageParams, statusInfo);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id as (int)(chatId ^ (chatId >>> 32)); for example, chatId 5
        // contributes 5. A null revokeMsg or statusInfo contributes 0.
        int hashCode = ((((((this.type.hashCode() * 31) + Long.hashCode(this.chatId)) * 31) + Boolean.hashCode(this.needRevoke)) * 31) + Boolean.hashCode(this.isFirstRound)) * 31;
        SendMessageParams sendMessageParams = this.revokeMsg;
        int hashCode2 = (hashCode + (sendMessageParams == null ? 0 : sendMessageParams.hashCode())) * 31;
        StatusInfo statusInfo = this.statusInfo;
        return hashCode2 + (statusInfo != null ? statusInfo.hashCode() : 0);
    }

    public final long readChatId() {
        return this.chatId;
    }

    public final boolean readNeedRevoke() {
        return this.needRevoke;
    }

    @Nullable
    public final SendMessageParams readRevokeMsg() {
        return this.revokeMsg;
    }

    @Nullable
    public final StatusInfo readStatusInfo() {
        return this.statusInfo;
    }

    @NotNull
    public final String readType() {
        return this.type;
    }

    public final boolean readFirstRound() {
        return this.isFirstRound;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.type;
        long j = this.chatId;
        boolean z = this.needRevoke;
        boolean z2 = this.isFirstRound;
        SendMessageParams sendMessageParams = this.revokeMsg;
        StatusInfo statusInfo = this.statusInfo;
        return "OnSendErrorParams(type=" + str + ", chatId=" + j + ", needRevoke=" + z + ", isFirstRound=" + z2 + ", revokeMsg=" + sendMessageParams + ", statusInfo=" + statusInfo + ")";
    }

    public SendErrorParams(@NotNull String type, long chatId, boolean needRevoke, boolean isFirstRound, @Nullable SendMessageParams sendMessageParams, @Nullable StatusInfo statusInfo) {
        // Only type is checked: chatId may be any long, including 0 or a negative value, and both
        // objects may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.chatId = chatId;
        this.needRevoke = needRevoke;
        this.isFirstRound = isFirstRound;
        this.revokeMsg = sendMessageParams;
        this.statusInfo = statusInfo;
    }

    public SendErrorParams(String type, long chatId, boolean needRevoke, boolean isFirstRound, SendMessageParams sendMessageParams, StatusInfo statusInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps its argument for a default: 1 gives "", 2 gives 0, 4 and 8 give
        // false, and 16 and 32 give null; bits outside 63 have no effect.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? 0L : chatId, (mask & 4) != 0 ? false : needRevoke, (mask & 8) != 0 ? false : isFirstRound, (mask & 16) != 0 ? null : sendMessageParams, (mask & 32) != 0 ? null : statusInfo);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
