/*
 * Immutable value holder for a custom MCP setup with four nullable fields: a numeric type, a name,
 * a URL and a server id. Gson fills it from JSON by the keys in the annotations, and Android
 * parcels carry it between components. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order. equals, hashCode, toString, componentN and
 * copy follow the Kotlin data-class pattern, so two instances with equal fields can stand in for
 * each other.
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
public final class ExpertMcpCustomConfig implements Parcelable {
    /**
     * JSON key "type"; the field stays null when the key is missing from the input.
     */
    @SerializedName(value = "type")
    @Nullable
    private final Integer type;
    @SerializedName(value = "name")
    @Nullable
    private final String name;
    @SerializedName(value = "url")
    @Nullable
    private final String url;
    @SerializedName(value = "server_id")
    @Nullable
    private final String serverId;
    /**
     * Parcelable lookup needs this public static field named CREATOR; it hands reading to the
     * nested creator.
     */
    @NonNull
    public static final Creator<ExpertMcpCustomConfig> CREATOR = new ExpertMcpCustomConfigCreator();
    
    public ExpertMcpCustomConfig() {
        // Mask 15 is binary 1111, so all four bits are set and every field starts as null.
        this(null, null, null, null, 15, null);
    }
    
    public ExpertMcpCustomConfig(@Nullable() Integer type, @Nullable() String name, @Nullable() String url, @Nullable() String serverId) {
        super();
        this.type = type;
        this.name = name;
        this.url = url;
        this.serverId = serverId;
    }
    
    // Each set bit in mask replaces that argument with null.
    public ExpertMcpCustomConfig(Integer type, String name, String url, String serverId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is type, 2 is name, 4 is url and 8 is serverId; e.g. mask 6 nulls name and url and
        // passes type and serverId through.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : url,
                (mask & 8) != 0 ? null : serverId);
    }
    
    // Each set bit in mask keeps this object's value for that argument.
    public static ExpertMcpCustomConfig copy$default(ExpertMcpCustomConfig config, Integer type, String name, String url, String serverId, int mask, Object marker) {
        // Bits match the masking constructor; e.g. mask 13 (8+4+1) keeps this type, url and
        // serverId and takes only the name argument.
        return config.copy((mask & 1) != 0 ? config.type : type, (mask & 2) != 0 ? config.name : name,
                (mask & 4) != 0 ? config.url : url, (mask & 8) != 0 ? config.serverId : serverId);
    }
    
    @Nullable()
    public final Integer getType() {
        return type;
    }
    
    @Nullable()
    public final String getName() {
        return name;
    }
    
    @Nullable()
    public final String getUrl() {
        return url;
    }
    
    @Nullable()
    public final String getServerId() {
        return serverId;
    }
    
    @Override()
    public final int describeContents() {
        return 0;
    }
    
    @Override()
    public final void writeToParcel(@NonNull()
    android.os.Parcel dest, final int flags) {
        // A nullable Integer needs a presence marker: null writes a single 0, and a value writes 1
        // followed by the int itself.
        Integer type = this.type;
        int value;
        if (type == null) {
            value = 0;
        } else {
            dest.writeInt(1);
            value = type;
        }
        dest.writeInt(value);
        // Parcel strings may be null, so these need no marker, but their order must match
        // createFromParcel.
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(serverId);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertMcpCustomConfig)) {
            return false;
        }
        ExpertMcpCustomConfig config = (ExpertMcpCustomConfig) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals, so instances
        // with the same null fields compare equal.
        if (!Intrinsics.areEqual(type, config.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, config.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, config.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, config.serverId)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public int hashCode() {
        Integer type = this.type;
        // Each field is folded in with a factor of 31, and null counts as 0; e.g. type 2 with all
        // strings null gives ((2*31+0)*31+0)*31+0 = 59582.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String serverId = this.serverId;
        return result + (serverId != null ? serverId.hashCode() : 0);
    }
    
    @NonNull()
    @Override()
    public java.lang.String toString() {
        return "ExpertMcpCustomConfig(type=" + type + ", name=" + name + ", url=" + url + ", serverId=" + serverId + ")";
    }
    
    /**
     * componentN return the fields in constructor order, which Kotlin destructuring relies on.
     */
    @Nullable()
    public final Integer component1() {
        return type;
    }
    
    @Nullable()
    public final String component2() {
        return name;
    }
    
    @Nullable()
    public final String component3() {
        return url;
    }
    
    @Nullable()
    public final String component4() {
        return serverId;
    }
    
    @NonNull()
    public final app.expert.ExpertMcpCustomConfig copy(@Nullable()
    java.lang.Integer type, @Nullable()
    java.lang.String name, @Nullable()
    java.lang.String url, @Nullable()
    java.lang.String serverId) {
        // Builds a new instance; this one stays unchanged because every field is final.
        return new ExpertMcpCustomConfig(type, name, url, serverId);
    }

    public static final class ExpertMcpCustomConfigCreator implements Parcelable.Creator<ExpertMcpCustomConfig> {
        @Override
        public final ExpertMcpCustomConfig createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel: the first int is the type marker, and the second int is read
            // only when that marker is non-zero, so a null type uses exactly one int.
            return new ExpertMcpCustomConfig(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ExpertMcpCustomConfig[] newArray(int size) {
            // Returns an array of nulls for the parcel framework to fill.
            return new ExpertMcpCustomConfig[size];
        }
    }
}
