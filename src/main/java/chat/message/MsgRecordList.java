/*
 * Parcelable, JSON-mapped wrapper around a list of MsgRecord items. The list reference is stored
 * and returned as given, not copied, so a caller that changes it changes this object. equals and
 * hashCode delegate to the list. Parcelling writes the count and then each record's own fields
 * with no type tag. The creator reads that count and rebuilds each record with MsgRecord.CREATOR.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MsgRecordList
        implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MsgRecordList> CREATOR = new MsgRecordListCreator();
    @SerializedName("msgRecords")
    @NotNull
    private List<MsgRecord> msgRecords;

    public MsgRecordList() {
        // Mask 1 replaces the null argument with an empty list.
        this(null, 1, null);
    }

    public MsgRecordList(@NotNull List<MsgRecord> msgRecordList) {
        Intrinsics.checkNotNullParameter(msgRecordList, "msgRecordList");
        msgRecords = msgRecordList;
    }

    // Falls back to an empty list when bit 1 of the mask is set
    public MsgRecordList(List msgRecordList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : msgRecordList);
    }

    @NotNull
    public final List<MsgRecord> getMsgRecords() {
        return this.msgRecords;
    }

    public final void setMsgRecords(@NotNull List<MsgRecord> msgRecords) {
        // Replaces the whole list reference; a null list is rejected.
        Intrinsics.checkNotNullParameter(msgRecords, "<set-?>");
        this.msgRecords = msgRecords;
    }

    /**
     * Returns the same list as getMsgRecords.
     */
    @NotNull
    public final List<MsgRecord> getRecords() {
        return this.msgRecords;
    }

    @NotNull
    public final MsgRecordList copy(@NotNull List<MsgRecord> msgRecordList) {
        Intrinsics.checkNotNullParameter(msgRecordList, "msgRecordList");
        return new MsgRecordList(msgRecordList);
    }

    @Override
    @NotNull
    public String toString() {
        return "MsgRecordList(msgRecordList=" + msgRecords + ")";
    }

    @Override
    public int hashCode() {
        return this.msgRecords.hashCode();
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MsgRecordList)) {
            return false;
        }
        MsgRecordList that = (MsgRecordList) other;
        return Intrinsics.areEqual(msgRecords, that.msgRecords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<MsgRecord> records = msgRecords;
        // The size must come first, because createFromParcel uses it to know how many records
        // follow. Two records, for example, are read as 2 followed by two userId, msgTime, chatId
        // triples.
        dest.writeInt(records.size());
        for (MsgRecord record : records) {
            record.writeToParcel(dest, flags);
        }
    }

    public static final class MsgRecordListCreator implements Parcelable.Creator<MsgRecordList> {
        @Override
        public MsgRecordList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // Pre-sizes the list to the count that was read; a count of 0 yields an empty list and
            // reads nothing more.
            ArrayList result = new ArrayList(size);
            for (int i = 0; i != size; ++i) {
                result.add(MsgRecord.CREATOR.createFromParcel(parcel));
            }
            // The raw ArrayList built above becomes the stored list.
            return new MsgRecordList((List) result);
        }


        @Override
        public MsgRecordList[] newArray(int i) {
            return new MsgRecordList[i];
        }
    }
}
