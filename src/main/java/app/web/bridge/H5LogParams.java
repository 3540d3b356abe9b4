/*
 * Immutable value holding an optional tag and content sent by H5 for logging, shaped like a Kotlin
 * data class with copy, equals, hashCode and toString over both fields. getTagName and getMessage
 * return the same values as getTag and getContent, and LogBridge reads the former pair.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * H5 日志桥接参数。
 */
public final class H5LogParams {
    @Nullable
    public final String tag;

    @Nullable
    public final String content;

    public H5LogParams() {
        this(null, null, 3, null);
    }

    /**
     * Each set mask bit keeps the current value: copy$default(p, "a", "b", 1, null) gives p.tag
     * with "b", and mask 3 gives an equal copy.
     */
    public static H5LogParams copy$default(H5LogParams params, String tag, String content, int mask, Object marker) {
        return params.copy((mask & 1) != 0 ? params.tag : tag, (mask & 2) != 0 ? params.content : content);
    }

    public H5LogParams(@Nullable String tag, @Nullable String content) {
        this.tag = tag;
        this.content = content;
    }

    @Nullable
    public final String getMessage() {
        return content;
    }

    @Nullable
    public final String getTagName() {
        return tag;
    }

    @Nullable
    public final String getTag() {
        return tag;
    }

    @Nullable
    public final String getContent() {
        return content;
    }

    @NotNull
    public final H5LogParams copy(@Nullable String tag, @Nullable String content) {
        return new H5LogParams(tag, content);
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        // Computes 31 * hash(tag) + hash(content), with null counting as 0, so two null fields
        // hash to 0, consistent with equals.
        int result = (tag == null ? 0 : tag.hashCode()) * 31;
        String content = this.content;
        return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof H5LogParams)) {
            return false;
        }
        H5LogParams that = (H5LogParams) other;
        return Intrinsics.areEqual(tag, that.tag)
                && Intrinsics.areEqual(content, that.content);
    }

    @Override
    @NotNull
    public String toString() {
        return "H5LogParams(tag=" + tag + ", content=" + content + ")";
    }

    public H5LogParams(String tag, String content, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1 and 2 turn tag and content into null; the no-arg constructor passes 3, so
        // both are null.
        this((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? null : content);
    }
}
