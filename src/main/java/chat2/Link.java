/*
 * Immutable title and slug pair, read from JSON through the @SerializedName keys and written to
 * and read from a Parcel as two strings. Missing constructor arguments default to empty strings,
 * and equality, hashing and copy use both fields.
 */
package chat2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Parcelize()
public final class Link implements android.os.Parcelable {
    @SerializedName(value = "title")
    @NonNull()
    private final java.lang.String title;
    @SerializedName(value = "slug")
    @NonNull()
    private final java.lang.String slug;
    @NonNull()
    public static final android.os.Parcelable.Creator<chat2.Link> CREATOR = new chat2.Link.Creator();
    
    public Link(@NonNull()
    java.lang.String title, @NonNull()
    java.lang.String slug) {
        super();
        this.title = title;
        this.slug = slug;
    }
    
    public Link() {
        // Mask 3 sets bits 1 and 2, so both fields become "".
        this(null, null, 3, null);
    }
    
    public Link(java.lang.String title, java.lang.String slug, int $mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks title and bit 2 blanks slug; mask 1 with slug "intro" gives Link("",
        // "intro").
        this(($mask & 1) != 0 ? "" : title, ($mask & 2) != 0 ? "" : slug);
    }
    
    @NonNull()
    public final java.lang.String getTitle() {
        return title;
    }
    
    @NonNull()
    public final java.lang.String getSlug() {
        return slug;
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return title;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return slug;
    }
    
    @NonNull()
    public final chat2.Link copy(@NonNull()
    java.lang.String title, @NonNull()
    java.lang.String slug) {
        return new chat2.Link(title, slug);
    }
    
    /**
     * copy() , with default arguments
     */
    @NonNull()
    public static chat2.Link copy$default(chat2.Link $this, java.lang.String title, java.lang.String slug, int $mask, java.lang.Object marker) {
        // A set bit keeps this link's own value; copy$default(link, "New", null, 2, null) changes
        // only the title.
        return $this.copy(($mask & 1) != 0 ? $this.title : title, ($mask & 2) != 0 ? $this.slug : slug);
    }
    
    @java.lang.Override()
    @NonNull()
    public java.lang.String toString() {
        return "Link(title=" + title + ", slug=" + slug + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The title's hash times 31 plus the slug's hash, so swapping the two values usually
        // changes the result.
        return title.hashCode() * 31 + slug.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.Link)) {
            return false;
        }
        chat2.Link link = (chat2.Link) other;
        // Compares field by field; Intrinsics.areEqual also handles null on either side.
        if (!Intrinsics.areEqual(title, link.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, link.slug)) {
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
        // Order matters here because createFromParcel reads the title first, then the slug.
        dest.writeString(title);
        dest.writeString(slug);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<chat2.Link> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public chat2.Link createFromParcel(@NonNull()
        android.os.Parcel parcel) {
            // Left-to-right argument evaluation makes the first readString the title and the
            // second the slug, matching writeToParcel.
            return new chat2.Link(parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override()
        public chat2.Link[] newArray(int size) {
            return new chat2.Link[size];
        }
    }
}
