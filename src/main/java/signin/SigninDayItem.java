/*
 * Holds one immutable day entry of the sign-in panel as read from JSON: day number, points, an
 * integer status and whether it is today. Equality and hashing cover all four fields, with copy
 * and component accessors beside them. Left-out values default to day 0, 0 points, status
 * SigninStatus.CAN_SIGN_IN and not today.
 */
package signin;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * 签到条目。
 */
public final class SigninDayItem {

    @SerializedName("day_no")
    private final int dayNo;

    @SerializedName("points")
    private final long points;

    /**
     * Compared with SigninStatus.CLAIMABLE and with the literal 3 by SigninPanel's queries.
     */
    @SerializedName("status")
    private final int status;

    /**
     * Maps to is_today; SigninPanel.hasClaimedToday combines it with status.
     */
    @SerializedName("is_today")
    private final boolean isToday;

    /**
     * Mask 15 sets all four bits, so every field takes its default; Gson uses this constructor, so
     * absent keys keep them.
     */
    public SigninDayItem() {
        this(0, 0L, 0, false, 15, null);
    }

    /**
     * Each set bit keeps the current field instead of the argument: 1 dayNo, 2 points, 4 status, 8
     * isToday. For example mask 12 keeps status and isToday and takes dayNo and points from the
     * arguments.
     */
    public static /* synthetic */ SigninDayItem copy$default(
            SigninDayItem signinDayItem, int dayNo, long points, int status, boolean isToday, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dayNo = signinDayItem.dayNo;
        }

        if ((mask & 2) != 0) {
            points = signinDayItem.points;
        }

        if ((mask & 4) != 0) {
            status = signinDayItem.status;
        }

        if ((mask & 8) != 0) {
            isToday = signinDayItem.isToday;
        }

        return signinDayItem.copy(dayNo, points, status, isToday);
    }

    public final int component1() {
        return this.dayNo;
    }

    public final long component2() {
        return this.points;
    }

    public final int component3() {
        return this.status;
    }

    public final boolean component4() {
        return this.isToday;
    }

    @NotNull
    public final SigninDayItem copy(int dayNo, long points, int status, boolean isToday) {
        return new SigninDayItem(dayNo, points, status, isToday);
    }

    /**
     * Fields are compared in declaration order and the first difference returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SigninDayItem)) {
            return false;
        } else {
            SigninDayItem signinDayItem = (SigninDayItem) other;
            if (this.dayNo != signinDayItem.dayNo) {
                return false;
            } else if (this.points != signinDayItem.points) {
                return false;
            } else if (this.status != signinDayItem.status) {
                return false;
            } else {
                return this.isToday == signinDayItem.isToday;
            }
        }
    }

    public final int getDayNo() {
        return this.dayNo;
    }

    public final long getPoints() {
        return this.points;
    }

    public int hashCode() {
        // The same 31-multiplier chain over the four fields, consistent with equals.
        return (((((Integer.hashCode(this.dayNo) * 31) + Long.hashCode(this.points)) * 31) + Integer.hashCode(this.status)) * 31) + Boolean.hashCode(
                this.isToday);
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    @NotNull
    public String toString() {
        return "SigninDayItem(dayNo=" + this.dayNo + ", points=" + this.points + ", status=" + this.status + ", isToday="
                + this.isToday + ')';
    }

    public SigninDayItem(int dayNo, long points, int status, boolean isToday) {
        this.dayNo = dayNo;
        this.points = points;
        this.status = status;
        this.isToday = isToday;
    }

    /**
     * Bits 1, 2, 4 and 8 replace dayNo, points, status and isToday with their defaults; mask 4
     * with status 2 still gives status 1.
     */
    public SigninDayItem(int dayNo, long points, int status, boolean isToday, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // status defaults to SigninStatus.CAN_SIGN_IN rather than 0.
        this((mask & 1) != 0 ? 0 : dayNo, (mask & 2) != 0 ? 0L : points, (mask & 4) != 0 ? SigninStatus.CAN_SIGN_IN : status, (mask & 8) != 0 ? false : isToday);
    }
}
