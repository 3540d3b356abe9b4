/*
 * Holds a robot name and a bot id as an immutable, parcelable value, with Kotlin data-class style
 * copy, component, equality and hashing. The constructor and copy reject null strings, so every
 * instance carries two non-null values. writeToParcel writes robotName and then botId. The creator
 * reads two strings back in that same order into the constructor, so both sides must change
 * together.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class RobotEventParams implements Parcelable {
    @NotNull
    public final String botId;
    @NotNull
    public final String robotName;
    /**
     * Takes robotName first even though botId is declared first; the parcel and copy code pass
     * their arguments in this constructor order.
     */
    public RobotEventParams(@NotNull String robotName, @NotNull String botId) {
        Intrinsics.checkNotNullParameter(robotName, "robotName");
        Intrinsics.checkNotNullParameter(botId, "botId");
        this.robotName = robotName;
        this.botId = botId;
    }
    @NotNull
    public final RobotEventParams copy(@NotNull String robotName, @NotNull String botId) {
        Intrinsics.checkNotNullParameter(robotName, "robotName");
        Intrinsics.checkNotNullParameter(botId, "botId");
        return new RobotEventParams(robotName, botId);
    }
    /**
     * Fills defaults from an existing instance: mask bit 1 keeps the current robotName and bit 2
     * keeps the current botId. For example, mask 2 yields the given robotName with the old botId;
     * the marker is never read.
     */
    public static RobotEventParams copy$default(RobotEventParams robotEventParams, String robotName, String botId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            robotName = robotEventParams.robotName;
        }
        if ((mask & 2) != 0) {
            botId = robotEventParams.botId;
        }
        return robotEventParams.copy(robotName, botId);
    }
    @NotNull
    public final String component1() {
        return this.robotName;
    }
    @NotNull
    public final String component2() {
        return this.botId;
    }
    @NotNull
    public final String getRobotName() {
        return this.robotName;
    }
    @NotNull
    public final String getBotId() {
        return this.botId;
    }
    @Override
    @NotNull
    public String toString() {
        return "RobotEventParams(robotName=" + this.robotName + ", botId=" + this.botId + ")";
    }
    @Override
    public int hashCode() {
        // Computes robotName's hash times 31 plus botId's hash, which agrees with equals comparing
        // the same two fields.
        return this.robotName.hashCode() * 31 + this.botId.hashCode();
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotEventParams)) {
            return false;
        }
        RobotEventParams robotEventParams = (RobotEventParams) other;
        if (!Intrinsics.areEqual(this.robotName, robotEventParams.robotName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botId, robotEventParams.botId)) {
            return false;
        }
        return true;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // robotName is written before botId, mirroring the read order in createFromParcel.
        dest.writeString(this.robotName);
        dest.writeString(this.botId);
    }
    @NotNull
    public static final Parcelable.Creator<RobotEventParams> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RobotEventParams> {
        @Override // android.os.Parcelable.Creator
        public final RobotEventParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes robotName;
            // a null string from the parcel fails the constructor's null check.
            return new RobotEventParams(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RobotEventParams[] newArray(int size) {
            return new RobotEventParams[size];
        }
    }
}
