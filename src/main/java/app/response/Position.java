/*
 * Immutable, Parcelable record of four strings, eventPage, tab, fromPage and fromTab, each
 * non-null and defaulting to "". They are exposed as public final fields and also through getters
 * and componentN. copy and copy$default produce changed instances. writeToParcel and
 * PositionCreator.createFromParcel share one positional order, eventPage, tab, fromPage, fromTab,
 * so both must change together.
 */
package app.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@kotlinx.parcelize.Parcelize
public final class Position implements Parcelable {
    /**
     * Android reads a Position back from a parcel through this static field.
     */
    @NotNull
    public static final Parcelable.Creator<Position> CREATOR = new PositionCreator();
    @NotNull
    public final String eventPage;
    @NotNull
    public final String fromPage;
    @NotNull
    public final String fromTab;
    @NotNull
    public final String tab;

    /**
     * Mask 15 sets all four bits, giving an instance whose strings are all "".
     */
    public Position() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Argument order is eventPage, tab, fromPage, fromTab, which differs from the field
     * declaration order. A null in any slot fails its check.
     */
    public Position(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4) {
        Intrinsics.checkNotNullParameter(str, "eventPage");
        Intrinsics.checkNotNullParameter(str2, "tab");
        Intrinsics.checkNotNullParameter(str3, "fromPage");
        Intrinsics.checkNotNullParameter(str4, "fromTab");
        this.eventPage = str;
        this.tab = str2;
        this.fromPage = str3;
        this.fromTab = str4;
    }

    // Default-argument constructor: each set bit in i selects the default ("") for that argument.
    public Position(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 12 keeps eventPage and tab and blanks fromPage and fromTab.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    /**
     * Bits 1, 2, 4 and 8 reuse eventPage, tab, fromPage and fromTab from position. For example, i
     * = 14 keeps the last three and takes only the new eventPage. obj is not read.
     */
    public static Position copy$default(Position position, String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 1) != 0) {
            str = position.eventPage;
        }
        if ((i & 2) != 0) {
            str2 = position.tab;
        }
        if ((i & 4) != 0) {
            str3 = position.fromPage;
        }
        if ((i & 8) != 0) {
            str4 = position.fromTab;
        }
        return position.copy(str, str2, str3, str4);
    }

    @NotNull
    public final String component1() {
        return this.eventPage;
    }

    @NotNull
    public final String component2() {
        return this.tab;
    }

    @NotNull
    public final String component3() {
        return this.fromPage;
    }

    @NotNull
    public final String component4() {
        return this.fromTab;
    }

    @NotNull
    public final Position copy(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4) {
        Intrinsics.checkNotNullParameter(str, "eventPage");
        Intrinsics.checkNotNullParameter(str2, "tab");
        Intrinsics.checkNotNullParameter(str3, "fromPage");
        Intrinsics.checkNotNullParameter(str4, "fromTab");
        return new Position(str, str2, str3, str4);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        // All four strings must match. Every constructor rejects nulls, so areEqual reduces to
        // String.equals here.
        return Intrinsics.areEqual(this.eventPage, position.eventPage) && Intrinsics.areEqual(this.tab, position.tab) && Intrinsics.areEqual(this.fromPage, position.fromPage) && Intrinsics.areEqual(this.fromTab, position.fromTab);
    }

    @NotNull
    public final String getEventPage() {
        return this.eventPage;
    }

    @NotNull
    public final String getFromPage() {
        return this.fromPage;
    }

    @NotNull
    public final String getFromTab() {
        return this.fromTab;
    }

    @NotNull
    public final String getTab() {
        return this.tab;
    }

    public int hashCode() {
        // Folds the same four strings that equals compares, with multiplier 31.
        return (((((this.eventPage.hashCode() * 31) + this.tab.hashCode()) * 31) + this.fromPage.hashCode()) * 31) + this.fromTab.hashCode();
    }

    @NotNull
    public String toString() {
        return "Position(eventPage=" + this.eventPage + ", tab=" + this.tab + ", fromPage=" + this.fromPage + ", fromTab=" + this.fromTab + ')';
    }

    /**
     * The order written here is the order createFromParcel reads. The flags argument i is unused.
     */
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.eventPage);
        parcel.writeString(this.tab);
        parcel.writeString(this.fromPage);
        parcel.writeString(this.fromTab);
    }

    public static final class PositionCreator implements Parcelable.Creator<Position> {
        @Override
        public final Position createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings in write order and passes them in constructor argument order;
            // the two orders coincide.
            return new Position(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Position[] newArray(int size) {
            // Returns an array of nulls of the requested size, for typed array reads.
            return new Position[size];
        }
    }
}
