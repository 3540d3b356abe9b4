/*
 * Holds two integer heights, which Gson reads and writes under the snake_case keys
 * statusbar_height and navigator_height, as an immutable value with equality, hashing, text form
 * and copy helpers. The mask constructor and copyWithDefaults decide, bit by bit, whether each
 * field takes the passed value or a default. The no-argument constructor goes through the mask
 * constructor with both bits set, so both heights start at zero.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * 得到客户端各部分高度结果
 *
 * @property statusbarHeight 状态栏的高度
 * @property navigatorHeight 导航栏的高度
 */
public final class GetClientInfoResult {

    @SerializedName("statusbar_height")
    private final int statusbarHeight;
    @SerializedName("navigator_height")
    private final int navigatorHeight;

    public GetClientInfoResult(int statusbarHeight, int navigatorHeight) {
        this.statusbarHeight = statusbarHeight;
        this.navigatorHeight = navigatorHeight;
    }

    /**
     * Bit 1 replaces statusbarHeight with 0 and bit 2 replaces navigatorHeight with 0; e.g. mask 2
     * with (24, 48) yields heights 24 and 0. The marker argument is not read.
     */
    public GetClientInfoResult(int statusbarHeight, int navigatorHeight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : statusbarHeight, (mask & 2) != 0 ? 0 : navigatorHeight);
    }

    public GetClientInfoResult() {
        this(0, 0, 3, null);
    }

    public final int getStatusbarHeight() {
        return this.statusbarHeight;
    }

    public final int getNavigatorHeight() {
        return this.navigatorHeight;
    }

    public final int component1() {
        return this.statusbarHeight;
    }

    public final int component2() {
        return this.navigatorHeight;
    }

    @NotNull
    public final GetClientInfoResult copy(int statusbarHeight, int navigatorHeight) {
        return new GetClientInfoResult(statusbarHeight, navigatorHeight);
    }

    /**
     * A set bit keeps the source's field in place of the passed value, so mask 1 with (10, 20) on
     * a source of (24, 48) returns (24, 20); the marker is not read.
     */
    public static GetClientInfoResult copyWithDefaults(GetClientInfoResult source, int statusbarHeight,
                                                       int navigatorHeight, int mask, Object marker) {
        if ((mask & 1) != 0) {
            statusbarHeight = source.statusbarHeight;
        }

        if ((mask & 2) != 0) {
            navigatorHeight = source.navigatorHeight;
        }

        return source.copy(statusbarHeight, navigatorHeight);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetClientInfoResult)) {
            return false;
        } else {
            GetClientInfoResult that = (GetClientInfoResult)other;
            if (this.statusbarHeight != that.statusbarHeight) {
                return false;
            } else {
                return this.navigatorHeight == that.navigatorHeight;
            }
        }
    }

    /**
     * Combines the fields as statusbar * 31 + navigator, so (24, 48) hashes to 744 + 48 = 792;
     * this agrees with equals, which compares the same two fields.
     */
    public int hashCode() {
        int hash = this.statusbarHeight;
        hash = hash * 31 + this.navigatorHeight;
        return hash;
    }

    @NotNull
    public String toString() {
        return "GetClientInfoResult(statusbarHeight=" + this.statusbarHeight + ", navigatorHeight=" + this.navigatorHeight + ")";
    }
}
