/*
 * Immutable pair of a LinkDetail list and an optional SearchStatus, read from JSON under
 * "linkDetail" and "finalStatus". Parcelling writes the list size, then each LinkDetail inline,
 * then a 0/1 presence flag and the status; the Creator reads the same sequence back. The
 * no-argument constructor gives an empty list and a non-null default SearchStatus, so a null
 * finalStatus comes from other paths, such as an explicit null argument or a Parcel flag of 0.
 */
package chat2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

@Parcelize()
public final class NetSearchStatus implements android.os.Parcelable {
    @SerializedName(value = "linkDetail")
    @NonNull()
    private final java.util.List<chat2.LinkDetail> linksDetailList;
    @SerializedName(value = "finalStatus")
    @Nullable()
    private final chat2.SearchStatus finalStatus;
    @NonNull()
    public static final android.os.Parcelable.Creator<chat2.NetSearchStatus> CREATOR = new chat2.NetSearchStatus.Creator();
    
    public NetSearchStatus(@NonNull()
    java.util.List<chat2.LinkDetail> linksDetailList, @Nullable()
    chat2.SearchStatus finalStatus) {
        super();
        this.linksDetailList = linksDetailList;
        this.finalStatus = finalStatus;
    }
    
    public NetSearchStatus() {
        this(null, null, 3, null);
    }
    
    public NetSearchStatus(java.util.List<chat2.LinkDetail> linksDetailList, chat2.SearchStatus finalStatus, int $mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes an empty list, and bit 2 substitutes a fresh SearchStatus built with
        // that class's own mask 3 instead of null.
        this(($mask & 1) != 0 ? CollectionsKt.<chat2.LinkDetail>emptyList() : linksDetailList,
                ($mask & 2) != 0 ? new chat2.SearchStatus(null, 0, 3, null) : finalStatus);
    }
    
    @NonNull()
    public final java.util.List<chat2.LinkDetail> getLinksDetailList() {
        return linksDetailList;
    }
    
    @Nullable()
    public final chat2.SearchStatus getFinalStatus() {
        return finalStatus;
    }
    
    @NonNull()
    public final java.util.List<chat2.LinkDetail> component1() {
        return linksDetailList;
    }
    
    @Nullable()
    public final chat2.SearchStatus component2() {
        return finalStatus;
    }
    
    @NonNull()
    public final chat2.NetSearchStatus copy(@NonNull()
    java.util.List<chat2.LinkDetail> linksDetailList, @Nullable()
    chat2.SearchStatus finalStatus) {
        return new chat2.NetSearchStatus(linksDetailList, finalStatus);
    }
    
    /**
     * copy() , with default arguments
     */
    @NonNull()
    public static chat2.NetSearchStatus copy$default(chat2.NetSearchStatus $this, java.util.List linksDetailList, chat2.SearchStatus finalStatus, int $mask, java.lang.Object marker) {
        // A set bit keeps this object's value; mask 1 keeps the list and takes the given
        // finalStatus.
        return $this.copy(($mask & 1) != 0 ? $this.linksDetailList : linksDetailList, ($mask & 2) != 0 ? $this.finalStatus : finalStatus);
    }
    
    @java.lang.Override()
    @NonNull()
    public java.lang.String toString() {
        return "NetSearchStatus(linksDetailList=" + linksDetailList + ", finalStatus=" + finalStatus + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A null finalStatus contributes 0, so NetSearchStatus(list, null) hashes to
        // list.hashCode() * 31.
        return linksDetailList.hashCode() * 31 + (finalStatus == null ? 0 : finalStatus.hashCode());
    }
    
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.NetSearchStatus)) {
            return false;
        }
        chat2.NetSearchStatus status = (chat2.NetSearchStatus) other;
        // List equality is element by element and order-sensitive, using LinkDetail.equals.
        if (!Intrinsics.areEqual(linksDetailList, status.linksDetailList)) {
            return false;
        }
        if (!Intrinsics.areEqual(finalStatus, status.finalStatus)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@NonNull()
    android.os.Parcel dest, int flags) {
        // Example: two links and a null status write int 2, then two runs of five strings, then
        // int 0.
        dest.writeInt(linksDetailList.size());
        for (chat2.LinkDetail linkDetail : linksDetailList) {
            // Each element is written inline with no per-item null marker, so a null element would
            // throw NullPointerException here.
            linkDetail.writeToParcel(dest, flags);
        }
        // A leading 0/1 marks whether finalStatus follows.
        if (finalStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            finalStatus.writeToParcel(dest, flags);
        }
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<chat2.NetSearchStatus> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public chat2.NetSearchStatus createFromParcel(@NonNull()
        android.os.Parcel parcel) {
            int size = parcel.readInt();
            // A negative size makes the ArrayList constructor throw IllegalArgumentException.
            java.util.ArrayList<chat2.LinkDetail> list = new java.util.ArrayList<>(size);
            // Reads exactly size entries, consuming the bytes writeToParcel produced for the list
            // before the flag is read.
            for (int i = 0; i != size; i++) {
                list.add(chat2.LinkDetail.CREATOR.createFromParcel(parcel));
            }
            // Flag 0 means no status follows; any other value reads a SearchStatus from the
            // following bytes.
            chat2.SearchStatus finalStatus = (chat2.SearchStatus) (parcel.readInt() == 0 ? null : chat2.SearchStatus.CREATOR.createFromParcel(parcel));
            return new chat2.NetSearchStatus(list, finalStatus);
        }
        
        @java.lang.Override()
        public chat2.NetSearchStatus[] newArray(int size) {
            return new chat2.NetSearchStatus[size];
        }
    }
}
