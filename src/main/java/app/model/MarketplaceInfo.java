/*
 * Represents one marketplace entry: a non-null name, a non-null sourceJson bound to the JSON key
 * source, a lastUpdated long and an enabled flag. The four-argument constructor and copy reject
 * null strings. The masked constructor and copy$default fill left-out arguments from defaults or
 * from an existing instance. Each field has two getters that return the same value, and equals,
 * hashCode and toString cover all four fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketplaceInfo {
    @NotNull
    @SerializedName("name")
    private final String name;
    /**
     * The JSON key is source while the Java name is sourceJson. Changing the annotation value
     * changes which key Gson reads and writes.
     */
    @SerializedName("source")
    @NotNull
    private final String sourceJson;
    @SerializedName("lastUpdated")
    private final long lastUpdated;
    @SerializedName("enabled")
    private final boolean enabled;

    public MarketplaceInfo() {
        // Mask 15 sets every bit, so both strings start empty, lastUpdated starts at 0 and enabled
        // starts false.
        this(null, null, 0L, false, 15, null);
    }

    /**
     * Bits 1 name, 2 sourceJson, 4 lastUpdated and 8 enabled each keep the source instance's
     * value. Mask 7 keeps the first three and takes enabled from the caller, so only the flag can
     * change. The trailing Object is ignored.
     */
    public static MarketplaceInfo copy$default(MarketplaceInfo marketplaceInfo, String name, String sourceJson, long lastUpdated, boolean enabled, int mask, Object obj) {
        if ((mask & 1) != 0) {
            name = marketplaceInfo.name;
        }
        if ((mask & 2) != 0) {
            sourceJson = marketplaceInfo.sourceJson;
        }
        if ((mask & 4) != 0) {
            lastUpdated = marketplaceInfo.lastUpdated;
        }
        if ((mask & 8) != 0) {
            enabled = marketplaceInfo.enabled;
        }
        return marketplaceInfo.copy(name, sourceJson, lastUpdated, enabled);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getSourceJson() {
        return this.sourceJson;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public MarketplaceInfo(@NotNull String name, @NotNull String sourceJson, long lastUpdated, boolean enabled) {
        // A null name or sourceJson stops construction with an exception naming the parameter. The
        // primitive fields need no check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sourceJson, "sourceJson");
        this.name = name;
        this.sourceJson = sourceJson;
        this.lastUpdated = lastUpdated;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public MarketplaceInfo(String name, String sourceJson, long lastUpdated, boolean enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit swaps the argument for its default: an empty string, 0L or false.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : sourceJson, (mask & 4) != 0 ? 0L : lastUpdated, (mask & 8) != 0 ? false : enabled);
    }

    @NotNull
    public final MarketplaceInfo copy(@NotNull String name, @NotNull String sourceJson, long lastUpdated, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sourceJson, "sourceJson");
        return new MarketplaceInfo(name, sourceJson, lastUpdated, enabled);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketplaceInfo)) {
            return false;
        }
        MarketplaceInfo marketplaceInfo = (MarketplaceInfo) obj;
        // Strings compare null-safely, while lastUpdated and enabled compare as primitives.
        if (Intrinsics.areEqual(this.name, marketplaceInfo.name) && Intrinsics.areEqual(this.sourceJson, marketplaceInfo.sourceJson) && this.lastUpdated == marketplaceInfo.lastUpdated && this.enabled == marketplaceInfo.enabled) {
            return true;
        }
        return false;
    }

    public final boolean getEnabledValue() {
        return this.enabled;
    }

    public final long getLastUpdatedTime() {
        return this.lastUpdated;
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @NotNull
    public final String getSourceJsonValue() {
        return this.sourceJson;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR. With name a (97),
        // sourceJson b (98), lastUpdated 5 and enabled true, the result is ((97·31 + 98)·31 +
        // 5)·31 + 1231 = 2985291.
        return (((((this.name.hashCode() * 31) + this.sourceJson.hashCode()) * 31) + Long.hashCode(this.lastUpdated)) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    @NotNull
    public String toString() {
        return "MarketplaceInfo(name=" + this.name + ", sourceJson=" + this.sourceJson + ", lastUpdated=" + this.lastUpdated + ", enabled=" + this.enabled + ')';
    }
}
