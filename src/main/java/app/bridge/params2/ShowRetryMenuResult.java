package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * 选择的「重新改写」选项结果
 *
 * @property rewriteKey 「重新改写」选项Key
 */
public final class ShowRetryMenuResult {

    /**
     * The JSON key is "menuKey" while the field is rewriteKey. Renaming the field does not change
     * the wire format, but toString prints rewriteKey.
     */
    @SerializedName("menuKey")
    @Li.l_2
    private final String rewriteKey;

    /**
     * Mask 1 replaces the null argument with an empty key, so rewriteKey is not null after this
     * constructor.
     */
    public ShowRetryMenuResult() {
        this(null, 1, null);
    }

    public static ShowRetryMenuResult copy(ShowRetryMenuResult showRetryMenuResult, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = showRetryMenuResult.rewriteKey;
        }
        return showRetryMenuResult.copy(str);
    }

    @Li.l_2
    public final String getRewriteKey() {
        return this.rewriteKey;
    }

    @Li.l_2
    public final ShowRetryMenuResult copy(@Li.l_2 String str) {
        Tf.L_2.p(str, "rewriteKey");
        return new ShowRetryMenuResult(str);
    }

    @Li.l_2
    public final String getRewriteKeyValue() {
        return this.rewriteKey;
    }

    @Override
    public boolean equals(@Li.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowRetryMenuResult) && Tf.L_2.g(this.rewriteKey, ((ShowRetryMenuResult) obj).rewriteKey);
    }

    @Override
    public int hashCode() {
        // Assumes rewriteKey is non-null.
        return this.rewriteKey.hashCode();
    }

    @Override
    @Li.l_2
    public String toString() {
        return "ShowRetryMenuResult(rewriteKey=" + this.rewriteKey + ')';
    }

    public ShowRetryMenuResult(String str, int i, Tf.w_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public ShowRetryMenuResult(@Li.l_2 String str) {
        Tf.L_2.p(str, "rewriteKey");
        this.rewriteKey = str;
    }
}
