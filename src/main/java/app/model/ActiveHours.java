package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Active Hours
 */
public final class ActiveHours {
    /**
     * Start and end are plain strings read by Gson. No format, range or ordering between them is
     * checked here, and "" is accepted. This class is not Parcelable.
     */
    @SerializedName("start")
    @NotNull
    private final String start;
    @SerializedName("end")
    @NotNull
    private final String end;

    @NotNull
    public final String component1() {
        return this.start;
    }

    @NotNull
    public final String component2() {
        return this.end;
    }

    public ActiveHours(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "start");
        Intrinsics.checkNotNullParameter(str2, "end");
        this.start = str;
        this.end = str2;
    }

    public ActiveHours(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 sets start to "" and bit 2 sets end to "". Mask 3, used by the no-argument
        // constructor, sets both, so missing JSON keys stay "".
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public ActiveHours() {
        this(null, null, 3, null);
    }

    @NotNull
    public final String getStart() {
        return this.start;
    }

    @NotNull
    public final String getEnd() {
        return this.end;
    }

    public static ActiveHours copy$default(ActiveHours activeHours, String str, String str2, int i, Object obj) {
        // A set bit keeps the current value instead of the argument.
        if ((i & 1) != 0) {
            str = activeHours.start;
        }
        if ((i & 2) != 0) {
            str2 = activeHours.end;
        }
        return activeHours.copy(str, str2);
    }

    @NotNull
    public final ActiveHours copy(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "start");
        Intrinsics.checkNotNullParameter(str2, "end");
        return new ActiveHours(str, str2);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveHours)) {
            return false;
        }
        ActiveHours activeHours = (ActiveHours) obj;
        return Intrinsics.areEqual(this.start, activeHours.start) && Intrinsics.areEqual(this.end, activeHours.end);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.start;
        String str2 = this.end;
        return "ActiveHours(start=" + str + ", end=" + str2 + ")";
    }

    @Override
    public int hashCode() {
        // This hashes start then end, the same fields equals compares.
        return (this.start.hashCode() * 31) + this.end.hashCode();
    }
}
