/*
 * Carries the immutable context attached to a share event: source page, tab, page name, optional
 * robot event parameters and an item level. It behaves as a value type: equals, hashCode and
 * toString cover all five fields, and copy produces altered instances. It crosses Android
 * component boundaries as a Parcelable, so writeToParcel and CREATOR must keep the same field
 * order. The mask constructors supply defaults of empty strings, null robot parameters and level
 * 1.
 */
package app.share.model;

import app.feedback.RobotEventParams;
import app.keyboard.ParcelableData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class ImmutableShareEventParamsModel extends ParcelableData implements Parcelable {
    /**
     * Rebuilds instances on the receiving side of a Parcel; Android looks this field up by the
     * name CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<ImmutableShareEventParamsModel> CREATOR = new ImmutableShareEventParamsModelCreator();

    @NotNull
    public final String fromPage;

    @NotNull
    public final String fromTab;
    @NotNull
    public final String pageName;

    @Nullable
    public final RobotEventParams robotEventParams;

    /**
     * Defaults to 1 when mask bit 16 is set, but a plain constructor call accepts any int.
     */
    public final int itemLevel;

    // Default-arguments constructor: each set bit in mask selects the default value.
    public ImmutableShareEventParamsModel(String fromPage, String fromTab, String pageName,RobotEventParams robotEventParams, int itemLevel, int mask, DefaultConstructorMarker tDefaultConstructorMarker) {
        // Example: mask 31 sets all five bits, giving "", "", "", null and 1, which is what the
        // no-argument constructor uses; mask 16 keeps the passed strings and robot parameters but
        // forces level 1.
        this((mask & 1) != 0 ? "" : fromPage,
             (mask & 2) != 0 ? "" : fromTab,
             (mask & 4) != 0 ? "" : pageName,
             (mask & 8) != 0 ? null : robotEventParams,
             (mask & 16) != 0 ? 1 : itemLevel);
    }

    /**
     * Here a set bit keeps the model's current value instead of the argument, so mask 15 copies
     * the first four fields and takes only itemLevel from the caller; copy then re-checks the
     * three strings for null.
     */
    public static ImmutableShareEventParamsModel copyDefault(
                                                       ImmutableShareEventParamsModel model,
                                                       String fromPage, String fromTab, String pageName,
                                                       RobotEventParams robotEventParams,
                                                       int itemLevel, int mask, Object obj) {
        return model.copy(
                (mask & 1) != 0 ? model.fromPage : fromPage,
                (mask & 2) != 0 ? model.fromTab : fromTab,
                (mask & 4) != 0 ? model.pageName : pageName,
                (mask & 8) != 0 ? model.robotEventParams : robotEventParams,
                (mask & 16) != 0 ? model.itemLevel : itemLevel);
    }

    /**
     * component1 through component5 return the fields in constructor order, which destructuring
     * relies on.
     */
    @NotNull
    public final String component1() {
        return this.fromPage;
    }

    @NotNull
    public final String component2() {
        return this.fromTab;
    }

    @NotNull
    public final String component3() {
        return this.pageName;
    }

    @Nullable
    public final RobotEventParams component4() {
        return this.robotEventParams;
    }

    public final int component5() {
        return this.itemLevel;
    }

    @NotNull
    public final ImmutableShareEventParamsModel copy(@NotNull String fromPage, @NotNull String fromTab, @NotNull String pageName, @Nullable RobotEventParams robotEventParams, int itemLevel) {
        Intrinsics.checkNotNullParameter(fromPage, "fromPage");
        Intrinsics.checkNotNullParameter(fromTab, "fromTab");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        return new ImmutableShareEventParamsModel(fromPage, fromTab, pageName, robotEventParams, itemLevel);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting a null
        // robotEventParams as 0, so objects that equals accepts hash alike.
        int result = ((((this.fromPage.hashCode() * 31) + this.fromTab.hashCode()) * 31) + this.pageName.hashCode()) * 31;
        RobotEventParams params = this.robotEventParams;
        return ((result + (params == null ? 0 : params.hashCode())) * 31) + Integer.hashCode(this.itemLevel);
    }

    @NotNull
    public final String getFromPage() {
        return this.fromPage;
    }

    @NotNull
    public final String getFromTab() {
        return this.fromTab;
    }

    public final int getItemLevel() {
        return this.itemLevel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableShareEventParamsModel)) {
            return false;
        }
        ImmutableShareEventParamsModel other = (ImmutableShareEventParamsModel) obj;
        // All five fields must match; areEqual treats two null robotEventParams as equal.
        return Intrinsics.areEqual(this.fromPage, other.fromPage)
                && Intrinsics.areEqual(this.fromTab, other.fromTab)
                && Intrinsics.areEqual(this.pageName, other.pageName)
                && Intrinsics.areEqual(this.robotEventParams, other.robotEventParams)
                && this.itemLevel == other.itemLevel;
    }

    @NotNull
    public final String getPageName() {
        return this.pageName;
    }

    @Nullable
    public final RobotEventParams getRobotEventParams() {
        return this.robotEventParams;
    }

    @Override
    @NotNull
    public String toString() {
        return "ImmutableShareEventParamsModel(fromPage="
                + this.fromPage
                + ", fromTab="
                + this.fromTab
                + ", pageName="
                + this.pageName
                + ", robotEventParams="
                + this.robotEventParams
                + ", itemLevel="
                + this.itemLevel
                + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here must match the read order in createFromParcel; swapping two strings
        // would silently exchange their values after a round trip.
        dest.writeString(this.fromPage);
        dest.writeString(this.fromTab);
        dest.writeString(this.pageName);
        dest.writeParcelable(this.robotEventParams, flags);
        dest.writeInt(this.itemLevel);
    }

    /**
     * Primary constructor: the three strings must be non-null, robotEventParams may be null, and
     * every other constructor ends here.
     */
    public ImmutableShareEventParamsModel(@NotNull String fromPage, @NotNull String fromTab, @NotNull String pageName, @Nullable RobotEventParams robotEventParams, int itemLevel) {
        super();
        Intrinsics.checkNotNullParameter(fromPage, "fromPage");
        Intrinsics.checkNotNullParameter(fromTab, "fromTab");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        this.fromPage = fromPage;
        this.fromTab = fromTab;
        this.pageName = pageName;
        this.robotEventParams = robotEventParams;
        this.itemLevel = itemLevel;
    }

    public ImmutableShareEventParamsModel() {
        this(null, null, null, null, 0, 31, null);
    }

    public static final class ImmutableShareEventParamsModelCreator implements Parcelable.Creator<ImmutableShareEventParamsModel> {
        @Override
        public final ImmutableShareEventParamsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the five values in the same order writeToParcel wrote them, resolving the
            // RobotEventParams type through this class's loader.
            return new ImmutableShareEventParamsModel(parcel.readString(), parcel.readString(), parcel.readString(), (RobotEventParams)parcel.readParcelable(ImmutableShareEventParamsModel.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public final ImmutableShareEventParamsModel[] newArray(int size) {
            return new ImmutableShareEventParamsModel[size];
        }
    }
}
