/*
 * Holds a string and a nullable Boolean flag that Gson reads from the JSON keys content and
 * noToast. Both fields are final with getters only, so copy builds a new instance rather than
 * changing one. The class is not Parcelable, so it only travels as JSON or as a plain object.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopyParams {
    @Nullable
    @SerializedName("content")
    private final String content;

    /**
     * A boxed Boolean, so it has three states: true, false or null.
     */
    @Nullable
    @SerializedName("noToast")
    private final Boolean noToast;

    public CopyParams() {
        // Mask 3 covers both parameters, so both start null.
        this((String) null, (Boolean) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Boolean getNoToast() {
        return this.noToast;
    }

    public CopyParams(@Nullable String content, @Nullable Boolean noToast) {
        this.content = content;
        this.noToast = noToast;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public CopyParams(String content, Boolean noToast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : content, (mask & 2) != 0 ? (Boolean) null : noToast);
    }

    @Nullable
    public final String component1() {
        return this.content;
    }

    @Nullable
    public final Boolean component2() {
        return this.noToast;
    }

    @NotNull
    public final CopyParams copy(@Nullable String content, @Nullable Boolean noToast) {
        return new CopyParams(content, noToast);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static CopyParams copy$default(CopyParams source, String content, Boolean noToast, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            content = source.content;
        }

        // With mask 2 the source's noToast is kept, while content comes from the argument.
        if ((mask & 2) != 0) {
            noToast = source.noToast;
        }

        return source.copy(content, noToast);
    }

    @Override
    @NotNull
    public String toString() {
        return "CopyParams(content=" + this.content + ", noToast=" + this.noToast + ")";
    }

    @Override
    public int hashCode() {
        int result = this.content == null ? 0 : this.content.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. So null content with noToast
        // true hashes to 0 * 31 + 1231 = 1231.
        result = result * 31 + (this.noToast == null ? 0 : this.noToast.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CopyParams)) {
            return false;
        } else {
            CopyParams that = (CopyParams)other;
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.noToast, that.noToast);
            }
        }
    }
}
