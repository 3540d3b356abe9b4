/*
 * Holds one harness entry read from JSON, with the Gson annotations mapping keys such as loaded_at
 * onto fields. The nested source, identity and stats objects may each be null. Both the
 * constructor and copy reject a null name or loadedAt. The mask-taking constructor and
 * copy$default let callers leave arguments out, taking a fixed default or the existing item's
 * value. equals and hashCode cover all six fields, so two items built from the same values compare
 * and hash alike.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HarnessListItem {
    @NonNull
    @SerializedName(value = "name")
    private final String name;
    /**
     * May be null. equals and hashCode check for null before using it, and toString prints it as
     * "null".
     */
    @Nullable
    @SerializedName(value = "source")
    private final HarnessSource source;
    @NonNull
    @SerializedName(value = "loaded_at")
    private final String loadedAt;
    /**
     * A primitive, so it cannot be null; it is false when defaulted.
     */
    @SerializedName(value = "enabled")
    private final boolean enabled;
    @Nullable
    @SerializedName(value = "identity")
    private final HarnessIdentity identity;
    @Nullable
    @SerializedName(value = "stats")
    private final HarnessStats stats;
    
    /**
     * Passes mask 63, which sets all six bits from 0x01 to 0x20. Every argument therefore takes
     * its default: name and loadedAt become "", enabled becomes false, and source, identity and
     * stats become null.
     */
    public HarnessListItem() {
        this(null, null, null, false, null, null, 63, null);
    }
    
    public HarnessListItem(@NonNull()
    java.lang.String name, @Nullable()
    app.model.HarnessSource source, @NonNull()
    java.lang.String loadedAt, boolean enabled, @Nullable()
    app.model.HarnessIdentity identity, @Nullable()
    app.model.HarnessStats stats) {
        super();
        // Throws before any field is assigned, so no instance ever has a null name or loadedAt,
        // and hashCode can call their hashCode without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(loadedAt, "loadedAt");
        this.name = name;
        this.source = source;
        this.loadedAt = loadedAt;
        this.enabled = enabled;
        this.identity = identity;
        this.stats = stats;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public HarnessListItem(java.lang.String name, app.model.HarnessSource source, java.lang.String loadedAt,
            boolean enabled, app.model.HarnessIdentity identity, app.model.HarnessStats stats, int mask,
            DefaultConstructorMarker marker) {
        // Bit 4 is tested the other way round, but the meaning is the same: a set bit picks "".
        // For example, mask 0x05 gives name "" and loadedAt "", with the other four arguments used
        // as passed.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : source, (mask & 4) == 0 ? loadedAt : "",
                (mask & 8) != 0 ? false : enabled, (mask & 0x10) != 0 ? null : identity,
                (mask & 0x20) != 0 ? null : stats);
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return name;
    }
    
    @Nullable()
    public final app.model.HarnessSource component2() {
        return source;
    }
    
    @NonNull()
    public final java.lang.String component3() {
        return loadedAt;
    }
    
    public final boolean component4() {
        return enabled;
    }
    
    @Nullable()
    public final app.model.HarnessIdentity component5() {
        return identity;
    }
    
    @Nullable()
    public final app.model.HarnessStats component6() {
        return stats;
    }
    
    @NonNull()
    public final app.model.HarnessListItem copy(@NonNull()
    java.lang.String name, @Nullable()
    app.model.HarnessSource source, @NonNull()
    java.lang.String loadedAt, boolean enabled, @Nullable()
    app.model.HarnessIdentity identity, @Nullable()
    app.model.HarnessStats stats) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(loadedAt, "loadedAt");
        // Always builds a new instance and leaves the receiver untouched, so existing holders of
        // this item never see the change.
        return new HarnessListItem(name, source, loadedAt, enabled, identity, stats);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.HarnessListItem copy$default(app.model.HarnessListItem item, java.lang.String name,
            app.model.HarnessSource source, java.lang.String loadedAt, boolean enabled,
            app.model.HarnessIdentity identity, app.model.HarnessStats stats, int mask, java.lang.Object marker) {
        // A set bit keeps the item's current value. For example, mask 0x37 (every bit but 0x08)
        // keeps all fields except enabled, so only the passed enabled value takes effect.
        return item.copy((mask & 1) != 0 ? item.name : name, (mask & 2) != 0 ? item.source : source,
                (mask & 4) != 0 ? item.loadedAt : loadedAt, (mask & 8) != 0 ? item.enabled : enabled,
                (mask & 0x10) != 0 ? item.identity : identity, (mask & 0x20) != 0 ? item.stats : stats);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(p0 instanceof HarnessListItem)) {
            return false;
        }
        HarnessListItem other = (HarnessListItem) p0;
        // Intrinsics.areEqual treats two nulls as equal. The checks stop at the first field that
        // differs.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadedAt, other.loadedAt)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(identity, other.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(stats, other.stats)) {
            return false;
        }
        return true;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        return "HarnessListItem(name=" + name + ", source=" + source + ", loadedAt=" + loadedAt + ", enabled="
                + enabled + ", identity=" + identity + ", stats=" + stats + ")";
    }
    
    @Override()
    public int hashCode() {
        // Folds the fields in with a factor of 31 in declaration order, with null nested objects
        // adding 0. Int overflow wraps silently. The fields are the same ones equals compares, so
        // equal items always hash equal.
        int result = name.hashCode() * 31;
        HarnessSource source = this.source;
        result = (((result + (source == null ? 0 : source.hashCode())) * 31 + loadedAt.hashCode()) * 31
                + Boolean.hashCode(enabled)) * 31;
        HarnessIdentity identity = this.identity;
        result = (result + (identity == null ? 0 : identity.hashCode())) * 31;
        HarnessStats stats = this.stats;
        return result + (stats != null ? stats.hashCode() : 0);
    }
    
    /**
     * This getter and the ones after it return the same fields as component1 to component6, in the
     * same order.
     */
    @NonNull()
    public final java.lang.String getNameValue() {
        return name;
    }
    
    @Nullable()
    public final app.model.HarnessSource getSourceValue() {
        return source;
    }
    
    @NonNull()
    public final java.lang.String getLoadedAtValue() {
        return loadedAt;
    }
    
    public final boolean getEnabledFlag() {
        return enabled;
    }
    
    @Nullable()
    public final app.model.HarnessIdentity getIdentityValue() {
        return identity;
    }
    
    @Nullable()
    public final app.model.HarnessStats getStatsValue() {
        return stats;
    }
}
