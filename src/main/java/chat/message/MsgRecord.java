/*
 * Parcelable, JSON-mapped record of one message entry: a user id, a message time and a chat id.
 * The user id is fixed, while the time and chat id can be reset. It behaves as a value type, since
 * equals, hashCode, toString and copy all use the three fields. Parcelling writes userId, msgTime
 * and chatId in that order, and the creator reads them back in the same order through the checking
 * constructor.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MsgRecord
        implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MsgRecord> CREATOR = new MsgRecordCreator();
    /**
     * SerializedName ties each field to its JSON key for Gson, so renaming the Java field does not
     * change the wire name.
     */
    @SerializedName("userId")
    @NotNull
    private final String userId;
    @SerializedName("msgTime")
    private long msgTime;
    @SerializedName("chatId")
    @NotNull
    private String chatId;

    public MsgRecord() {
        // Mask 7 applies every default: an empty user id, time 0 and an empty chat id.
        this(null, 0L, null, 7, null);
    }

    public MsgRecord(@NotNull String userId, long msgTime, @NotNull String chatId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        this.userId = userId;
        this.msgTime = msgTime;
        this.chatId = chatId;
    }

    // Fills in the defaults for every argument whose bit is set in the mask
    public MsgRecord(String userId, long msgTime, String chatId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults userId to "", bit 2 defaults msgTime to 0 and bit 4 defaults chatId to
        // "".
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? 0L : msgTime, (mask & 4) != 0 ? "" : chatId);
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }


    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final String component1() {
        return this.userId;
    }


    @NotNull
    public final String component3() {
        return this.chatId;
    }

    /**
     * Builds a new record from the three given values; this record is left unchanged.
     */
    @NotNull
    public final MsgRecord copy(@NotNull String userId, long msgTime, @NotNull String chatId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return new MsgRecord(userId, msgTime, chatId);
    }

    public final long getMsgTime() {
        return msgTime;
    }

    public final void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the same field as getMsgTime.
     */
    public final long getMsgTimeValue() {
        return this.msgTime;
    }

    public final void setChatId(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "<set-?>");
        this.chatId = chatId;
    }

    @Override
    @NotNull
    public String toString() {
        return "MsgRecord(userId=" + userId + ", msgTime=" + msgTime + ", chatId=" + chatId + ")";
    }


    @Override
    public int hashCode() {
        // Combines the fields with the factor 31. For a userId hash of 1, a time of 2 and a chatId
        // hash of 3, this gives (1*31+2)*31+3 = 1026.
        return (((userId.hashCode() * 31) +
                Long.hashCode(msgTime)) * 31) +
                chatId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MsgRecord)) {
            return false;
        }
        MsgRecord that = (MsgRecord) other;
        if (!Intrinsics.areEqual(userId, that.userId)) {
            return false;
        }
        if (msgTime != that.msgTime) {
            return false;
        }
        return Intrinsics.areEqual(chatId, that.chatId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(userId);
        dest.writeLong(msgTime);
        dest.writeString(chatId);
    }

    public static final class MsgRecordCreator implements Parcelable.Creator<MsgRecord> {
        @Override
        public MsgRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel is rejected by the constructor's null checks.
            return new MsgRecord(parcel.readString(), parcel.readLong(), parcel.readString());
        }


        @Override
        public MsgRecord[] newArray(int i) {
            return new MsgRecord[i];
        }
    }
}
