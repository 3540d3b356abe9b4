package app.model;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

import java.util.List;

/**
 * When Gson builds this class it goes through the no-argument constructor, so keys missing from
 * the JSON leave empty strings, null tags and installedAt 0.
 */
public final class UnifiedPlugin {

    /**
     * JSON keys match the field names. A field can be renamed only while its SerializedName stays
     * the same.
     */
    @SerializedName("category")
    @l_2
    private final String category;
    @SerializedName("description")
    @l_2
    private final String description;
    @SerializedName("displayName")
    @l_2
    private final String displayName;
    @SerializedName("homepage")
    @l_2
    private final String homepage;
    @SerializedName("id")
    @l_2
    private final String id;
    @SerializedName("installPath")
    @l_2
    private final String installPath;
    /**
     * This is a primitive long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("installedAt")
    private final long installedAt;
    @SerializedName("marketplace")
    @l_2
    private final String marketplace;
    @SerializedName("name")
    @l_2
    private final String name;
    @SerializedName("origin")
    @l_2
    private final String origin;
    @SerializedName("source")
    @l_2
    private final String source;
    @SerializedName("status")
    @l_2
    private final String status;
    /**
     * Unlike the strings, tags gets no L_2.p call in the constructors and defaults to null.
     * hashCode maps null to 0.
     */
    @SerializedName("tags")
    @m_2
    private final List<String> tags;
    @SerializedName("type")
    @l_2
    private final String type;
    @SerializedName("version")
    @l_2
    private final String version;

    /**
     * Mask 32767 is 2^15 - 1, with all 15 low bits set, so every one of the 15 fields takes its
     * default.
     */
    public UnifiedPlugin() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 32767, null);
    }

    /**
     * Every String argument passes through L_2.p before assignment. The tags list does not and is
     * stored as given.
     */
    public UnifiedPlugin(@l_2 String id, @l_2 String name, @l_2 String displayName, @l_2 String description, @l_2 String version, @l_2 String type, @l_2 String source, @l_2 String status, @l_2 String category, @m_2 List<String> list, @l_2 String homepage, @l_2 String origin, @l_2 String marketplace, @l_2 String installPath, long installedAt) {
        L_2.p(id, "id");
        L_2.p(name, "name");
        L_2.p(displayName, "displayName");
        L_2.p(description, "description");
        L_2.p(version, "version");
        L_2.p(type, "type");
        L_2.p(source, "source");
        L_2.p(status, "status");
        L_2.p(category, "category");
        L_2.p(homepage, "homepage");
        L_2.p(origin, "origin");
        L_2.p(marketplace, "marketplace");
        L_2.p(installPath, "installPath");
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.version = version;
        this.type = type;
        this.source = source;
        this.status = status;
        this.category = category;
        this.tags = list;
        this.homepage = homepage;
        this.origin = origin;
        this.marketplace = marketplace;
        this.installPath = installPath;
        this.installedAt = installedAt;
    }

    /**
     * Bit values follow argument order: id 1, name 2, up to installedAt 16384. A set bit keeps
     * this object's current value, whereas the mask constructor substitutes a default. For
     * example, mask 512 keeps tags and takes everything else from the arguments.
     */
    public static UnifiedPlugin copy$default(UnifiedPlugin unifiedPlugin, String id, String name, String displayName, String description, String version, String type, String source, String status, String category, List list, String homepage, String origin, String marketplace, String installPath, long installedAt, int mask, Object obj) {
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
            list = unifiedPlugin.tags;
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
        return unifiedPlugin.copy(id, name, displayName, description, version, type, source, status, category, list, homepage, origin, marketplace, installPath, installedAt);
    }

    /**
     * The componentN getters follow constructor order, not name order: component10 is tags and
     * component15 is installedAt.
     */
    @l_2
    public final String component1() {
        return this.id;
    }

    @m_2
    public final List<String> component10() {
        return this.tags;
    }

    @l_2
    public final String component11() {
        return this.homepage;
    }

    @l_2
    public final String component12() {
        return this.origin;
    }

    @l_2
    public final String component13() {
        return this.marketplace;
    }

    @l_2
    public final String component14() {
        return this.installPath;
    }

    public final long component15() {
        return this.installedAt;
    }

    @l_2
    public final String component2() {
        return this.name;
    }

    @l_2
    public final String component3() {
        return this.displayName;
    }

    @l_2
    public final String component4() {
        return this.description;
    }

    @l_2
    public final String component5() {
        return this.version;
    }

    @l_2
    public final String component6() {
        return this.type;
    }

    @l_2
    public final String component7() {
        return this.source;
    }

    @l_2
    public final String component8() {
        return this.status;
    }

    @l_2
    public final String component9() {
        return this.category;
    }

    /**
     * Builds a new instance that shares the passed tags list rather than copying it.
     */
    @l_2
    public final UnifiedPlugin copy(@l_2 String id, @l_2 String name, @l_2 String displayName, @l_2 String description, @l_2 String version, @l_2 String type, @l_2 String source, @l_2 String status, @l_2 String category, @m_2 List<String> list, @l_2 String homepage, @l_2 String origin, @l_2 String marketplace, @l_2 String installPath, long installedAt) {
        L_2.p(id, "id");
        L_2.p(name, "name");
        L_2.p(displayName, "displayName");
        L_2.p(description, "description");
        L_2.p(version, "version");
        L_2.p(type, "type");
        L_2.p(source, "source");
        L_2.p(status, "status");
        L_2.p(category, "category");
        L_2.p(homepage, "homepage");
        L_2.p(origin, "origin");
        L_2.p(marketplace, "marketplace");
        L_2.p(installPath, "installPath");
        return new UnifiedPlugin(id, name, displayName, description, version, type, source, status, category, list, homepage, origin, marketplace, installPath, installedAt);
    }

    /**
     * Compares all fifteen fields in constructor order and returns false at the first difference.
     * It must cover the same fields as hashCode.
     */
    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifiedPlugin)) {
            return false;
        }
        UnifiedPlugin unifiedPlugin = (UnifiedPlugin) other;
        if (!L_2.g(this.id, unifiedPlugin.id)) {
            return false;
        }
        if (!L_2.g(this.name, unifiedPlugin.name)) {
            return false;
        }
        if (!L_2.g(this.displayName, unifiedPlugin.displayName)) {
            return false;
        }
        if (!L_2.g(this.description, unifiedPlugin.description)) {
            return false;
        }
        if (!L_2.g(this.version, unifiedPlugin.version)) {
            return false;
        }
        if (!L_2.g(this.type, unifiedPlugin.type)) {
            return false;
        }
        if (!L_2.g(this.source, unifiedPlugin.source)) {
            return false;
        }
        if (!L_2.g(this.status, unifiedPlugin.status)) {
            return false;
        }
        if (!L_2.g(this.category, unifiedPlugin.category)) {
            return false;
        }
        if (!L_2.g(this.tags, unifiedPlugin.tags)) {
            return false;
        }
        if (!L_2.g(this.homepage, unifiedPlugin.homepage)) {
            return false;
        }
        if (!L_2.g(this.origin, unifiedPlugin.origin)) {
            return false;
        }
        if (!L_2.g(this.marketplace, unifiedPlugin.marketplace)) {
            return false;
        }
        if (!L_2.g(this.installPath, unifiedPlugin.installPath)) {
            return false;
        }
        return this.installedAt == unifiedPlugin.installedAt;
    }

    @l_2
    public final String getCategory() {
        return this.category;
    }

    @l_2
    public final String getDescription() {
        return this.description;
    }

    @l_2
    public final String getDisplayName() {
        return this.displayName;
    }

    @l_2
    public final String getHomepage() {
        return this.homepage;
    }

    @l_2
    public final String getId() {
        return this.id;
    }

    @l_2
    public final String getInstallPath() {
        return this.installPath;
    }

    public final long getInstalledAt() {
        return this.installedAt;
    }

    @l_2
    public final String getMarketplace() {
        return this.marketplace;
    }

    @l_2
    public final String getName() {
        return this.name;
    }

    @l_2
    public final String getOrigin() {
        return this.origin;
    }

    @l_2
    public final String getSource() {
        return this.source;
    }

    @l_2
    public final String getStatus() {
        return this.status;
    }

    @m_2
    public final List<String> getTags() {
        return this.tags;
    }

    @l_2
    public final String getType() {
        return this.type;
    }

    @l_2
    public final String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Applies the 31-multiplier fold in constructor order. Int overflow wraps, which leaves
        // the hash usable.
        int hash = ((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.description.hashCode()) * 31) + this.version.hashCode()) * 31) + this.type.hashCode()) * 31) + this.source.hashCode()) * 31;
        // Splitting the expression across locals gives the same result as one unbroken fold.
        int statusHash = this.status.hashCode();
        int categoryHash = this.category.hashCode();
        // tags is the only field folded with a null guard, contributing 0.
        List<String> list = this.tags;
        return ((((((((((((((hash + statusHash) * 31) + categoryHash) * 31) + (list == null ? 0 : list.hashCode())) * 31) + this.homepage.hashCode()) * 31) + this.origin.hashCode()) * 31) + this.marketplace.hashCode()) * 31) + this.installPath.hashCode()) * 31) + Long.hashCode(this.installedAt);
    }

    @Override
    @l_2
    public String toString() {
        // Prints every field; a null tags list prints as null.
        return "UnifiedPlugin(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName
                + ", description=" + this.description + ", version=" + this.version + ", type=" + this.type
                + ", source=" + this.source + ", status=" + this.status + ", category=" + this.category
                + ", tags=" + this.tags + ", homepage=" + this.homepage + ", origin=" + this.origin
                + ", marketplace=" + this.marketplace + ", installPath=" + this.installPath
                + ", installedAt=" + this.installedAt + ")";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UnifiedPlugin(String id, String name, String displayName, String description, String version, String type, String source, String status, String category, List list, String homepage, String origin, String marketplace, String installPath, long installedAt, int mask, w_2 defaultConstructorMarker) {
        // Bit values match copy$default, from id 1 to installedAt 16384. The installPath test is
        // written inverted but applies the same rule: setting bit 8192 gives "".
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : displayName, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : version, (mask & 32) != 0 ? "" : type, (mask & 64) != 0 ? "" : source, (mask & 128) != 0 ? "" : status, (mask & 256) != 0 ? "" : category, (mask & 512) != 0 ? null : list, (mask & 1024) != 0 ? "" : homepage, (mask & 2048) != 0 ? "" : origin, (mask & 4096) != 0 ? "" : marketplace, (mask & 8192) == 0 ? installPath : "", (mask & 16384) != 0 ? 0L : installedAt);
    }
}
