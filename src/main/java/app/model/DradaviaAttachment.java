/*
 * Holds one attachment as four non-null strings bound to the JSON keys type, file_path, mime_type
 * and data_url, and gives it value semantics. Both public constructors lead to the four-argument
 * one, which rejects null. The masked constructor and copy$default let a caller leave out
 * arguments, and a bitmask says which ones are filled from a default or from an existing instance.
 * Each field has two getters that return the same value. equals, hashCode and toString all cover
 * the four fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DradaviaAttachment {
    @NotNull
    @SerializedName("type")
    private final String type;
    @NotNull
    @SerializedName("file_path")
    private final String filePath;
    @NotNull
    @SerializedName("mime_type")
    private final String mimeType;
    @NotNull
    @SerializedName("data_url")
    private final String dataUrl;

    /**
     * Every bit of mask 15 (binary 1111) is set, so all four fields start as empty strings. When
     * Gson builds the object through this constructor, keys missing from the JSON keep that value.
     */
    public DradaviaAttachment() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Bit 1 keeps type, 2 filePath, 4 mimeType and 8 dataUrl from the source instance instead of
     * the passed argument. For example, mask 13 (binary 1101) takes only filePath from the caller.
     * The trailing Object is not read.
     */
    public static DradaviaAttachment copy$default(DradaviaAttachment dradaviaAttachment, String type, String filePath, String mimeType, String dataUrl, int mask, Object obj) {
        if ((mask & 1) != 0) {
            type = dradaviaAttachment.type;
        }
        if ((mask & 2) != 0) {
            filePath = dradaviaAttachment.filePath;
        }
        if ((mask & 4) != 0) {
            mimeType = dradaviaAttachment.mimeType;
        }
        if ((mask & 8) != 0) {
            dataUrl = dradaviaAttachment.dataUrl;
        }
        return dradaviaAttachment.copy(type, filePath, mimeType, dataUrl);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getFilePath() {
        return this.filePath;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    @NotNull
    public final String getDataUrl() {
        return this.dataUrl;
    }

    /**
     * Each argument is checked before assignment, so a null stops construction with an exception
     * naming that parameter and no instance is made.
     */
    public DradaviaAttachment(@NotNull String type, @NotNull String filePath, @NotNull String mimeType, @NotNull String dataUrl) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(dataUrl, "dataUrl");
        this.type = type;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.dataUrl = dataUrl;
    }

    public DradaviaAttachment(String type, String filePath, String mimeType, String dataUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the matching argument with an empty string, using the same bit order
        // as copy$default, before the call reaches the checked constructor.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : filePath, (mask & 4) != 0 ? "" : mimeType, (mask & 8) != 0 ? "" : dataUrl);
    }

    @NotNull
    public final DradaviaAttachment copy(@NotNull String type, @NotNull String filePath, @NotNull String mimeType, @NotNull String dataUrl) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(dataUrl, "dataUrl");
        return new DradaviaAttachment(type, filePath, mimeType, dataUrl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DradaviaAttachment)) {
            return false;
        }
        DradaviaAttachment dradaviaAttachment = (DradaviaAttachment) obj;
        // Strings are compared with null-safe equals, and the result is true only when all four
        // match.
        if (Intrinsics.areEqual(this.type, dradaviaAttachment.type) && Intrinsics.areEqual(this.filePath, dradaviaAttachment.filePath) && Intrinsics.areEqual(this.mimeType, dradaviaAttachment.mimeType) && Intrinsics.areEqual(this.dataUrl, dradaviaAttachment.dataUrl)) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String getDataUrlString() {
        return this.dataUrl;
    }

    @NotNull
    public final String getFilePathString() {
        return this.filePath;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain without null guards, since the constructor forbids null.
        // With all four fields "a" (hash 97), the result is 97 × 30784 = 2986048.
        return (((((this.type.hashCode() * 31) + this.filePath.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.dataUrl.hashCode();
    }

    @NotNull
    public final String getMimeTypeString() {
        return this.mimeType;
    }

    @NotNull
    public final String getTypeString() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, including the full dataUrl, between the class name and a closing
        // parenthesis.
        return "DradaviaAttachment(type=" + this.type + ", filePath=" + this.filePath + ", mimeType=" + this.mimeType + ", dataUrl=" + this.dataUrl + ')';
    }
}
