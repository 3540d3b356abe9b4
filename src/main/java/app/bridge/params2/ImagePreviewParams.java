/*
 * Immutable Gson-mapped holder for one image URL under the key "imageUrl". The no-argument and
 * bitmask constructors default it to an empty string, and the main constructor and copy both
 * reject null, so imageUrl is never null. Equality, hashing and toString all reduce to that single
 * string.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 图片预览参数
 **/
public final class ImagePreviewParams {

    @com.google.gson.annotations.SerializedName("imageUrl")
    @NotNull
    private final String imageUrl;

    public ImagePreviewParams() {
        // Mask 1 replaces the argument with "", so this instance equals new ImagePreviewParams("")
        // and hashes to 0.
        this(null, 1, null);
    }

    public static ImagePreviewParams copy$default(ImagePreviewParams $this, String imageUrl, int mask, Object ignored) {
        // With bit 1 set, the copy keeps this URL and so equals the original.
        if ((mask & 1) != 0) imageUrl = $this.imageUrl;
        return $this.copy(imageUrl);
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final ImagePreviewParams copy(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new ImagePreviewParams(imageUrl);
    }

    @NotNull
    public final String readImageUrl() { return this.imageUrl; }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagePreviewParams)) return false;
        ImagePreviewParams o = (ImagePreviewParams) other;
        if (!Intrinsics.areEqual(this.imageUrl, o.imageUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.imageUrl.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String imageUrl = this.imageUrl;
        return "ImagePreviewParams(imageUrl=" + imageUrl + ')';
    }

    public ImagePreviewParams(@NotNull String imageUrl) {
        super();
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    public ImagePreviewParams(String imageUrl, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? "" : imageUrl);
    }

}
