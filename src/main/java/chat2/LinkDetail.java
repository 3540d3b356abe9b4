/*
 * Immutable record of five strings named url, icon, index, detail and domainName. JSON keys come
 * from @SerializedName, and icon is read from the "webIcon" key rather than a key matching its
 * field name. Instances are parcelled as five strings in a fixed order, and NetSearchStatus relies
 * on this when it writes and reads a list of them inline. Unset constructor arguments become empty
 * strings, and equality, hashing and copy cover all five fields.
 */
package chat2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Parcelize()
public final class LinkDetail implements android.os.Parcelable {
    @SerializedName(value = "url")
    @NonNull()
    private final java.lang.String url;
    /**
     * The Java name and the JSON key differ here, so renaming the field does not affect parsing,
     * but changing the annotation does.
     */
    @SerializedName(value = "webIcon")
    @NonNull()
    private final java.lang.String icon;
    @SerializedName(value = "index")
    @NonNull()
    private final java.lang.String index;
    @SerializedName(value = "detail")
    @NonNull()
    private final java.lang.String detail;
    @SerializedName(value = "domainName")
    @NonNull()
    private final java.lang.String domainName;
    @NonNull()
    public static final android.os.Parcelable.Creator<chat2.LinkDetail> CREATOR = new chat2.LinkDetail.Creator();
    
    public LinkDetail(@NonNull()
    java.lang.String url, @NonNull()
    java.lang.String icon, @NonNull()
    java.lang.String index, @NonNull()
    java.lang.String detail, @NonNull()
    java.lang.String domainName) {
        super();
        this.url = url;
        this.icon = icon;
        this.index = index;
        this.detail = detail;
        this.domainName = domainName;
    }
    
    public LinkDetail() {
        // Mask 31 (0x1F) has all five low bits set, so every field becomes "".
        this(null, null, null, null, null, 31, null);
    }
    
    public LinkDetail(java.lang.String url, java.lang.String icon, java.lang.String index, java.lang.String detail, java.lang.String domainName, int $mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 map to url, icon, index, detail and domainName; mask 0x18
        // blanks only detail and domainName.
        this(($mask & 1) != 0 ? "" : url, ($mask & 2) != 0 ? "" : icon, ($mask & 4) != 0 ? "" : index, ($mask & 8) != 0 ? "" : detail, ($mask & 0x10) != 0 ? "" : domainName);
    }
    
    @NonNull()
    public final java.lang.String getUrl() {
        return url;
    }
    
    @NonNull()
    public final java.lang.String getIcon() {
        return icon;
    }
    
    @NonNull()
    public final java.lang.String getIndex() {
        return index;
    }
    
    @NonNull()
    public final java.lang.String getDetail() {
        return detail;
    }
    
    @NonNull()
    public final java.lang.String getDomainName() {
        return domainName;
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return url;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return icon;
    }
    
    @NonNull()
    public final java.lang.String component3() {
        return index;
    }
    
    @NonNull()
    public final java.lang.String component4() {
        return detail;
    }
    
    @NonNull()
    public final java.lang.String component5() {
        return domainName;
    }
    
    @NonNull()
    public final chat2.LinkDetail copy(@NonNull()
    java.lang.String url, @NonNull()
    java.lang.String icon, @NonNull()
    java.lang.String index, @NonNull()
    java.lang.String detail, @NonNull()
    java.lang.String domainName) {
        return new chat2.LinkDetail(url, icon, index, detail, domainName);
    }
    
    /**
     * copy() , with default arguments
     */
    @NonNull()
    public static chat2.LinkDetail copy$default(chat2.LinkDetail $this, java.lang.String url, java.lang.String icon, java.lang.String index, java.lang.String detail, java.lang.String domainName, int $mask, java.lang.Object marker) {
        // A set bit keeps this object's value for that field; mask 0x1E with a new url replaces
        // only the url.
        return $this.copy(($mask & 1) != 0 ? $this.url : url, ($mask & 2) != 0 ? $this.icon : icon, ($mask & 4) != 0 ? $this.index : index,
                ($mask & 8) != 0 ? $this.detail : detail, ($mask & 0x10) != 0 ? $this.domainName : domainName);
    }
    
    @java.lang.Override()
    @NonNull()
    public java.lang.String toString() {
        return "LinkDetail(url=" + url + ", icon=" + icon + ", index=" + index + ", detail=" + detail + ", domainName=" + domainName + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the five string hashes with multiplier 31 in field order, so it agrees with
        // equals, which compares the same five fields.
        return (((url.hashCode() * 31 + icon.hashCode()) * 31 + index.hashCode()) * 31 + detail.hashCode()) * 31 + domainName.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.LinkDetail)) {
            return false;
        }
        chat2.LinkDetail linkDetail = (chat2.LinkDetail) other;
        // Compares one field at a time and returns false at the first mismatch.
        if (!Intrinsics.areEqual(url, linkDetail.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, linkDetail.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, linkDetail.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, linkDetail.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(domainName, linkDetail.domainName)) {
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
        // createFromParcel reads the five strings back by position, so reordering these writes
        // without changing the reads would shift every field.
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(index);
        dest.writeString(detail);
        dest.writeString(domainName);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<chat2.LinkDetail> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public chat2.LinkDetail createFromParcel(@NonNull()
        android.os.Parcel parcel) {
            // Reads happen left to right, matching the write order url, icon, index, detail,
            // domainName.
            return new chat2.LinkDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override()
        public chat2.LinkDetail[] newArray(int size) {
            return new chat2.LinkDetail[size];
        }
    }
}
