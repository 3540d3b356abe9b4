/*
 * Immutable value holder for a skill with a numeric id, a name, a description and a URL to
 * additional content, all nullable. Gson fills it from JSON by the annotated keys, and Android
 * parcels carry it between components. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order. equals, hashCode, toString, componentN and
 * copy follow the Kotlin data-class pattern.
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
public final class ExpertSkill implements Parcelable {
    /**
     * A boxed Long, so a missing "id" key leaves null rather than 0.
     */
    @SerializedName(value = "id")
    @Nullable()
    private final Long id;
    @SerializedName(value = "name")
    @Nullable()
    private final String name;
    @SerializedName(value = "description")
    @Nullable()
    private final String description;
    @SerializedName(value = "additional_content_url")
    @Nullable()
    private final String additionalContentUrl;
    /**
     * Parcelable lookup needs this public static field named CREATOR; it hands reading to the
     * nested creator.
     */
    @NonNull()
    public static final Creator<ExpertSkill> CREATOR = new ExpertSkillCreator();
    
    public ExpertSkill() {
        // Mask 15 is binary 1111, so every field starts as null.
        this(null, null, null, null, 15, null);
    }
    
    public ExpertSkill(@Nullable()
    java.lang.Long id, @Nullable()
    java.lang.String name, @Nullable()
    java.lang.String description, @Nullable()
    java.lang.String additionalContentUrl) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.additionalContentUrl = additionalContentUrl;
    }
    
    // Each set bit in mask replaces that argument with null.
    public ExpertSkill(Long id, String name, String description, String additionalContentUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 is name, 4 is description and 8 is additionalContentUrl; a set bit forces
        // null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : additionalContentUrl);
    }
    
    // Each set bit in mask keeps this object's value for that argument.
    public static ExpertSkill copy$default(ExpertSkill skill, Long id, String name, String description, String additionalContentUrl, int mask, Object marker) {
        // A set bit keeps this skill's value; e.g. mask 1 keeps the current id and takes the other
        // three arguments as given.
        return skill.copy((mask & 1) != 0 ? skill.id : id, (mask & 2) != 0 ? skill.name : name,
                (mask & 4) != 0 ? skill.description : description,
                (mask & 8) != 0 ? skill.additionalContentUrl : additionalContentUrl);
    }
    
    @Nullable()
    public final Long getId() {
        return id;
    }
    
    @Nullable()
    public final String getName() {
        return name;
    }
    
    @Nullable()
    public final String getDescription() {
        return description;
    }
    
    @Nullable()
    public final String getAdditionalContentUrl() {
        return additionalContentUrl;
    }
    
    @Override()
    public final int describeContents() {
        return 0;
    }
    
    @Override()
    public final void writeToParcel(@NonNull()
    android.os.Parcel dest, final int flags) {
        Long id = this.id;
        // Presence marker for the nullable id: null writes a single 0, and a value writes 1 and
        // then an eight-byte long.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        // Strings may be null in a parcel, so they need no marker; this order must match
        // createFromParcel.
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(additionalContentUrl);
    }
    
    /**
     * component1 is declared further down; the number in the name, not the position in the file,
     * ties each method to a constructor argument.
     */
    @Nullable()
    public final String component2() {
        return name;
    }
    
    @Nullable()
    public final String component3() {
        return description;
    }
    
    @Nullable()
    public final String component4() {
        return additionalContentUrl;
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkill)) {
            return false;
        }
        ExpertSkill skill = (ExpertSkill) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(id, skill.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, skill.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, skill.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalContentUrl, skill.additionalContentUrl)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public int hashCode() {
        Long id = this.id;
        // Fold with factor 31, null as 0; e.g. id 5 with all strings null gives
        // ((5*31+0)*31+0)*31+0 = 148955, since a small Long hashes to its own value.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String additionalContentUrl = this.additionalContentUrl;
        return result + (additionalContentUrl != null ? additionalContentUrl.hashCode() : 0);
    }
    
    @NonNull()
    @Override()
    public java.lang.String toString() {
        // Null fields print as the word null.
        return "ExpertSkill(id=" + id + ", name=" + name + ", description=" + description + ", additionalContentUrl="
                + additionalContentUrl + ")";
    }
    
    @Nullable()
    public final Long component1() {
        return id;
    }
    
    @NonNull()
    public final app.expert.ExpertSkill copy(@Nullable()
    java.lang.Long id, @Nullable()
    java.lang.String name, @Nullable()
    java.lang.String description, @Nullable()
    java.lang.String additionalContentUrl) {
        // Builds a new instance; the original is untouched because its fields are final.
        return new ExpertSkill(id, name, description, additionalContentUrl);
    }

    public static final class ExpertSkillCreator implements Parcelable.Creator<ExpertSkill> {
        @Override
        public final ExpertSkill createFromParcel(Parcel parcel) {
            // Reads the marker int first and calls readLong only when it is non-zero, matching
            // writeToParcel exactly.
            return new ExpertSkill(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final ExpertSkill[] newArray(int size) {
            return new ExpertSkill[size];
        }
    }
}
