/*
 * Wraps one non-null content string read from the JSON key "content", with value-based equality,
 * hashing and copying. When content is defaulted it becomes the empty string rather than null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuidanceItem {
    @SerializedName("content")
    @NotNull
    private final String contentValue;

    public GuidanceItem() {
        // Mask 1 makes the masked constructor substitute "" for the null content, so the null
        // check in the main constructor passes.
        this(null, 1, null);
    }

    public GuidanceItem(@NotNull String content) {
        // Throws if content is null; constructors and copy all pass through this check or the one
        // in copy.
        Intrinsics.checkNotNullParameter(content, "content");
        this.contentValue = content;
    }

    public GuidanceItem(String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : content);
    }

    /**
     * Bit 1 of mask keeps self's content. Otherwise the passed content is used, and copy checks it
     * for null again.
     */
    public static GuidanceItem copy$default(GuidanceItem self, String content, int mask, Object obj) {
        String contentValue = content;
        if((mask & 1) != 0) contentValue = self.contentValue;
        return self.copy(contentValue);
    }

    @NotNull
    public final String component1() {
        return this.contentValue;
    }

    @NotNull
    public final GuidanceItem copy(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new GuidanceItem(content);
    }

    @NotNull
    public final String getContent() {
        return this.contentValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) return true;
        if(!(other instanceof GuidanceItem)) return false;
        GuidanceItem o = (GuidanceItem) other;
        if(!Intrinsics.areEqual(this.contentValue, o.contentValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With a single field the hash is just content.hashCode(), since 0*31 adds nothing; an
        // empty content hashes to 0.
        result = result * 31 + this.contentValue.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "GuidanceItem(content=" + this.contentValue + ')';
    }
}
