/*
 * Immutable pair of non-null strings, detail and title, mapped from the JSON keys of the same name
 * and passable through Android parcels. Unlike the other beans here it has no defaults or mask
 * constructor: the constructor and copy reject null for either field through
 * Intrinsics.checkNotNullParameter, so hashCode can call the fields' hashCode directly. The parcel
 * form is detail, then title.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.parcelize.Parcelize
public final /* data */ class VersionFeatureBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<VersionFeatureBean> CREATOR = new VersionFeatureBeanCreator();

    @SerializedName("detail")
    @NotNull
    private final String detail;

    @SerializedName("title")
    @NotNull
    private final String title;

    public static final class VersionFeatureBeanCreator implements Parcelable.Creator<VersionFeatureBean> {
        @Override // android.os.Parcelable.Creator
        public final VersionFeatureBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads detail first and then title, matching the order in writeToParcel and the
            // constructor's parameters; if the parcel yields null for either, the constructor's
            // check throws.
            return new VersionFeatureBean(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final VersionFeatureBean[] newArray(int size) {
            return new VersionFeatureBean[size];
        }
    }

    public VersionFeatureBean(@NotNull String detail, @NotNull String title) {
        // Both checks throw before any field is set, so an instance built through this constructor
        // never holds null in either field.
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(title, "title");
        this.detail = detail;
        this.title = title;
    }

    /**
     * Set mask bits keep fields from versionFeatureBean, bit 1 for detail and bit 2 for title;
     * mask 2 with detail "d" keeps the title and sets detail to "d".
     */
    public static /* synthetic */ VersionFeatureBean copy$default(VersionFeatureBean versionFeatureBean, String detail, String title, int mask, Object obj) {
        if ((mask & 1) != 0) {
            detail = versionFeatureBean.detail;
        }
        if ((mask & 2) != 0) {
            title = versionFeatureBean.title;
        }
        return versionFeatureBean.copy(detail, title);
    }

    @NotNull
    public final String component1() {
        return this.detail;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final VersionFeatureBean copy(@NotNull String detail, @NotNull String title) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(title, "title");
        return new VersionFeatureBean(detail, title);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionFeatureBean)) {
            return false;
        }
        VersionFeatureBean versionFeatureBean = (VersionFeatureBean) other;
        return Intrinsics.areEqual(this.detail, versionFeatureBean.detail) && Intrinsics.areEqual(this.title, versionFeatureBean.title);
    }

    @NotNull
    public final String getDetail() {
        return this.detail;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Computes 31 * detail.hashCode() + title.hashCode(); there is no null guard because both
        // fields are checked at construction.
        return (this.detail.hashCode() * 31) + this.title.hashCode();
    }

    @NotNull
    public String toString() {
        return "VersionFeatureBean(detail=" + this.detail + ", title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detail);
        dest.writeString(this.title);
    }
}
