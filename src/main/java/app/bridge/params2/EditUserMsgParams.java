/*
 * Pairs an original message with its event parameters, both required. The pair moves as JSON
 * through Gson and between Android components as a Parcelable. writeToParcel writes the message as
 * a nested parcelable and then the event parameters inline, and the nested creator reads them back
 * in that same order, so the two must change together. The no-argument constructor fills both
 * fields with default-built instances, and every construction path ends in the constructor that
 * rejects nulls.
 */
package app.bridge.params2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.bridge.model.SendMessageParams;
import chat.preview.ChatPreviewEventParam;

/**
 * @property originMsg 原消息体
 * @property eventParam 事件参数
 */
@kotlinx.parcelize.Parcelize
public final class EditUserMsgParams implements Parcelable {

    @SerializedName("originMsg")
    @org.jetbrains.annotations.NotNull
    private final SendMessageParams originMsg;

    @SerializedName("eventParams")
    @org.jetbrains.annotations.NotNull
    private final ChatPreviewEventParam eventParams;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    @org.jetbrains.annotations.NotNull
    public static final Parcelable.Creator<EditUserMsgParams> CREATOR = new EditUserMsgParamsCreator();

    public EditUserMsgParams() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the source originMsg and bit 2 keeps the source eventParams, and marker is not
     * read.
     */
    public static EditUserMsgParams copy$default(EditUserMsgParams editUserMsgParams, SendMessageParams sendMessageParams, ChatPreviewEventParam chatPreviewEventParam, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sendMessageParams = editUserMsgParams.originMsg;
        }
        if ((mask & 2) != 0) {
            chatPreviewEventParam = editUserMsgParams.eventParams;
        }
        return editUserMsgParams.copy(sendMessageParams, chatPreviewEventParam);
    }

    @org.jetbrains.annotations.NotNull
    public final SendMessageParams getOriginMsg() {
        return this.originMsg;
    }

    @org.jetbrains.annotations.NotNull
    public final ChatPreviewEventParam getEventParams() {
        return this.eventParams;
    }

    @org.jetbrains.annotations.NotNull
    public final EditUserMsgParams copy(@org.jetbrains.annotations.NotNull SendMessageParams originMsg, @org.jetbrains.annotations.NotNull ChatPreviewEventParam eventParam) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originMsg, "originMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        return new EditUserMsgParams(originMsg, eventParam);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditUserMsgParams)) {
            return false;
        }
        EditUserMsgParams editUserMsgParams = (EditUserMsgParams) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.originMsg, editUserMsgParams.originMsg) && kotlin.jvm.internal.Intrinsics.areEqual(this.eventParams, editUserMsgParams.eventParams);
    }

    @org.jetbrains.annotations.NotNull
    public final ChatPreviewEventParam getEventParamsValue() {
        return this.eventParams;
    }

    @org.jetbrains.annotations.NotNull
    public final SendMessageParams getOriginMsgValue() {
        return this.originMsg;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null on every construction path, so the hash needs no null branches.
        return (this.originMsg.hashCode() * 31) + this.eventParams.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "EditUserMsgParams(originMsg=" + this.originMsg + ", eventParam=" + this.eventParams + ')';
    }

    /**
     * The message goes through writeParcelable, which also records its class, while the event
     * parameters are written raw. The reader must therefore use readParcelable for the first and
     * ChatPreviewEventParam.CREATOR for the second.
     */
    @Override
    public final void writeToParcel(@org.jetbrains.annotations.NotNull Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.originMsg, flags);
        this.eventParams.writeToParcel(parcel, flags);
    }

    /**
     * Mask bits 1 and 2 swap the matching argument for a freshly built default object, so an empty
     * instance still holds non-null fields.
     */
    public EditUserMsgParams(SendMessageParams sendMessageParams, ChatPreviewEventParam chatPreviewEventParam, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? new SendMessageParams(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 131071, null) : sendMessageParams,
                (mask & 2) != 0 ? new ChatPreviewEventParam(null, null, null, 7, null) : chatPreviewEventParam);
    }

    public EditUserMsgParams(@org.jetbrains.annotations.NotNull SendMessageParams originMsg, @org.jetbrains.annotations.NotNull ChatPreviewEventParam eventParam) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originMsg, "originMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        this.originMsg = originMsg;
        this.eventParams = eventParam;
    }

    public static final class EditUserMsgParamsCreator implements Creator<EditUserMsgParams> {
        @Override
        public final EditUserMsgParams createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order the fields were written, and readParcelable uses this class's
            // loader to resolve the message class. If the read message comes back null, the
            // checking constructor throws.
            return new EditUserMsgParams((SendMessageParams) parcel.readParcelable(EditUserMsgParams.class.getClassLoader()), ChatPreviewEventParam.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final EditUserMsgParams[] newArray(int size) {
            return new EditUserMsgParams[size];
        }
    }
}
