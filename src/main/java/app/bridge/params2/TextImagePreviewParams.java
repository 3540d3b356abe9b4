/*
 * Immutable Gson-mapped parameters for a text-and-image preview: a list of ImageModel, a
 * ChatPreviewEventParam and an int position. The main constructor and copy null-check both
 * reference fields. The bitmask constructor instead substitutes an empty list, a new
 * ChatPreviewEventParam and position 0. Constructor and copy parameters are named imageList and
 * eventParam, but the JSON keys follow the field names (images, eventParams), while toString
 * prints the parameter names.
 */
package app.bridge.params2;

import chat.preview.ChatPreviewEventParam;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.response.ImageModel;

/**
 * @description 图文预览参数
 **/
public final class TextImagePreviewParams {

    @com.google.gson.annotations.SerializedName("images")
    @NotNull
    private final List<ImageModel> images;

    @com.google.gson.annotations.SerializedName("eventParams")
    @NotNull
    private final ChatPreviewEventParam eventParams;

    @com.google.gson.annotations.SerializedName("position")
    private final int position;

    public TextImagePreviewParams() {
        // Mask 7 replaces all three arguments with defaults, so these nulls never reach the null
        // checks.
        this(null, null, 0, 7, null);
    }

    @NotNull
    public final List<ImageModel> getImages() {
        return this.images;
    }

    @NotNull
    public final ChatPreviewEventParam getEventParams() {
        return this.eventParams;
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final TextImagePreviewParams copy(@NotNull List<ImageModel> imageList, @NotNull ChatPreviewEventParam eventParam, int position) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        return new TextImagePreviewParams(imageList, eventParam, position);
    }

    public static TextImagePreviewParams copy$default(TextImagePreviewParams $this, List imageList, ChatPreviewEventParam eventParam, int position, int mask, Object ignored) {
        // Bit 1 keeps images, bit 2 eventParams and bit 4 position from $this. For example, mask 3
        // keeps the images and event params and takes only the new position.
        if ((mask & 1) != 0) imageList = $this.images;
        if ((mask & 2) != 0) eventParam = $this.eventParams;
        if ((mask & 4) != 0) position = $this.position;
        return $this.copy(imageList, eventParam, position);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TextImagePreviewParams)) return false;
        TextImagePreviewParams o = (TextImagePreviewParams) other;
        if (!Intrinsics.areEqual(this.images, o.images)) return false;
        if (!Intrinsics.areEqual(this.eventParams, o.eventParams)) return false;
        return this.position == o.position;
    }

    @NotNull
    public final ChatPreviewEventParam readEventParams() { return this.eventParams; }

    @NotNull
    public final List<ImageModel> readImages() { return this.images; }

    public final int readPosition() { return this.position; }

    @Override
    public int hashCode() {
        // Combines images, eventParams and position with the factor 31; an empty images list
        // contributes 1, since List.hashCode of an empty list is 1.
        int result = this.images.hashCode();
        result = 31 * result + this.eventParams.hashCode();
        result = 31 * result + Integer.hashCode(this.position);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        List<ImageModel> imageList = this.images;
        ChatPreviewEventParam eventParam = this.eventParams;
        int position = this.position;
        return "TextImagePreviewParams(imageList=" + imageList + ", eventParam=" + eventParam + ", position=" + position + ")";
    }

    public TextImagePreviewParams(@NotNull List<ImageModel> imageList, @NotNull ChatPreviewEventParam eventParam, int position) {
        super();
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        this.images = imageList;
        this.eventParams = eventParam;
        this.position = position;
    }

    public TextImagePreviewParams(List imageList, ChatPreviewEventParam eventParam, int position, int mask, DefaultConstructorMarker $constructor_marker) {
        // Each default is built per call: bit 2 creates a new ChatPreviewEventParam from three
        // nulls and its own mask 7, so two default instances never share one event object.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : imageList,
                (mask & 2) != 0 ? new ChatPreviewEventParam(null, null, null, 7, null) : eventParam,
                (mask & 4) != 0 ? 0 : position);
    }
}
