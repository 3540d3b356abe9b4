/*
 * Holds a hook's name, event and type as three non-null strings that Gson reads from keys of the
 * same names. The constructor and copy reject null for each one, and any argument left out becomes
 * "". equals, hashCode and toString all cover the three fields.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HookItem {
    @SerializedName(value = "name")
    @NonNull()
    private final java.lang.String name;
    @SerializedName(value = "event")
    @NonNull()
    private final java.lang.String event;
    @SerializedName(value = "type")
    @NonNull()
    private final java.lang.String type;
    
    public HookItem() {
        // Mask 7 sets all three bits, so name, event and type all become "".
        this(null, null, null, 7, null);
    }
    
    public HookItem(@NonNull()
    java.lang.String name, @NonNull()
    java.lang.String event, @NonNull()
    java.lang.String type) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.event = event;
        this.type = type;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public HookItem(java.lang.String name, java.lang.String event, java.lang.String type, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 2 gives event "" while name and type are used as passed.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : event, (mask & 4) != 0 ? "" : type);
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return name;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return event;
    }
    
    @NonNull()
    public final java.lang.String component3() {
        return type;
    }
    
    @NonNull()
    public final app.model.HookItem copy(@NonNull()
    java.lang.String name, @NonNull()
    java.lang.String event, @NonNull()
    java.lang.String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(type, "type");
        return new HookItem(name, event, type);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.HookItem copy$default(app.model.HookItem item, java.lang.String name,
            java.lang.String event, java.lang.String type, int mask, java.lang.Object marker) {
        // A set bit keeps the current value. For example, mask 0x05 keeps name and type and
        // applies only the new event.
        return item.copy((mask & 1) != 0 ? item.name : name, (mask & 2) != 0 ? item.event : event,
                (mask & 4) != 0 ? item.type : type);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof HookItem)) {
            return false;
        }
        HookItem other = (HookItem) p0;
        // All three fields are non-null, so these are plain case-sensitive string comparisons that
        // stop at the first difference.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        return "HookItem(name=" + name + ", event=" + event + ", type=" + type + ")";
    }
    
    @Override()
    public int hashCode() {
        // With all three fields "", each hashCode is 0 and the result is 0.
        return (name.hashCode() * 31 + event.hashCode()) * 31 + type.hashCode();
    }
    
    /**
     * The *Label getters return the raw field strings with no formatting. They match component2,
     * component1 and component3.
     */
    @NonNull()
    public final java.lang.String getEventLabel() {
        return event;
    }
    
    @NonNull()
    public final java.lang.String getNameLabel() {
        return name;
    }
    
    @NonNull()
    public final java.lang.String getTypeLabel() {
        return type;
    }
}
