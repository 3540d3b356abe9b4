/*
 * Immutable JSON-mapped entry that pairs an integer id with a content string and a flag read from
 * the "default" key; the constructor throws on null content. It has no no-argument constructor,
 * copy, equals or hashCode, so two items with equal fields are still distinct objects.
 */
package app.config2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {

    @SerializedName("content")
    @NonNull
    private final String content;

    @SerializedName("default")
    private final boolean isDefault;

    @SerializedName("id")
    private final int id;

    public ContentItem(int id, @NonNull String content, boolean isDefault) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.content = content;
        this.isDefault = isDefault;
    }

    @NonNull
    public final String getContent() {
        return this.content;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final int getId() {
        return this.id;
    }
}
