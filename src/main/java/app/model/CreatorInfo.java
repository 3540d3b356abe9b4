/*
 * Holds a creator's user id, user name and avatar URL, decoded from JSON keys user_id, user_name
 * and avatar_url. Unlike the response classes, every field is non-null, and missing values default
 * to empty strings through the mask constructor. The primary constructor and copy reject null with
 * checkNotNullParameter, which throws before any field is set. equals, hashCode and toString cover
 * all three fields in declaration order, so instances compare by value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatorInfo {

    @SerializedName("user_id")
    @NotNull
    private final String userId;

    @SerializedName("user_name")
    @NotNull
    private final String userName;

    @SerializedName("avatar_url")
    @NotNull
    private final String avatarUrl;

    public CreatorInfo() {
        // Mask 7 sets all three bits (1, 2 and 4), so every field becomes an empty string.
        this(null, null, null, 7, null);
    }

    // Constructor with default arguments: each set bit in mask selects the default value.
    public CreatorInfo(String userId, String userName, String avatarUrl, int mask, DefaultConstructorMarker marker) {
        // Each field is chosen independently: for mask 5, userId and avatarUrl take the default
        // and the passed userName is kept.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : avatarUrl);
    }

    // Copy with default arguments: each set bit in mask keeps the value of the given instance.
    public static CreatorInfo copy$default(CreatorInfo creatorInfo, String userId, String userName, String avatarUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = creatorInfo.userId;
        }
        if ((mask & 2) != 0) {
            userName = creatorInfo.userName;
        }
        if ((mask & 4) != 0) {
            avatarUrl = creatorInfo.avatarUrl;
        }
        // Values taken from the instance are already non-null, so only caller-supplied values can
        // trip the null checks in copy.
        return creatorInfo.copy(userId, userName, avatarUrl);
    }

    public final String component1() {
        return this.userId;
    }

    public final String component2() {
        return this.userName;
    }

    public final String component3() {
        return this.avatarUrl;
    }

    @NotNull
    public final CreatorInfo copy(String userId, String userName, String avatarUrl) {
        // The checks repeat here because copy is public and can be called directly with nulls.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        return new CreatorInfo(userId, userName, avatarUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatorInfo)) {
            return false;
        }
        CreatorInfo creatorInfo = (CreatorInfo) other;
        if (!Intrinsics.areEqual(this.userId, creatorInfo.userId) || !Intrinsics.areEqual(this.userName, creatorInfo.userName) || !Intrinsics.areEqual(this.avatarUrl, creatorInfo.avatarUrl)) {
            return false;
        }
        return true;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor guarantees all three strings are
        // non-null; the 31-multiplier chain runs over the same fields that equals compares.
        return (((this.userId.hashCode() * 31) + this.userName.hashCode()) * 31) + this.avatarUrl.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CreatorInfo(userId=" + this.userId + ", userName=" + this.userName + ", avatarUrl=" + this.avatarUrl + ")";
    }

    public CreatorInfo(String userId, String userName, String avatarUrl) {
        // The checks run before the assignments, so a null argument throws and no partly built
        // instance escapes.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
    }
}
