/*
 * Holds two integer size limits mapped from the JSON keys "fileSize" and "picSize". The
 * no-argument constructor passes mask 3, so both limits take their non-zero defaults. Values
 * passed to the two-argument constructor, copy or copyWithDefaults are stored unchecked, including
 * zero or negative ones.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultimodalConfig {

    @SerializedName("fileSize")
    private final int fileSize;

    @SerializedName("picSize")
    private final int picSize;

    public MultimodalConfig() {
        // Mask 3 discards both zero arguments, so new MultimodalConfig() has fileSize 10485760 and
        // picSize 20971520, not 0 and 0.
        this(0, 0, 3, null);
    }

    public MultimodalConfig(int fileSize, int picSize) {
        this.fileSize = fileSize;
        this.picSize = picSize;
    }

    // defaults: 10 MB for files, 20 MB for pictures
    public MultimodalConfig(int fileSize, int picSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // 10485760 is 10 × 1024 × 1024, and 20971520 is twice that. Bit 1 covers fileSize and bit
        // 2 covers picSize.
        this((mask & 1) != 0 ? 10485760 : fileSize, (mask & 2) != 0 ? 20971520 : picSize);
    }

    public static MultimodalConfig copyWithDefaults(MultimodalConfig config, int fileSize, int picSize, int mask, Object marker) {
        // A set bit keeps config's value. For example, mask 1 with picSize 0 gives config's
        // fileSize and a picSize of 0.
        return config.copy((mask & 1) != 0 ? config.fileSize : fileSize, (mask & 2) != 0 ? config.picSize : picSize);
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final int getPicSize() {
        return this.picSize;
    }

    /**
     * The Value-suffixed getters return the same fields as getFileSize and getPicSize.
     */
    public final int getFileSizeValue() {
        return this.fileSize;
    }

    public final int getPicSizeValue() {
        return this.picSize;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultimodalConfig)) {
            return false;
        }
        MultimodalConfig config = (MultimodalConfig) other;
        if (this.fileSize != config.fileSize) {
            return false;
        }
        if (this.picSize != config.picSize) {
            return false;
        }
        return true;
    }

    @NonNull
    public final MultimodalConfig copy(int fileSize, int picSize) {
        return new MultimodalConfig(fileSize, picSize);
    }

    public int hashCode() {
        // fileSize is weighted by 31, so swapping the two sizes normally changes the hash.
        return (Integer.hashCode(this.fileSize) * 31) + Integer.hashCode(this.picSize);
    }

    @NonNull
    public String toString() {
        return "MultimodalConfig(fileSize=" + this.fileSize + ", picSize=" + this.picSize + ")";
    }
}
