/*
 * Holds an immutable pair of start and end strings read from the JSON keys "start" and "end".
 * Neither string is parsed or compared with the other, so any text, including an empty string, is
 * kept as given. equals, hashCode and copy all use both fields, and the no-arg constructor sets
 * both to empty strings.
 */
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

    /**
     * Throws on a null argument before either field is set, so an instance built here holds two
     * non-null strings.
     */
    public ActiveHours(@NotNull String start, @NotNull String end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    /**
     * Bit 1 of mask replaces start with "" and bit 2 replaces end; a value is used only when its
     * bit is clear, so mask 3, as the no-arg constructor passes, empties both.
     */
    public ActiveHours(String start, String end, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : start, (mask & 2) != 0 ? "" : end);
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

    /**
     * Here a set bit keeps this instance's value instead of the argument, e.g. mask 2 with start
     * "x" gives start "x" and the old end.
     */
    public static ActiveHours copy$default(ActiveHours activeHours, String start, String end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = activeHours.start;
        }
        if ((mask & 2) != 0) {
            end = activeHours.end;
        }
        return activeHours.copy(start, end);
    }

    @NotNull
    public final ActiveHours copy(@NotNull String start, @NotNull String end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        return new ActiveHours(start, end);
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

    /**
     * Folds start, then end, with multiplier 31, so it agrees with equals, which compares the same
     * two fields.
     */
    @Override
    public int hashCode() {
        return (this.start.hashCode() * 31) + this.end.hashCode();
    }
}
