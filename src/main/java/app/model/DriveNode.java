/*
 * Holds one node record exchanged as JSON, with each field bound to a snake_case key through
 * Gson's @SerializedName and every string field non-null. Instances come from the full
 * constructor, which rejects null strings, or from the no-arg and mask constructors, which first
 * replace chosen arguments with "", 0 or false. Fields are private and final, so a change means
 * building a new node with copy or copy$default. equals, hashCode and toString cover all 17
 * fields, so two nodes are equal only when every field matches.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DriveNode {
    /**
     * Fields are declared in alphabetical order of their JSON keys, which differs from the
     * constructor parameter order. componentN, copy, equals, hashCode and toString all follow the
     * constructor order, so positional code must use that order, not this one.
     */
    @SerializedName("cdn_url")
    @NotNull
    private final String cdnUrl;
    @SerializedName("category")
    @NotNull
    private final String category;
    @SerializedName("child_count")
    private final long childCount;
    @SerializedName("created_at")
    private final long createdAt;
    @SerializedName("file_ext")
    @NotNull
    private final String fileExt;
    @SerializedName("front_page_screenshot")
    @NotNull
    private final String frontPageScreenshot;
    @SerializedName("is_favorited")
    private final boolean isFavorited;
    @SerializedName("metadata_json")
    @NotNull
    private final String metadataJson;
    @SerializedName("mime_type")
    @NotNull
    private final String mimeType;
    @SerializedName("name")
    @NotNull
    private final String name;
    @SerializedName("node_id")
    @NotNull
    private final String nodeId;
    /**
     * Kept as a raw int that nothing in this class range-checks; it becomes 0 when the mask
     * constructor sees bit 0x2.
     */
    @SerializedName("node_type")
    private final int nodeType;
    @SerializedName("parent_id")
    @NotNull
    private final String parentId;
    @SerializedName("session_id")
    @NotNull
    private final String sessionId;
    @SerializedName("size_bytes")
    private final long sizeBytes;
    @SerializedName("source")
    private final int source;
    @SerializedName("updated_at")
    private final long updatedAt;

    /**
     * Passes mask 131071 (0x1FFFF, all 17 bits set) to the mask constructor, so every field takes
     * its default: "" for strings, 0 for numbers, false for the flag. The null arguments are never
     * checked, because each one is replaced before the full constructor runs. Gson can also use
     * this constructor, so keys missing from the JSON keep these defaults.
     */
    public DriveNode() {
        this(null, 0, null, null, null, null, null, 0L, null, 0, null, null, 0L, 0L, 0L, false, null, 131071, null);
    }
    
    public DriveNode(@NotNull()
    String nodeId, int nodeType, @NotNull()
    String parentId, @NotNull()
    String name, @NotNull()
    String fileExt, @NotNull()
    String category, @NotNull()
    String mimeType, long sizeBytes, @NotNull()
    String cdnUrl, int source, @NotNull()
    String sessionId, @NotNull()
    String metadataJson, long childCount, long createdAt, long updatedAt, boolean isFavorited, @NotNull()
    String frontPageScreenshot) {
        super();
        // Each string is checked before any field is assigned. A null therefore stops construction
        // with an exception that names the parameter, and no partly built node is left behind.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileExt, "fileExt");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(cdnUrl, "cdnUrl");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(metadataJson, "metadataJson");
        Intrinsics.checkNotNullParameter(frontPageScreenshot, "frontPageScreenshot");
        this.nodeId = nodeId;
        this.nodeType = nodeType;
        this.parentId = parentId;
        this.name = name;
        this.fileExt = fileExt;
        this.category = category;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.cdnUrl = cdnUrl;
        this.source = source;
        this.sessionId = sessionId;
        this.metadataJson = metadataJson;
        this.childCount = childCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isFavorited = isFavorited;
        this.frontPageScreenshot = frontPageScreenshot;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public DriveNode(String nodeId, int nodeType, String parentId, String name, String fileExt, String category,
            String mimeType, long sizeBytes, String cdnUrl, int source, String sessionId, String metadataJson,
            long childCount, long createdAt, long updatedAt, boolean isFavorited, String frontPageScreenshot, int mask,
            DefaultConstructorMarker marker) {
        // Bit n of mask selects the default for the n-th parameter, from bit 0 for nodeId up to
        // bit 16 (0x10000) for frontPageScreenshot. For example, mask 0x10001 gives nodeId "" and
        // frontPageScreenshot "" and passes every other argument through unchanged. The last test
        // is written with == 0 but follows the same rule.
        this((mask & 1) != 0 ? "" : nodeId, (mask & 2) != 0 ? 0 : nodeType, (mask & 4) != 0 ? "" : parentId,
                (mask & 8) != 0 ? "" : name, (mask & 0x10) != 0 ? "" : fileExt, (mask & 0x20) != 0 ? "" : category,
                (mask & 0x40) != 0 ? "" : mimeType, (mask & 0x80) != 0 ? 0L : sizeBytes,
                (mask & 0x100) != 0 ? "" : cdnUrl, (mask & 0x200) != 0 ? 0 : source,
                (mask & 0x400) != 0 ? "" : sessionId, (mask & 0x800) != 0 ? "" : metadataJson,
                (mask & 0x1000) != 0 ? 0L : childCount, (mask & 0x2000) != 0 ? 0L : createdAt,
                (mask & 0x4000) != 0 ? 0L : updatedAt, (0x8000 & mask) != 0 ? false : isFavorited,
                (mask & 0x10000) == 0 ? frontPageScreenshot : "");
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static DriveNode copy$default(DriveNode node, String nodeId, int nodeType, String parentId, String name,
            String fileExt, String category, String mimeType, long sizeBytes, String cdnUrl, int source,
            String sessionId, String metadataJson, long childCount, long createdAt, long updatedAt,
            boolean isFavorited, String frontPageScreenshot, int mask, Object marker) {
        // Uses the same bit layout as the mask constructor, but a set bit takes the value from
        // node instead of from the argument. For example, mask 0x17FFF (all 17 bits except 0x8000)
        // copies every field from node and takes only isFavorited from the argument. The result
        // comes from copy, so the chosen strings still pass its null checks.
        return node.copy((mask & 1) != 0 ? node.nodeId : nodeId, (mask & 2) != 0 ? node.nodeType : nodeType,
                (mask & 4) != 0 ? node.parentId : parentId, (mask & 8) != 0 ? node.name : name,
                (mask & 0x10) != 0 ? node.fileExt : fileExt, (mask & 0x20) != 0 ? node.category : category,
                (mask & 0x40) != 0 ? node.mimeType : mimeType, (mask & 0x80) != 0 ? node.sizeBytes : sizeBytes,
                (mask & 0x100) != 0 ? node.cdnUrl : cdnUrl, (mask & 0x200) != 0 ? node.source : source,
                (mask & 0x400) != 0 ? node.sessionId : sessionId,
                (mask & 0x800) != 0 ? node.metadataJson : metadataJson,
                (mask & 0x1000) != 0 ? node.childCount : childCount, (mask & 0x2000) != 0 ? node.createdAt : createdAt,
                (mask & 0x4000) != 0 ? node.updatedAt : updatedAt,
                (mask & 0x8000) != 0 ? node.isFavorited : isFavorited,
                (mask & 0x10000) != 0 ? node.frontPageScreenshot : frontPageScreenshot);
    }
    
    /**
     * Getters return the stored references directly. When the node is built through the
     * constructors here, these strings are non-null.
     */
    @NotNull()
    public final String getNodeId() {
        return nodeId;
    }
    
    public final int getNodeType() {
        return nodeType;
    }
    
    @NotNull()
    public final String getParentId() {
        return parentId;
    }
    
    @NotNull()
    public final String getName() {
        return name;
    }
    
    @NotNull()
    public final String getFileExt() {
        return fileExt;
    }
    
    @NotNull()
    public final String getCategory() {
        return category;
    }

    @NotNull
    public final String getCdnUrl() {
        return cdnUrl;
    }

    public final long getChildCount() {
        return childCount;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    @NotNull
    public final String getFrontPageScreenshot() {
        return frontPageScreenshot;
    }

    @NotNull
    public final String getMetadataJson() {
        return metadataJson;
    }

    @NotNull
    public final String getMimeType() {
        return mimeType;
    }

    @NotNull
    public final String getSessionId() {
        return sessionId;
    }

    public final long getSizeBytes() {
        return sizeBytes;
    }

    public final int getSource() {
        return source;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Named after the JSON key is_favorited rather than getIsFavorited. It returns the same field
     * as component16.
     */
    public final boolean isFavorited() {
        return isFavorited;
    }

    /**
     * component1 to component17 return fields in constructor parameter order, so componentN
     * matches the N-th argument of the full constructor and of copy. For example, component8 is
     * sizeBytes and component17 is frontPageScreenshot.
     */
    @NotNull
    public final String component1() {
        return nodeId;
    }

    public final int component2() {
        return nodeType;
    }

    @NotNull
    public final String component3() {
        return parentId;
    }

    @NotNull
    public final String component4() {
        return name;
    }

    @NotNull
    public final String component5() {
        return fileExt;
    }

    @NotNull
    public final String component6() {
        return category;
    }

    @NotNull
    public final String component7() {
        return mimeType;
    }

    public final long component8() {
        return sizeBytes;
    }

    @NotNull
    public final String component9() {
        return cdnUrl;
    }

    public final int component10() {
        return source;
    }

    @NotNull
    public final String component11() {
        return sessionId;
    }

    @NotNull
    public final String component12() {
        return metadataJson;
    }

    public final long component13() {
        return childCount;
    }

    public final long component14() {
        return createdAt;
    }

    public final long component15() {
        return updatedAt;
    }

    public final boolean component16() {
        return isFavorited;
    }

    @NotNull
    public final String component17() {
        return frontPageScreenshot;
    }

    /**
     * Builds a new node from all 17 arguments and leaves this one unchanged. The strings are
     * checked here as well as in the constructor, so a null fails before the new object is
     * created.
     */
    @NotNull
    public final DriveNode copy(@NotNull String nodeId, int nodeType, @NotNull String parentId, @NotNull String name,
            @NotNull String fileExt, @NotNull String category, @NotNull String mimeType, long sizeBytes,
            @NotNull String cdnUrl, int source, @NotNull String sessionId, @NotNull String metadataJson,
            long childCount, long createdAt, long updatedAt, boolean isFavorited,
            @NotNull String frontPageScreenshot) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileExt, "fileExt");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(cdnUrl, "cdnUrl");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(metadataJson, "metadataJson");
        Intrinsics.checkNotNullParameter(frontPageScreenshot, "frontPageScreenshot");
        return new DriveNode(nodeId, nodeType, parentId, name, fileExt, category, mimeType, sizeBytes, cdnUrl, source,
                sessionId, metadataJson, childCount, createdAt, updatedAt, isFavorited, frontPageScreenshot);
    }

    /**
     * Returns true at once for the same reference. Otherwise it compares fields in constructor
     * order and returns false at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriveNode)) {
            return false;
        }
        DriveNode node = (DriveNode) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so strings
        // compare by content rather than by reference.
        if (!Intrinsics.areEqual(nodeId, node.nodeId)) {
            return false;
        }
        if (nodeType != node.nodeType) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, node.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, node.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileExt, node.fileExt)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, node.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, node.mimeType)) {
            return false;
        }
        if (sizeBytes != node.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(cdnUrl, node.cdnUrl)) {
            return false;
        }
        if (source != node.source) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, node.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadataJson, node.metadataJson)) {
            return false;
        }
        if (childCount != node.childCount) {
            return false;
        }
        if (createdAt != node.createdAt) {
            return false;
        }
        if (updatedAt != node.updatedAt) {
            return false;
        }
        if (isFavorited != node.isFavorited) {
            return false;
        }
        if (!Intrinsics.areEqual(frontPageScreenshot, node.frontPageScreenshot)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field into the result with multiplier 31, in constructor order, so nodes
        // that are equal under equals get the same hash. Primitives use their wrapper's static
        // hashCode; for example, Long.hashCode(v) is (int)(v ^ (v >>> 32)) and
        // Boolean.hashCode(false) is 1237. Swapping two terms changes the value. Each string's
        // hashCode is called directly, which relies on the constructor's non-null checks.
        return (((((((((((((((nodeId.hashCode() * 31 + Integer.hashCode(nodeType)) * 31 + parentId.hashCode()) * 31
                + name.hashCode()) * 31 + fileExt.hashCode()) * 31 + category.hashCode()) * 31 + mimeType.hashCode())
                * 31 + Long.hashCode(sizeBytes)) * 31 + cdnUrl.hashCode()) * 31 + Integer.hashCode(source)) * 31
                + sessionId.hashCode()) * 31 + metadataJson.hashCode()) * 31 + Long.hashCode(childCount)) * 31
                + Long.hashCode(createdAt)) * 31 + Long.hashCode(updatedAt)) * 31 + Boolean.hashCode(isFavorited)) * 31
                + frontPageScreenshot.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field by its property name in constructor order. Strings are printed without
        // quotes, so an empty value shows as nothing after its equals sign.
        return "DriveNode(nodeId=" + nodeId + ", nodeType=" + nodeType + ", parentId=" + parentId + ", name=" + name
                + ", fileExt=" + fileExt + ", category=" + category + ", mimeType=" + mimeType + ", sizeBytes="
                + sizeBytes + ", cdnUrl=" + cdnUrl + ", source=" + source + ", sessionId=" + sessionId
                + ", metadataJson=" + metadataJson + ", childCount=" + childCount + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ", isFavorited=" + isFavorited + ", frontPageScreenshot="
                + frontPageScreenshot + ")";
    }
}
