/*
 * Immutable value holding a user's id, an optional avatar and an optional name. It is read from
 * JSON through its Gson field names and passed between components as a Parcelable. Equality,
 * hashing and the parcel format cover the same three fields. copy builds a new instance instead of
 * changing this one. The layout written by writeToParcel is read back in the same order by
 * TinyUserInfoCreator.
 */
package app.chat.model4;

import android.os.Parcel;
import android.os.Parcelable;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class TinyUserInfo implements Parcelable {
    /**
     * Required id; the constructors reject null, and the no-argument constructor supplies an empty
     * string instead.
     */
    @SerializedName(value = "userID")
    private final @NotNull
    String userId;
    @SerializedName(value = "avatarInfo")
    private final @Nullable
    ImageModel avatarInfo;
    @SerializedName(value = "userName")
    private final @Nullable
    String userName;

    @NotNull
    public final String getUserId() {
        return userId;
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return avatarInfo;
    }

    @Nullable
    public final String getUserName() {
        return userName;
    }

    public TinyUserInfo(@NotNull String userId, @Nullable ImageModel avatarInfo, @Nullable String userName) {
        // Throws NullPointerException when userId is null; the message names the parameter userID.
        Intrinsics.checkNotNullParameter(userId, "userID");
        this.userId = userId;
        this.avatarInfo = avatarInfo;
        this.userName = userName;
    }

    // mask 中置位的参数使用默认值
    public TinyUserInfo(String userId, ImageModel avatarInfo, String userName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces userId, bit 2 replaces avatarInfo and bit 4 replaces userName. For
        // example, mask 6 keeps the given id but sets both the avatar and the name to null.
        this((mask & 1) != 0 ? "" : userId,
                (mask & 2) != 0 ? null : avatarInfo,
                (mask & 4) != 0 ? null : userName);
    }

    public TinyUserInfo() {
        // Mask 7 sets all three bits, so every argument here is ignored and the result is an empty
        // id with a null avatar and a null name.
        this((String) null, (ImageModel) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final ImageModel getAvatarInfoNullable() {
        return this.avatarInfo;
    }

    @Nullable
    public final String getUserNameNullable() {
        return this.userName;
    }

    @NotNull
    public final String getUserIdValue() {
        return this.userId;
    }

    @NotNull
    public final TinyUserInfo copy(@NotNull String userId, @Nullable ImageModel avatar, @Nullable String name) {
        Intrinsics.checkNotNullParameter(userId, "userID");
        return new TinyUserInfo(userId, avatar, name);
    }

    /**
     * A set mask bit keeps this instance's field instead of the argument. For example, mask 4 with
     * id "b" gives a copy with id "b", the given avatar and the old name.
     */
    public static TinyUserInfo copy$default(TinyUserInfo self, String userId, ImageModel avatarInfo, String userName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = self.userId;
        }

        if ((mask & 2) != 0) {
            avatarInfo = self.avatarInfo;
        }

        if ((mask & 4) != 0) {
            userName = self.userName;
        }

        return self.copy(userId, avatarInfo, userName);
    }

    @Override
    @NotNull
    public String toString() {
        return "TinyUserInfoBean(userID=" + this.userId + ", avatarInfo=" + this.avatarInfo + ", name=" + this.userName + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three fields with a factor of 31, and a null field hashes to 0, in line
        // with equals. For example, field hashes 1, null and 2 give (1*31+0)*31+2 = 963.
        int result = this.userId.hashCode();
        result = result * 31 + (this.avatarInfo == null ? 0 : this.avatarInfo.hashCode());
        result = result * 31 + (this.userName == null ? 0 : this.userName.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TinyUserInfo)) {
            return false;
        } else {
            TinyUserInfo that = (TinyUserInfo) other;
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarInfo, that.avatarInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userName, that.userName);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.userId);
        // A presence flag of 0 or 1 precedes the avatar so the reader knows whether to call
        // ImageModel.CREATOR; the name is written after it.
        if (this.avatarInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.avatarInfo.writeToParcel(dest, flags);
        }

        dest.writeString(this.userName);
    }

    public static final class TinyUserInfoCreator implements Creator<TinyUserInfo> {
        @Override
        @NotNull
        public final TinyUserInfo[] newArray(int size) {
            return new TinyUserInfo[size];
        }

        @Override
        @NotNull
        public final TinyUserInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: the id string, then the avatar flag, then the avatar only when
            // the flag is nonzero, then the name. Java evaluates arguments left to right, which
            // keeps this order.
            return new TinyUserInfo(parcel.readString(),
                    (ImageModel) (parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel)),
                    parcel.readString());
        }
    }

    /**
     * Creator used by the Parcelable mechanism to rebuild instances.
     */
    @NotNull
    public static final Parcelable.Creator<TinyUserInfo> CREATOR = new TinyUserInfoCreator();
}
