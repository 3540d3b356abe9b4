/*
 * Wraps one optional Boolean flag with value equality and a copy helper.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * 是否显示「重新改写」
 *
 * @property show 是否展示「重新改写」，非必填
 */
public final class ShowRetryParams {

    /**
     * The boxed Boolean keeps three states, true, false and null when the key is absent, and
     * callers must handle null apart from false.
     */
    @SerializedName("show")
    @org.jetbrains.annotations.Nullable
    private final Boolean show;

    /**
     * Mask 1 discards the argument, so the flag starts null.
     */
    public ShowRetryParams() {
        this(null, 1, null);
    }

    public static ShowRetryParams copy(ShowRetryParams showRetryParams, Boolean show, int mask, Object obj) {
        if ((mask & 1) != 0) {
            show = showRetryParams.show;
        }
        return showRetryParams.copy(show);
    }

    @org.jetbrains.annotations.Nullable
    public final Boolean getShow() {
        return this.show;
    }

    @org.jetbrains.annotations.NotNull
    public final ShowRetryParams copy(@org.jetbrains.annotations.Nullable Boolean show) {
        return new ShowRetryParams(show);
    }

    @org.jetbrains.annotations.Nullable
    public final Boolean getShowValue() {
        return this.show;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowRetryParams) && kotlin.jvm.internal.Intrinsics.areEqual(this.show, ((ShowRetryParams) obj).show);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0; otherwise Boolean.hashCode gives 1231 for true and 1237 for false.
        Boolean bool = this.show;
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ShowRetryParams(show=" + this.show + ')';
    }

    public ShowRetryParams(Boolean show, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : show);
    }

    public ShowRetryParams(@org.jetbrains.annotations.Nullable Boolean show) {
        this.show = show;
    }
}
