/*
 * Immutable pair of a nullable checking flag and a nullable avatar, mapped from JSON by Gson. It
 * gives value equality, hashing and toString over both fields, plus copy helpers. Unlike the other
 * model classes in this package, it is not Parcelable.
 */
package app.chat.model4;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserCheckStatus {
    @SerializedName(value = "isChecking")
    private final @Nullable
    Boolean isChecking;
    @SerializedName(value = "avatarInfo")
    private final @Nullable
    ImageModel avatarInfo;

    @Nullable
    public final Boolean getIsChecking() {
        return isChecking;
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return avatarInfo;
    }

    public UserCheckStatus(@Nullable Boolean isChecking, @Nullable ImageModel avatarInfo) {
        this.isChecking = isChecking;
        this.avatarInfo = avatarInfo;
    }

    // mask 中置位的参数使用默认值
    public UserCheckStatus(Boolean isChecking, ImageModel avatarInfo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 makes isChecking Boolean.FALSE rather than null, and bit 2 makes avatarInfo null.
        // The no-argument constructor therefore yields (false, null), while the two-argument
        // constructor keeps a null flag as null.
        this((mask & 1) != 0 ? Boolean.FALSE : isChecking,
                (mask & 2) != 0 ? null : avatarInfo);
    }

    public UserCheckStatus() {
        this((Boolean) null, (ImageModel) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final Boolean getIsCheckingValue() {
        return this.isChecking;
    }

    @Nullable
    public final ImageModel getAvatarInfoValue() {
        return this.avatarInfo;
    }

    @NotNull
    public final UserCheckStatus copy(@Nullable Boolean isChecking, @Nullable ImageModel avatarInfo) {
        return new UserCheckStatus(isChecking, avatarInfo);
    }

    public static UserCheckStatus copy$default(UserCheckStatus self, Boolean isChecking, ImageModel avatarInfo, int mask, Object marker) {
        // A set bit keeps the current field; for example, mask 1 with a new avatar keeps
        // isChecking and replaces only the avatar.
        if ((mask & 1) != 0) {
            isChecking = self.isChecking;
        }

        if ((mask & 2) != 0) {
            avatarInfo = self.avatarInfo;
        }

        return self.copy(isChecking, avatarInfo);
    }

    @Override
    @NotNull
    public String toString() {
        Boolean checking = this.isChecking;
        ImageModel avatar = this.avatarInfo;
        return "UserCheckStatusBean(isChecking=" + checking + ", avatarInfo=" + avatar + ")";
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0; for example, a true flag with a null avatar gives
        // Boolean.TRUE.hashCode() times 31.
        int result = this.isChecking == null ? 0 : this.isChecking.hashCode();
        result = result * 31 + (this.avatarInfo == null ? 0 : this.avatarInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserCheckStatus)) {
            return false;
        } else {
            UserCheckStatus that = (UserCheckStatus) other;
            // Intrinsics.areEqual is null-safe, so two null flags compare equal.
            if (!Intrinsics.areEqual(this.isChecking, that.isChecking)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.avatarInfo, that.avatarInfo);
            }
        }
    }
}
