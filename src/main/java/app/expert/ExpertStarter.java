/*
 * Immutable value holder for a starter entry, with an id and query text, both nullable strings.
 * Gson fills it from JSON by the annotated keys, and Android parcels carry it: writeToParcel
 * writes id then queryText, and the nested creator reads them in that order. equals, hashCode,
 * toString, componentN and copy follow the Kotlin data-class pattern.
 */
package app.expert;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ExpertStarter implements Parcelable {
    @SerializedName(value = "id")
    @Nullable()
    private final String id;
    @SerializedName(value = "query_text")
    @Nullable()
    private final String queryText;
    /**
     * Parcelable lookup needs this public static field named CREATOR.
     */
    @NonNull()
    public static final Creator<ExpertStarter> CREATOR = new ExpertStarterCreator();
    
    public ExpertStarter() {
        // Mask 3 is binary 11, so both fields start as null.
        this(null, null, 3, null);
    }
    
    public ExpertStarter(@Nullable()
    java.lang.String id, @Nullable()
    java.lang.String queryText) {
        super();
        this.id = id;
        this.queryText = queryText;
    }
    
    // Each set bit in mask replaces that argument with null.
    public ExpertStarter(String id, String queryText, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces id to null and bit 2 forces queryText to null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : queryText);
    }
    
    // Each set bit in mask keeps this object's value for that argument.
    public static ExpertStarter copy$default(ExpertStarter starter, String id, String queryText, int mask, Object marker) {
        // A set bit keeps this starter's value; e.g. mask 2 keeps the current queryText and takes
        // the id argument.
        return starter.copy((mask & 1) != 0 ? starter.id : id, (mask & 2) != 0 ? starter.queryText : queryText);
    }
    
    @Nullable()
    public final String getId() {
        return id;
    }
    
    @Nullable()
    public final String getQueryText() {
        return queryText;
    }
    
    @Override()
    public final int describeContents() {
        return 0;
    }
    
    @Override()
    public final void writeToParcel(@NonNull()
    android.os.Parcel dest, final int flags) {
        // Both fields are strings, which a parcel can hold as null, so no presence markers are
        // written.
        dest.writeString(id);
        dest.writeString(queryText);
    }
    
    @Nullable()
    public final String component1() {
        return id;
    }
    
    @Nullable()
    public final String component2() {
        return queryText;
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertStarter)) {
            return false;
        }
        ExpertStarter starter = (ExpertStarter) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(id, starter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(queryText, starter.queryText)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public int hashCode() {
        String id = this.id;
        // The id hash is multiplied by 31 and the queryText hash added, null as 0; e.g. id "a"
        // (hash 97) with null queryText gives 3007.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String queryText = this.queryText;
        return result + (queryText != null ? queryText.hashCode() : 0);
    }
    
    @NonNull()
    @Override()
    public java.lang.String toString() {
        return "ExpertStarter(id=" + id + ", queryText=" + queryText + ")";
    }
    
    @NonNull()
    public final app.expert.ExpertStarter copy(@Nullable()
    java.lang.String id, @Nullable()
    java.lang.String queryText) {
        // Returns a new instance and leaves this one unchanged.
        return new ExpertStarter(id, queryText);
    }

    public static final class ExpertStarterCreator implements Parcelable.Creator<ExpertStarter> {
        @Override
        public final ExpertStarter createFromParcel(Parcel parcel) {
            // Argument order follows the write order, so the first string read is id.
            return new ExpertStarter(parcel.readString(), parcel.readString());
        }

        @Override
        public final ExpertStarter[] newArray(int size) {
            return new ExpertStarter[size];
        }
    }
}
