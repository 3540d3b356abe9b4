/*
 * Pairs a display text with a URL as an immutable value read from the JSON keys text and url.
 * Equality and hashing use both fields, and copy and copy$default make new instances. getTextValue
 * and getUrlValue return the same fields as getText and getUrl.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyChatUrl {
    @SerializedName("text")
    @NotNull
    private final String text;
    @SerializedName("url")
    @NotNull
    private final String url;

    public LegacyChatUrl(@NotNull String text, @NotNull String url) {
        this.text = text;
        this.url = url;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final LegacyChatUrl copy(@NotNull String text, @NotNull String url) {
        return new LegacyChatUrl(text, url);
    }

    // Each set bit in mask replaces the matching argument with this object's current value.
    public static LegacyChatUrl copy$default(LegacyChatUrl chatUrl, String text, String url, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            text = chatUrl.text;
        }

        if ((mask & 2) != 0) {
            url = chatUrl.url;
        }

        // Example: mask 2 keeps url from chatUrl and uses the passed text. Mask 3 returns a
        // field-for-field duplicate of chatUrl.
        return chatUrl.copy(text, url);
    }

    @NotNull
    public final String getTextValue() {
        return this.text;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegacyChatUrl)) {
            return false;
        } else {
            LegacyChatUrl that = (LegacyChatUrl)other;
            // Text is compared first; url is checked only when the texts match.
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, that.url);
            }
        }
    }

    @NotNull
    public final String getUrlValue() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // The text hash times 31, plus the url hash. With hashes 2 and 5 the result is 2*31+5 =
        // 67.
        return this.text.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LegacyChatUrl(text=" + this.text + ", url=" + this.url + ")";
    }
}
