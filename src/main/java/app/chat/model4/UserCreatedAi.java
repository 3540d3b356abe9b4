/*
 * Couples a robot with the user who created it, both nullable, for Gson mapping and Parcel
 * transfer. Each field is parcelled behind its own presence flag, robot first, and
 * UserCreatedAiCreator rebuilds them in the same order. Equality and hashing cover both fields.
 * copy and copy$default build new instances rather than changing this one.
 */
package app.chat.model4;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback.RobotBean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class UserCreatedAi implements Parcelable {
    @SerializedName(value = "robotInfo")
    private final @Nullable
    RobotBean robotInfo;
    @SerializedName(value = "userInfo")
    private final @Nullable
    TinyUserInfo userInfo;

    @Nullable
    public final RobotBean getRobotInfo() {
        return robotInfo;
    }

    @Nullable
    public final TinyUserInfo getUserInfo() {
        return userInfo;
    }

    public UserCreatedAi(@Nullable RobotBean robotInfo, @Nullable TinyUserInfo userInfo) {
        this.robotInfo = robotInfo;
        this.userInfo = userInfo;
    }

    // mask 中置位的参数使用默认值
    public UserCreatedAi(RobotBean robotInfo, TinyUserInfo userInfo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 builds a RobotBean through its own default-argument constructor, and bit 2 builds
        // a TinyUserInfo with all three of its defaults (mask 7). The no-argument constructor
        // therefore gets non-null placeholders, while the two-argument constructor keeps nulls as
        // they are.
        this((mask & 1) != 0
                        ? new RobotBean(0L, null, null, null, null, 0, null, null, null, null, null, 0L, 0, false, null, null,
                        null, null, null, null, 0L, false, null, null, null, null, 0, null, null, 536870911, null) : robotInfo,
                (mask & 2) != 0 ? new TinyUserInfo(null, null, null, 7, null) : userInfo);
    }

    public UserCreatedAi() {
        // Mask 3 sets both bits, so both null arguments are replaced.
        this((RobotBean) null, (TinyUserInfo) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final RobotBean getRobotInfoValue() {
        return this.robotInfo;
    }

    @Nullable
    public final TinyUserInfo getUserInfoValue() {
        return this.userInfo;
    }

    @NotNull
    public final UserCreatedAi copy(@Nullable RobotBean robotInfo, @Nullable TinyUserInfo userInfo) {
        return new UserCreatedAi(robotInfo, userInfo);
    }

    /**
     * A set bit keeps this instance's value; for example, mask 2 replaces the robot but keeps the
     * creator.
     */
    public static UserCreatedAi copy$default(UserCreatedAi self, RobotBean robotInfo, TinyUserInfo userInfo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            robotInfo = self.robotInfo;
        }

        if ((mask & 2) != 0) {
            userInfo = self.userInfo;
        }

        return self.copy(robotInfo, userInfo);
    }

    @Override
    public int hashCode() {
        RobotBean robot = robotInfo;
        // Computes the robot hash times 31 plus the user hash, with a null counting as 0; for
        // example, hashes 2 and 5 give 67.
        int result = (robot == null ? 0 : robot.hashCode()) * 31;
        TinyUserInfo user = userInfo;
        int hash = result + (user == null ? 0 : user.hashCode());
        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        RobotBean robot = robotInfo;
        TinyUserInfo user = userInfo;
        return "UserCreatedAiBean(robotInfo=" + robot + ", userInfo=" + user + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A flag of 0 or 1 tells the creator whether a RobotBean follows.
        if (robotInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            robotInfo.writeToParcel(dest, flags);
        }

        // The creator uses the same flag scheme and is written after the robot.
        TinyUserInfo user = userInfo;
        if (user == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            user.writeToParcel(dest, flags);
        }

    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserCreatedAi)) {
            return false;
        } else {
            UserCreatedAi that = (UserCreatedAi) other;
            if (!Intrinsics.areEqual(robotInfo, that.robotInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(userInfo, that.userInfo);
            }
        }
    }

    @NotNull
    public static final Parcelable.Creator<UserCreatedAi> CREATOR = new UserCreatedAiCreator();

    public static final class UserCreatedAiCreator implements Parcelable.Creator<UserCreatedAi> {
        @Override
        @NotNull
        public final UserCreatedAi[] newArray(int size) {
            return new UserCreatedAi[size];
        }

        @Override
        @NotNull
        public final UserCreatedAi createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The robot's flag is read before the user's because Java evaluates arguments left to
            // right, matching the write order. The two flag tests are phrased oppositely, but in
            // both a nonzero flag means present.
            return new UserCreatedAi((RobotBean) (parcel.readInt() == 0 ? null : RobotBean.CREATOR.createFromParcel(parcel)), (TinyUserInfo) (parcel.readInt() != 0 ? TinyUserInfo.CREATOR.createFromParcel(parcel) : null));
        }
    }
}
