/*
 * Holds four non-null strings, type, path, url and ref, that Gson maps from keys of the same
 * names. The constructor and copy reject null for each one, and any argument left out becomes "",
 * so an unset field reads as an empty string rather than null. HarnessListItem compares and hashes
 * its source through this class's equals and hashCode.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HarnessSource {
    @NonNull()
    @SerializedName(value = "type")
    private final java.lang.String type;
    @NonNull()
    @SerializedName(value = "path")
    private final java.lang.String path;
    @NonNull()
    @SerializedName(value = "url")
    private final java.lang.String url;
    @NonNull()
    @SerializedName(value = "ref")
    private final java.lang.String ref;
    
    public HarnessSource() {
        // Mask 15 sets all four bits, so type, path, url and ref all become "".
        this(null, null, null, null, 15, null);
    }
    
    public HarnessSource(@NonNull()
    java.lang.String type, @NonNull()
    java.lang.String path, @NonNull()
    java.lang.String url, @NonNull()
    java.lang.String ref) {
        super();
        // The first null among type, path, url and ref, in that order, throws, and nothing is
        // assigned until all four checks pass.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.type = type;
        this.path = path;
        this.url = url;
        this.ref = ref;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public HarnessSource(java.lang.String type, java.lang.String path, java.lang.String url, java.lang.String ref,
            int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x0A gives path "" and ref "", while type and url are used as passed.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : path, (mask & 4) != 0 ? "" : url,
                (mask & 8) != 0 ? "" : ref);
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return type;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return path;
    }
    
    @NonNull()
    public final java.lang.String component3() {
        return url;
    }
    
    @NonNull()
    public final java.lang.String component4() {
        return ref;
    }
    
    @NonNull()
    public final app.model.HarnessSource copy(@NonNull()
    java.lang.String type, @NonNull()
    java.lang.String path, @NonNull()
    java.lang.String url, @NonNull()
    java.lang.String ref) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(ref, "ref");
        return new HarnessSource(type, path, url, ref);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.HarnessSource copy$default(app.model.HarnessSource source, java.lang.String type,
            java.lang.String path, java.lang.String url, java.lang.String ref, int mask, java.lang.Object marker) {
        // A set bit keeps the current value. For example, mask 0x07 with a new ref replaces only
        // ref.
        return source.copy((mask & 1) != 0 ? source.type : type, (mask & 2) != 0 ? source.path : path,
                (mask & 4) != 0 ? source.url : url, (mask & 8) != 0 ? source.ref : ref);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof HarnessSource)) {
            return false;
        }
        HarnessSource other = (HarnessSource) p0;
        // No field can be null here, so areEqual amounts to String.equals, which is
        // case-sensitive.
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(ref, other.ref)) {
            return false;
        }
        return true;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        return "HarnessSource(type=" + type + ", path=" + path + ", url=" + url + ", ref=" + ref + ")";
    }
    
    @Override()
    public int hashCode() {
        // No null checks are needed because the constructor forbids null. With all four fields "",
        // each hashCode is 0 and the result is 0.
        return ((type.hashCode() * 31 + path.hashCode()) * 31 + url.hashCode()) * 31 + ref.hashCode();
    }
    
    /**
     * getSourceType, getFilePath, getLink and getReference return the same fields as component1 to
     * component4, in that order.
     */
    @NonNull()
    public final java.lang.String getSourceType() {
        return type;
    }
    
    @NonNull()
    public final java.lang.String getFilePath() {
        return path;
    }
    
    @NonNull()
    public final java.lang.String getLink() {
        return url;
    }
    
    @NonNull()
    public final java.lang.String getReference() {
        return ref;
    }
}
