/*
 * Immutable record for one plugin entry, with fifteen fields mapped by Gson names: thirteen
 * non-null strings, a nullable list of tags and a long installedAt. Every path into an object ends
 * in the fifteen-argument constructor, which null-checks each String. The no-argument and masked
 * constructors feed it empty strings, null tags and 0 wherever their mask bits are set.
 * copy$default picks each field from either its argument or an existing instance by bit, then
 * calls copy, which checks again and builds a new object. equals, hashCode and toString all cover
 * the same fifteen fields in constructor order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class UnifiedPlugin {

    /**
     * Fields are declared in alphabetical order of their names. The constructor, the componentN
     * methods, copy, equals, hashCode and toString instead use the order that starts with id, so a
     * new field must be placed consistently in each of those.
     */
    @SerializedName("category")
    @NotNull
    private final String category;
    @SerializedName("description")
    @NotNull
    private final String description;
    @SerializedName("displayName")
    @NotNull
    private final String displayName;
    @SerializedName("homepage")
    @NotNull
    private final String homepage;
    @SerializedName("id")
    @NotNull
    private final String id;
    @SerializedName("installPath")
    @NotNull
    private final String installPath;
    /**
     * Stored as a primitive, so it cannot be null. It is 0 after the no-argument constructor, and
     * equals compares it with ==.
     */
    @SerializedName("installedAt")
    private final long installedAt;
    @SerializedName("marketplace")
    @NotNull
    private final String marketplace;
    @SerializedName("name")
    @NotNull
    private final String name;
    @SerializedName("origin")
    @NotNull
    private final String origin;
    @SerializedName("source")
    @NotNull
    private final String source;
    @SerializedName("status")
    @NotNull
    private final String status;
    /**
     * Unlike the strings, tags gets no Intrinsics.checkNotNullParameter call in the constructors and defaults to null.
     * hashCode maps null to 0.
     */
    @SerializedName("tags")
    @Nullable
    private final List<String> tags;
    @SerializedName("type")
    @NotNull
    private final String type;
    @SerializedName("version")
    @NotNull
    private final String version;

    public UnifiedPlugin() {
        // 32767 has the low fifteen bits set, one per parameter. As a result the masked
        // constructor turns every String into an empty string, tags into null and installedAt into
        // 0, which satisfies the null checks.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 32767, null);
    }

    /**
     * Every String argument passes through Intrinsics.checkNotNullParameter before assignment. The tags list does not and is
     * stored as given.
     */
    public UnifiedPlugin(@NotNull String id, @NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String version, @NotNull String type, @NotNull String source, @NotNull String status, @NotNull String category, @Nullable List<String> tags, @NotNull String homepage, @NotNull String origin, @NotNull String marketplace, @NotNull String installPath, long installedAt) {
        // These checks throw before any field is assigned, so a null String argument never leaves
        // a partly built object. The exception names the failing parameter, for example "id".
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(homepage, "homepage");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(marketplace, "marketplace");
        Intrinsics.checkNotNullParameter(installPath, "installPath");
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.version = version;
        this.type = type;
        this.source = source;
        this.status = status;
        this.category = category;
        // Stored without a check or copy, so the field refers to the same list object the caller
        // passed, or holds null.
        this.tags = tags;
        this.homepage = homepage;
        this.origin = origin;
        this.marketplace = marketplace;
        this.installPath = installPath;
        this.installedAt = installedAt;
    }

    /**
     * Bits follow parameter order, from 1 for id up to 16384 for installedAt, and a set bit keeps
     * the value from unifiedPlugin instead of the argument. For example, mask 32765 (all bits but
     * 2) copies every field from the instance except name, which comes from the argument. The
     * marker argument is never read.
     */
    public static UnifiedPlugin copy$default(UnifiedPlugin unifiedPlugin, String id, String name, String displayName, String description, String version, String type, String source, String status, String category, List tags, String homepage, String origin, String marketplace, String installPath, long installedAt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = unifiedPlugin.id;
        }
        if ((mask & 2) != 0) {
            name = unifiedPlugin.name;
        }
        if ((mask & 4) != 0) {
            displayName = unifiedPlugin.displayName;
        }
        if ((mask & 8) != 0) {
            description = unifiedPlugin.description;
        }
        if ((mask & 16) != 0) {
            version = unifiedPlugin.version;
        }
        if ((mask & 32) != 0) {
            type = unifiedPlugin.type;
        }
        if ((mask & 64) != 0) {
            source = unifiedPlugin.source;
        }
        if ((mask & 128) != 0) {
            status = unifiedPlugin.status;
        }
        if ((mask & 256) != 0) {
            category = unifiedPlugin.category;
        }
        if ((mask & 512) != 0) {
            tags = unifiedPlugin.tags;
        }
        if ((mask & 1024) != 0) {
            homepage = unifiedPlugin.homepage;
        }
        if ((mask & 2048) != 0) {
            origin = unifiedPlugin.origin;
        }
        if ((mask & 4096) != 0) {
            marketplace = unifiedPlugin.marketplace;
        }
        if ((mask & 8192) != 0) {
            installPath = unifiedPlugin.installPath;
        }
        if ((mask & 16384) != 0) {
            installedAt = unifiedPlugin.installedAt;
        }
        // Goes through copy, so a null String that reaches here in an unmasked slot still fails
        // the null checks.
        return unifiedPlugin.copy(id, name, displayName, description, version, type, source, status, category, tags, homepage, origin, marketplace, installPath, installedAt);
    }

    /**
     * componentN follows constructor parameter order, not field order: component1 is id,
     * component10 is tags and component15 is installedAt. The methods are listed in text order, so
     * component10 to component15 come before component2.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final List<String> component10() {
        return this.tags;
    }

    @NotNull
    public final String component11() {
        return this.homepage;
    }

    @NotNull
    public final String component12() {
        return this.origin;
    }

    @NotNull
    public final String component13() {
        return this.marketplace;
    }

    @NotNull
    public final String component14() {
        return this.installPath;
    }

    public final long component15() {
        return this.installedAt;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final String component3() {
        return this.displayName;
    }

    @NotNull
    public final String component4() {
        return this.description;
    }

    @NotNull
    public final String component5() {
        return this.version;
    }

    @NotNull
    public final String component6() {
        return this.type;
    }

    @NotNull
    public final String component7() {
        return this.source;
    }

    @NotNull
    public final String component8() {
        return this.status;
    }

    @NotNull
    public final String component9() {
        return this.category;
    }

    /**
     * Repeats the constructor's checks, so a null String fails here under the copy parameter's
     * name. Tags may be null.
     */
    @NotNull
    public final UnifiedPlugin copy(@NotNull String id, @NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String version, @NotNull String type, @NotNull String source, @NotNull String status, @NotNull String category, @Nullable List<String> tags, @NotNull String homepage, @NotNull String origin, @NotNull String marketplace, @NotNull String installPath, long installedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(homepage, "homepage");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(marketplace, "marketplace");
        Intrinsics.checkNotNullParameter(installPath, "installPath");
        return new UnifiedPlugin(id, name, displayName, description, version, type, source, status, category, tags, homepage, origin, marketplace, installPath, installedAt);
    }

    /**
     * Compares the fields in constructor order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, which can only arise for tags, since the
     * strings are checked non-null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifiedPlugin)) {
            return false;
        }
        UnifiedPlugin unifiedPlugin = (UnifiedPlugin) other;
        if (!Intrinsics.areEqual(this.id, unifiedPlugin.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, unifiedPlugin.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, unifiedPlugin.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, unifiedPlugin.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, unifiedPlugin.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, unifiedPlugin.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, unifiedPlugin.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, unifiedPlugin.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, unifiedPlugin.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, unifiedPlugin.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homepage, unifiedPlugin.homepage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, unifiedPlugin.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketplace, unifiedPlugin.marketplace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installPath, unifiedPlugin.installPath)) {
            return false;
        }
        // The primitive timestamp is compared by value as the last step.
        return this.installedAt == unifiedPlugin.installedAt;
    }

    /**
     * Getters are listed alphabetically and return the stored references directly; getTags returns
     * the same list object given to the constructor, or null.
     */
    @NotNull
    public final String getCategory() {
        return this.category;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getHomepage() {
        return this.homepage;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getInstallPath() {
        return this.installPath;
    }

    public final long getInstalledAt() {
        return this.installedAt;
    }

    @NotNull
    public final String getMarketplace() {
        return this.marketplace;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getOrigin() {
        return this.origin;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold over the fields in constructor order, split across two
        // expressions. The first covers id through source, and the chain continues unchanged in
        // the return line.
        int hash = ((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.description.hashCode()) * 31) + this.version.hashCode()) * 31) + this.type.hashCode()) * 31) + this.source.hashCode()) * 31;
        int statusHash = this.status.hashCode();
        int categoryHash = this.category.hashCode();
        List<String> list = this.tags;
        // A null tags value contributes 0. Long.hashCode folds the high and low 32 bits of
        // installedAt together. Because equals and this fold use the same fields, equal plugins
        // get equal hashes.
        return ((((((((((((((hash + statusHash) * 31) + categoryHash) * 31) + (list == null ? 0 : list.hashCode())) * 31) + this.homepage.hashCode()) * 31) + this.origin.hashCode()) * 31) + this.marketplace.hashCode()) * 31) + this.installPath.hashCode()) * 31) + Long.hashCode(this.installedAt);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the fields in constructor order; a null tags list prints as the text null.
        return "UnifiedPlugin(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName
                + ", description=" + this.description + ", version=" + this.version + ", type=" + this.type
                + ", source=" + this.source + ", status=" + this.status + ", category=" + this.category
                + ", tags=" + this.tags + ", homepage=" + this.homepage + ", origin=" + this.origin
                + ", marketplace=" + this.marketplace + ", installPath=" + this.installPath
                + ", installedAt=" + this.installedAt + ")";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UnifiedPlugin(String id, String name, String displayName, String description, String version, String type, String source, String status, String category, List tags, String homepage, String origin, String marketplace, String installPath, long installedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The installPath test is written the other way round but gives the same result: with bit
        // 8192 set, it yields an empty string. Tags falls back to null and installedAt to 0, while
        // every other slot falls back to an empty string.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : displayName, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : version, (mask & 32) != 0 ? "" : type, (mask & 64) != 0 ? "" : source, (mask & 128) != 0 ? "" : status, (mask & 256) != 0 ? "" : category, (mask & 512) != 0 ? null : tags, (mask & 1024) != 0 ? "" : homepage, (mask & 2048) != 0 ? "" : origin, (mask & 4096) != 0 ? "" : marketplace, (mask & 8192) == 0 ? installPath : "", (mask & 16384) != 0 ? 0L : installedAt);
    }
}
