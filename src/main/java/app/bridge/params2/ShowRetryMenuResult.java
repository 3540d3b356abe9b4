/*
 * Holds one required key string, with value equality and a copy helper; every construction path
 * rejects a null key.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * 选择的「重新改写」选项结果
 *
 * @property rewriteKey 「重新改写」选项Key
 */
public final class ShowRetryMenuResult {

    /**
     * Gson reads and writes this field under the JSON key "menuKey", not under the field's own
     * name.
     */
    @SerializedName("menuKey")
    @org.jetbrains.annotations.NotNull
    private final String rewriteKey;

    /**
     * Mask 1 drops the argument, so the key starts as the empty string.
     */
    public ShowRetryMenuResult() {
        this(null, 1, null);
    }

    /**
     * Bit 1 keeps the source key instead of the argument, and obj is not read.
     */
    public static ShowRetryMenuResult copy(ShowRetryMenuResult showRetryMenuResult, String rewriteKey, int mask, Object obj) {
        if ((mask & 1) != 0) {
            rewriteKey = showRetryMenuResult.rewriteKey;
        }
        return showRetryMenuResult.copy(rewriteKey);
    }

    @org.jetbrains.annotations.NotNull
    public final String getRewriteKey() {
        return this.rewriteKey;
    }

    @org.jetbrains.annotations.NotNull
    public final ShowRetryMenuResult copy(@org.jetbrains.annotations.NotNull String rewriteKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewriteKey, "rewriteKey");
        return new ShowRetryMenuResult(rewriteKey);
    }

    @org.jetbrains.annotations.NotNull
    public final String getRewriteKeyValue() {
        return this.rewriteKey;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowRetryMenuResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.rewriteKey, ((ShowRetryMenuResult) obj).rewriteKey);
    }

    @Override
    public int hashCode() {
        // The key is never null, so its string hash is used directly.
        return this.rewriteKey.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ShowRetryMenuResult(rewriteKey=" + this.rewriteKey + ')';
    }

    public ShowRetryMenuResult(String rewriteKey, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : rewriteKey);
    }

    public ShowRetryMenuResult(@org.jetbrains.annotations.NotNull String rewriteKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewriteKey, "rewriteKey");
        this.rewriteKey = rewriteKey;
    }
}
