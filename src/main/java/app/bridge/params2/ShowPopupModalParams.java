/*
 * Holds a popup payload that pairs a required orientation string with an optional list of
 * SearchResultBean items, read from the JSON keys "orientation" and "data". The no-argument
 * constructor yields an empty orientation and null data. Both copy paths funnel into the
 * constructor that rejects a null orientation. getOrientationText and getDataItems return the same
 * fields as getOrientation and getData.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 展示弹窗数据对象
 * @property orientation 屏幕展示模式
 * @property data 弹窗数据
 */
public final class ShowPopupModalParams {

    @SerializedName("orientation")
    @org.jetbrains.annotations.NotNull
    private final String orientation;

    @SerializedName("data")
    @org.jetbrains.annotations.Nullable
    private final List<SearchResultBean> data;

    /**
     * Mask 3 replaces both arguments, giving an empty orientation and null data.
     */
    public ShowPopupModalParams() {
        this(null, null, 3, null);
    }

    /**
     * Each set bit in mask keeps this object's value instead of the argument: bit 1 keeps
     * orientation, bit 2 keeps data. With mask = 2, the orientation argument is used and data is
     * carried over. obj is not read.
     */
    public static ShowPopupModalParams copy(ShowPopupModalParams showPopupModalParams, String orientation, List data, int mask, Object obj) {
        if ((mask & 1) != 0) {
            orientation = showPopupModalParams.orientation;
        }
        if ((mask & 2) != 0) {
            data = showPopupModalParams.data;
        }
        return showPopupModalParams.copy(orientation, data);
    }

    @org.jetbrains.annotations.NotNull
    public final String getOrientation() {
        return this.orientation;
    }

    @org.jetbrains.annotations.Nullable
    public final List<SearchResultBean> getData() {
        return this.data;
    }

    @org.jetbrains.annotations.NotNull
    public final ShowPopupModalParams copy(@org.jetbrains.annotations.NotNull String orientation, @org.jetbrains.annotations.Nullable List<SearchResultBean> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orientation, "orientation");
        return new ShowPopupModalParams(orientation, data);
    }

    @org.jetbrains.annotations.Nullable
    public final List<SearchResultBean> getDataItems() {
        return this.data;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPopupModalParams)) {
            return false;
        }
        ShowPopupModalParams showPopupModalParams = (ShowPopupModalParams) obj;
        // Orientation is compared first, so a mismatch returns before the list is compared element
        // by element.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orientation, showPopupModalParams.orientation)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, showPopupModalParams.data);
    }

    @org.jetbrains.annotations.NotNull
    public final String getOrientationText() {
        return this.orientation;
    }

    @Override
    public int hashCode() {
        // A null data list adds 0 but an empty list adds 1, since an empty List hashes to 1. Null
        // and empty data therefore hash differently, and equals also treats them as unequal.
        int hashCode = this.orientation.hashCode() * 31;
        List<SearchResultBean> list = this.data;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ShowPopupModalParams(orientation=" + this.orientation + ", data=" + this.data + ')';
    }

    public ShowPopupModalParams(String orientation, List data, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : orientation, (mask & 2) != 0 ? null : data);
    }

    public ShowPopupModalParams(@org.jetbrains.annotations.NotNull String orientation, @org.jetbrains.annotations.Nullable List<SearchResultBean> data) {
        // An empty orientation passes; only null is rejected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.orientation = orientation;
        this.data = data;
    }
}
