/*
 * Holds the text of a toast message under the JSON key content, defaulting to the empty string;
 * equality, hashing and toString depend on that one string alone.
 */
package app.bridge.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 展示  toast 参数
 */
public final class ToastParams {
    @SerializedName("content")
    @NotNull private final String content;

    public ToastParams() {
        this("");
    }

    public ToastParams(@NotNull String content) {
        this.content = content;
    }

    /** 按位掩码选择默认值的构造方法 */
    public ToastParams(String content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps the argument for the empty string.
        this((mask & 1) != 0 ? "" : content);
    }

    public static ToastParams copy$default(ToastParams params, String content, int mask, Object marker) {
        // A set bit 1 keeps the current content and a clear bit takes the argument, so with mask 1
        // the copy equals params.
        return params.copy((mask & 1) != 0 ? params.content : content);
    }

    @NotNull public final String component1() {
        return this.content;
    }

    @NotNull public final ToastParams copy(@NotNull String content) {
        return new ToastParams(content);
    }

    @NotNull public final String getContentText() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastParams)) {
            return false;
        }
        ToastParams params = (ToastParams) other;
        // Two toasts are equal exactly when their content strings are equal, which matches
        // hashCode returning that string's hash.
        if (!Intrinsics.areEqual(this.content, params.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ToastParams(content=" + this.content + ")";
    }
}
