/*
 * Holds the message, bot and chat ids that go with a preview, each one optional, as an immutable
 * value. The value can be sent through a Parcel or mapped by Gson under keys equal to the field
 * names. The no-argument constructor fills all three ids with empty strings, while the
 * three-argument constructor and copy store nulls as given, so callers can see either form.
 * writeToParcel and Creator.createFromParcel share a fixed order of msgId, botId, chatId.
 * ChatPreviewImageArgs writes and reads this object inline inside its own parcel.
 */
package chat.preview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Event parameters of a chat preview: message, bot and chat ids.
 */
@Parcelize
public final class ChatPreviewEventParam implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ChatPreviewEventParam> CREATOR = new Creator();
    @SerializedName("msgId")
    @Nullable
    private final String msgId;
    @SerializedName("botId")
    @Nullable
    private final String botId;
    @SerializedName("chatId")
    @Nullable
    private final String chatId;

    /**
     * Passes mask 7 (bits 1, 2 and 4) so that every id defaults to an empty string; the three null
     * arguments are only placeholders that the mask overrides.
     */
    public ChatPreviewEventParam() {
        this(null, null, null, 7, null);
    }

    public ChatPreviewEventParam(@Nullable String msgId, @Nullable String botId, @Nullable String chatId) {
        this.msgId = msgId;
        this.botId = botId;
        this.chatId = chatId;
    }

    /**
     * Each set bit replaces its argument with an empty string: bit 1 for msgId, bit 2 for botId,
     * bit 4 for chatId. With mask 2, only botId becomes empty and the other two keep the values
     * passed in.
     */
    public /* synthetic */ ChatPreviewEventParam(String msgId, String botId, String chatId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : msgId, (mask & 2) != 0 ? "" : botId, (mask & 4) != 0 ? "" : chatId);
    }

    /**
     * Backs copy with optional arguments, using the same bit layout as the defaults constructor,
     * but here a set bit keeps the current field. For example, mask 6 keeps botId and chatId and
     * replaces only msgId.
     */
    public static /* synthetic */ ChatPreviewEventParam copy$default(ChatPreviewEventParam chatPreviewEventParam, String msgId, String botId, String chatId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msgId = chatPreviewEventParam.msgId;
        }
        if ((mask & 2) != 0) {
            botId = chatPreviewEventParam.botId;
        }
        if ((mask & 4) != 0) {
            chatId = chatPreviewEventParam.chatId;
        }
        return chatPreviewEventParam.copy(msgId, botId, chatId);
    }

    @Nullable
    public final String getMsgId() {
        return this.msgId;
    }

    @Nullable
    public final String getBotId() {
        return this.botId;
    }

    @Nullable
    public final String getChatId() {
        return this.chatId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the three ids in order with null-aware equality, so two nulls match but a null and
     * any string do not.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatPreviewEventParam)) {
            return false;
        }
        ChatPreviewEventParam chatPreviewEventParam = (ChatPreviewEventParam) obj;
        if (!Intrinsics.areEqual(this.msgId, chatPreviewEventParam.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botId, chatPreviewEventParam.botId)) {
            return false;
        }
        return Intrinsics.areEqual(this.chatId, chatPreviewEventParam.chatId);
    }

    @NotNull
    public final ChatPreviewEventParam copy(@Nullable String msgId, @Nullable String botId, @Nullable String chatId) {
        return new ChatPreviewEventParam(msgId, botId, chatId);
    }

    @Nullable
    public final String getBotIdValue() {
        return this.botId;
    }

    /**
     * Folds the three ids with the multiply-by-31 chain and counts a null id as 0. For example,
     * all three null gives 0, and only chatId set gives just chatId's hash.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String msgId = this.msgId;
        int chatIdHash = 0;
        int msgIdHash = msgId == null ? 0 : msgId.hashCode();
        int withMsgId = msgIdHash * 31;
        String botId = this.botId;
        int botIdHash = botId == null ? 0 : botId.hashCode();
        int withBotId = (withMsgId + botIdHash) * 31;
        String chatId = this.chatId;
        if (chatId != null) {
            chatIdHash = chatId.hashCode();
        }
        return withBotId + chatIdHash;
    }

    @Nullable
    public final String getChatIdValue() {
        return this.chatId;
    }

    @Nullable
    public final String getMsgIdValue() {
        return this.msgId;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ChatPreviewEventParam(msgId=" + this.msgId + ", botId=" + this.botId + ", chatId=" + this.chatId + ')';
    }

    /**
     * Writes the ids in the order the Creator reads them back; writeString accepts null, so a null
     * id comes back as null.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.msgId);
        dest.writeString(this.botId);
        dest.writeString(this.chatId);
    }

    public static final class Creator implements Parcelable.Creator<ChatPreviewEventParam> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatPreviewEventParam createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Passes the read strings straight through with no null checks, since every field may
            // be null.
            return new ChatPreviewEventParam(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatPreviewEventParam[] newArray(int size) {
            return new ChatPreviewEventParam[size];
        }
    }
}
