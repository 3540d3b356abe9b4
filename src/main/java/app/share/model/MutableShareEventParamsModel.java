/*
 * Holds the chat context of a share event: chat id, the list of message ids, chat type and an
 * optional expert id. It acts as a value type: equals, hashCode and toString cover all four
 * fields, and copy produces altered instances. It travels through Android Parcels, with
 * writeToParcel and its CREATOR handling the fields in the same order. The mask constructors
 * supply defaults of empty strings, an empty list and a null expert id.
 */
package app.share.model;

import app.keyboard.ParcelableData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Parcelize
public final class MutableShareEventParamsModel extends ParcelableData implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MutableShareEventParamsModel> CREATOR = new MutableShareEventParamsModelCreator();
    @NotNull
    public final String chatId;
    @NotNull
    public final String chatType;
    @Nullable
    public final String expertId;

    /**
     * Stored as passed, without copying, so a caller that later changes its own mutable list also
     * changes this model's contents, equals and hashCode.
     */
    @NotNull
    public final List<String> msgIdList;

    // Default-arguments constructor: each set bit in mask selects the default value.
    public MutableShareEventParamsModel(String chatId, List<String> msgIdList, String chatType, String expertId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 15 sets all four bits and yields "", an empty list, "" and null, which the
        // no-argument constructor and orDefault rely on; mask 8 keeps the given values and drops
        // only expertId.
        this((mask & 1) != 0 ? "" : chatId,
             (mask & 2) != 0 ? CollectionsKt.emptyList() : msgIdList,
             (mask & 4) != 0 ? "" : chatType,
             (mask & 8) != 0 ? null : expertId);
    }

    public static MutableShareEventParamsModel copyDefault(
            MutableShareEventParamsModel model,
            String chatId, List<String> msgIdList, String chatType, String expertId, int mask, Object obj) {
        // A set bit keeps the model's existing value, so mask 14 replaces only chatId; the kept
        // msgIdList is the same list object, not a copy.
        return model.copy(
                (mask & 1) != 0 ? model.chatId : chatId,
                (mask & 2) != 0 ? model.msgIdList : msgIdList,
                (mask & 4) != 0 ? model.chatType : chatType,
                (mask & 8) != 0 ? model.expertId : expertId);
    }

    /**
     * Component numbers follow constructor order (chatId, msgIdList, chatType, expertId), not the
     * order in which they appear in this file.
     */
    @NotNull
    public final String component1() {
        return this.chatId;
    }

    @NotNull
    public final String component3() {
        return this.chatType;
    }

    @NotNull
    public final List<String> component2() {
        return this.msgIdList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableShareEventParamsModel)) {
            return false;
        }
        MutableShareEventParamsModel other = (MutableShareEventParamsModel) obj;
        // List equality goes element by element through the list's own equals, so two models with
        // equal ids in the same order match even when the lists are different objects.
        return Intrinsics.areEqual(this.chatId, other.chatId)
                && Intrinsics.areEqual(this.msgIdList, other.msgIdList)
                && Intrinsics.areEqual(this.chatType, other.chatType)
                && Intrinsics.areEqual(this.expertId, other.expertId);
    }

    @Nullable
    public final String component4() {
        return this.expertId;
    }

    @NotNull
    public final MutableShareEventParamsModel copy(@NotNull String chatId, @NotNull List<String> msgIdList, @NotNull String chatType, @Nullable String expertId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(msgIdList, "msgIdList");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        return new MutableShareEventParamsModel(chatId, msgIdList, chatType, expertId);
    }

    @Override
    public int hashCode() {
        // Folds chatId, msgIdList and chatType with multiplier 31 and adds expertId's hash last,
        // using 0 when it is null; models that equals accepts therefore hash alike.
        int result = ((((this.chatId.hashCode() * 31) + this.msgIdList.hashCode()) * 31) + this.chatType.hashCode()) * 31;
        String expert = this.expertId;
        return result + (expert == null ? 0 : expert.hashCode());
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final String getChatType() {
        return this.chatType;
    }

    @Nullable
    public final String getExpertId() {
        return this.expertId;
    }

    @NotNull
    public final List<String> getMsgIdList() {
        return this.msgIdList;
    }

    @Override
    @NotNull
    public String toString() {
        return "MutableShareEventParamsModel(chatId="
                + this.chatId
                + ", msgIdList="
                + this.msgIdList
                + ", chatType="
                + this.chatType
                + ", expertId="
                + this.expertId
                + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This field order is the contract with createFromParcel: string, string list, string,
        // nullable string.
        dest.writeString(this.chatId);
        dest.writeStringList(this.msgIdList);
        dest.writeString(this.chatType);
        dest.writeString(this.expertId);
    }

    /**
     * Primary constructor: chatId, msgIdList and chatType must be non-null and throw otherwise;
     * expertId may be null.
     */
    public MutableShareEventParamsModel(@NotNull String chatId, @NotNull List<String> msgIdList, @NotNull String chatType, @Nullable String expertId) {
        super();
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(msgIdList, "msgIdList");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        this.chatId = chatId;
        this.msgIdList = msgIdList;
        this.chatType = chatType;
        this.expertId = expertId;
    }

    public MutableShareEventParamsModel() {
        this(null, null, null, null, 15, null);
    }

    public static final class MutableShareEventParamsModelCreator implements Parcelable.Creator<MutableShareEventParamsModel> {
        @Override
        public final MutableShareEventParamsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in write order; createStringArrayList rebuilds the id list as a new
            // ArrayList.
            return new MutableShareEventParamsModel(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString());
        }

        @Override
        public final MutableShareEventParamsModel[] newArray(int size) {
            return new MutableShareEventParamsModel[size];
        }
    }
}
