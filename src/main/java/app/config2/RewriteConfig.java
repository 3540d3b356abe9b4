/*
 * Describes a node in a tree of entries: each has a string key, a title and an image URL read from
 * JSON, plus an optional list of child nodes of the same type. It implements Identifiable by
 * turning the key into a long id when the key parses as one and otherwise using the hash code. The
 * no-argument constructor passes mask 15, which gives empty strings and a null child list. equals
 * and hashCode recurse through the children, because list equality and list hashing call them on
 * each child.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.response.Identifiable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RewriteConfig implements Identifiable {

    /**
     * Nodes nest through this list to any depth, and equals, hashCode and toString each walk the
     * whole subtree.
     */
    @SerializedName("children")
    @Nullable
    private final List<RewriteConfig> children;

    @SerializedName("key")
    @NonNull
    private final String key;

    @SerializedName("img")
    @NonNull
    private final String imageUrl;

    @SerializedName("title")
    @NonNull
    private final String title;

    public RewriteConfig() {
        // Mask 15 replaces every argument with its default: empty key, title and imageUrl, and
        // null children.
        this(null, null, null, null, 15, null);
    }

    public RewriteConfig(@NonNull String key, @NonNull String title, @NonNull String imageUrl, @Nullable List<RewriteConfig> children) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.key = key;
        this.title = title;
        this.imageUrl = imageUrl;
        this.children = children;
    }

    public RewriteConfig(String key, String title, String imageUrl, List children, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 default key, title, imageUrl and children in that order. The three
        // strings default to empty and children to null.
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? null : children);
    }

    public static RewriteConfig copyWithDefaults(RewriteConfig config, String key, String title, String imageUrl, List children, int mask, Object marker) {
        // A set bit keeps config's field. For example, mask 7 with a new list changes only the
        // children.
        return config.copy((mask & 1) != 0 ? config.key : key, (mask & 2) != 0 ? config.title : title, (mask & 4) != 0 ? config.imageUrl : imageUrl, (mask & 8) != 0 ? config.children : children);
    }

    @NonNull
    public final String getKey() {
        return this.key;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<RewriteConfig> getChildren() {
        return this.children;
    }

    @NonNull
    public final String getKeyValue() {
        return this.key;
    }

    @NonNull
    public final String getTitleValue() {
        return this.title;
    }

    @NonNull
    public final String getImageUrlValue() {
        return this.imageUrl;
    }

    @Nullable
    public final List<RewriteConfig> getChildrenValue() {
        return this.children;
    }

    // a numeric key is the id; otherwise the hash code stands in
    @Override
    public long getId() {
        // toLongOrNull returns null for keys that are not whole numbers or that fall outside the
        // long range. So the key "42" gives id 42, "-7" gives -7, and "abc" falls through to the
        // hash code.
        Long numericKey = StringsKt.toLongOrNull(this.key);
        if (numericKey != null) {
            return numericKey.longValue();
        }
        // The hash covers title, imageUrl and children as well as key. So this fallback id changes
        // when any of them changes, and two different nodes can share an id if their hashes
        // collide.
        return hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewriteConfig)) {
            return false;
        }
        RewriteConfig config = (RewriteConfig) other;
        if (!Intrinsics.areEqual(this.key, config.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, config.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, config.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, config.children)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final RewriteConfig copy(@NonNull String key, @NonNull String title, @NonNull String imageUrl, @Nullable List<RewriteConfig> list) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new RewriteConfig(key, title, imageUrl, list);
    }

    public int hashCode() {
        int childrenHash;
        // Starts from the three non-null strings, multiplying by 31 after each, before the
        // nullable children add their part.
        int result = ((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31;
        if (this.children != null) {
            childrenHash = this.children.hashCode();
        } else {
            // A null child list adds 0, while an empty list adds 1 under the List hashCode rule,
            // and the two are also unequal under equals.
            childrenHash = 0;
        }

        return result + childrenHash;
    }

    @NonNull
    public String toString() {
        return "RewriteConfig(key=" + this.key + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", children=" + this.children + ")";
    }
}
