/*
 * Wraps a single LoginType so it can be passed between Android components as a Parcelable.
 * Equality, hashing and the parcel format all depend on that one field, and withLoginType builds a
 * fresh instance rather than changing this one.
 */
package login.verify;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Parcelize
public final class LoginVerifyParams implements Parcelable {

    @NotNull
    public final LoginType loginType;

    public LoginVerifyParams(@NotNull LoginType loginType) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.loginType = loginType;
    }

    @NotNull
    public final LoginType getLoginType() {
        return this.loginType;
    }

    @NotNull
    public final LoginType component1() {
        return this.loginType;
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, the passed loginType is ignored and the
     * current one is kept. A mask of 1 therefore yields a copy equal to params, while 0 uses the
     * given loginType.
     */
    public static LoginVerifyParams withLoginTypeDefault(LoginVerifyParams params, LoginType loginType, int i, Object obj) {
        LoginType nextLoginType = loginType;
        if ((i & 1) != 0) {
            nextLoginType = params.loginType;
        }

        return params.withLoginType(nextLoginType);
    }

    @NotNull
    public final LoginVerifyParams withLoginType(@NotNull LoginType loginType) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        return new LoginVerifyParams(loginType);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LoginVerifyParams)) {
            return false;
        }

        LoginVerifyParams params = (LoginVerifyParams) object;
        // Compares by reference with ==, so two params are equal only when they hold the same
        // LoginType instance; hashCode delegates to that same field.
        return this.loginType == params.loginType;
    }

    @Override
    public int hashCode() {
        return this.loginType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginVerifyParams(loginType=" + this.loginType + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The parcel holds only the data loginType writes, so createFromParcel must read it back
        // with LoginType.CREATOR from the same position.
        this.loginType.writeToParcel(parcel, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public static final Creator<LoginVerifyParams> CREATOR = new LoginVerifyParamsCreator();

    public static final class LoginVerifyParamsCreator implements Creator<LoginVerifyParams> {
        @Override
        public final LoginVerifyParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LoginVerifyParams(LoginType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final LoginVerifyParams[] newArray(int i) {
            return new LoginVerifyParams[i];
        }
    }
}
