/*
 * Immutable parcelable value holding one non-null title. Equality, hash code and string form all
 * derive from the title alone. A parcel carries just that string, so the creator rebuilds an equal
 * instance. The no-argument constructor yields an empty title through the mask constructor.
 */
package app.keyboard;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class LoginConfig implements Parcelable {

    public static final class LoginConfigCreator implements Parcelable.Creator<LoginConfig> {

        @Override
        public final LoginConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read back fails the constructor's null check.
            return new LoginConfig(parcel.readString());
        }

        @Override
        public final LoginConfig[] newArray(int size) {
            return new LoginConfig[size];
        }
    }

    @NotNull
    public final String title;

    /**
     * Bit 0 of mask marks title as omitted and keeps the current one: mask 1 gives an equal copy,
     * mask 0 uses the title passed in.
     */
    public static LoginConfig copy$default(LoginConfig loginConfig, String title, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = loginConfig.title;
        }
        return loginConfig.copy(title);
    }

    @NotNull
    public static final Parcelable.Creator<LoginConfig> CREATOR = new LoginConfigCreator();

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final LoginConfig copy(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new LoginConfig(title);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoginConfig) && Intrinsics.areEqual(this.title, ((LoginConfig) other).title);
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginConfig(title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
    }

    public LoginConfig(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public LoginConfig(String title, int mask, DefaultConstructorMarker marker) {
        // With bit 0 set, the title argument is ignored and replaced by an empty string, which is
        // how the no-argument constructor avoids passing null.
        this((mask & 1) != 0 ? "" : title);
    }

    public LoginConfig() {
        this(null, 1, null);
    }
}
