/*
 * Holds a content string and two ints, version and date, as an immutable value read from JSON keys
 * of the same names. The no-argument constructor goes through the mask constructor, so every field
 * starts at its default. equals, hashCode and toString cover all three fields in order.
 * getContentValue, getVersionValue and getDateValue return the same fields as the plain getters.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelSelectGuideBean {
    @SerializedName("content")
    @NotNull
    private final String content;
    @SerializedName("version")
    private final int version;
    @SerializedName("date")
    private final int date;

    public ModelSelectGuideBean() {
        // Mask 7 sets all three bits, so the result has content "", version -1 and date -1. The
        // null and zero arguments are discarded.
        this((String)null, 0, 0, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getDate() {
        return this.date;
    }

    public ModelSelectGuideBean(@NotNull String content, int version, int date) {
        this.content = content;
        this.version = version;
        this.date = date;
    }

    @NotNull
    public final ModelSelectGuideBean copy(@NotNull String content, int version, int date) {
        return new ModelSelectGuideBean(content, version, date);
    }

    // Each set bit in mask replaces the matching argument with this bean's current value.
    public static ModelSelectGuideBean copy$default(ModelSelectGuideBean bean, String content, int version, int date, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            content = bean.content;
        }

        if ((mask & 2) != 0) {
            version = bean.version;
        }

        if ((mask & 4) != 0) {
            date = bean.date;
        }

        // Example: mask 4 keeps date from bean, while content and version come from the arguments.
        return bean.copy(content, version, date);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelSelectGuideBean)) {
            return false;
        } else {
            ModelSelectGuideBean that = (ModelSelectGuideBean)other;
            // Content is compared with Intrinsics.areEqual and the two ints with plain !=,
            // stopping at the first mismatch.
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (this.version != that.version) {
                return false;
            } else {
                return this.date == that.date;
            }
        }
    }

    @NotNull
    public final String getContentValue() {
        return this.content;
    }

    public final int getDateValue() {
        return this.date;
    }

    public final int getVersionValue() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself. So a content hash of 1 with version 2 and date
        // 3 gives (1*31+2)*31+3 = 1026.
        return (this.content.hashCode() * 31 + Integer.hashCode(this.version)) * 31 + Integer.hashCode(this.date);
    }

    @Override
    @NotNull
    public String toString() {
        String content = this.content;
        int version = this.version;
        int date = this.date;
        return "ModelSelectGuideBean(content=" + content + ", version=" + version + ", date=" + date + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ModelSelectGuideBean(String content, int version, int date, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given content and date but sets version to -1.
        this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? -1 : version, (mask & 4) != 0 ? -1 : date);
    }
}
