/*
 * Describes the outcome of a login verification as an immutable Parcelable value: a success flag,
 * the login type, an optional result bean, and an error code and message. Copies are made through
 * copy or copyDefault, which build new instances, and equals, hashCode and toString cover the five
 * fields in declaration order. writeToParcel and the creator must keep the same field order, since
 * the parcel carries no field names.
 */
package login.verify;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.LoginResultBean;

@Parcelize
public final class LoginVerifyResult implements Parcelable {

    public final boolean success;

    @NotNull
    public final LoginType loginType;

    @Nullable
    public final LoginResultBean loginResult;

    public final int errorCode;

    @Nullable
    public final String errorMessage;

    /**
     * errorCode is stored without a range check; the bridge constructor supplies -1 when none is
     * given.
     */
    public LoginVerifyResult(boolean success, @NotNull LoginType loginType, @Nullable LoginResultBean loginResult, int errorCode, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.success = success;
        this.loginType = loginType;
        this.loginResult = loginResult;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Default-argument bridge: bits 4, 8 and 16 of i2 replace loginResult with null, errorCode
     * with -1 and errorMessage with null. For example, i2 = 24 keeps loginResult but sets
     * errorCode to -1 and errorMessage to null. Bits 1 and 2 are not tested, so success and
     * loginType are always taken as passed.
     */
    public LoginVerifyResult(boolean z, LoginType loginType, LoginResultBean loginResultBean, int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, loginType, (i2 & 4) != 0 ? null : loginResultBean, (i2 & 8) != 0 ? -1 : i, (i2 & 16) != 0 ? null : str);
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @NotNull
    public final LoginType getLoginType() {
        return this.loginType;
    }

    @Nullable
    public final LoginResultBean getLoginResult() {
        return this.loginResult;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean component1() {
        return this.success;
    }

    @NotNull
    public final LoginType component2() {
        return this.loginType;
    }

    @Nullable
    public final LoginResultBean component3() {
        return this.loginResult;
    }

    public final int component4() {
        return this.errorCode;
    }

    @Nullable
    public final String component5() {
        return this.errorMessage;
    }

    @NotNull
    public final LoginVerifyResult copy(boolean z, @NotNull LoginType loginType, @Nullable LoginResultBean loginResultBean, int i, @Nullable String str) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        return new LoginVerifyResult(z, loginType, loginResultBean, i, str);
    }

    /**
     * Each set bit of i2 keeps the matching field of loginVerifyResult instead of the argument: 1
     * success, 2 loginType, 4 loginResult, 8 errorCode, 16 errorMessage. For example, i2 = 30
     * keeps everything but success, giving a copy that differs only in z.
     */
    public static LoginVerifyResult copyDefault(LoginVerifyResult loginVerifyResult, boolean z, LoginType loginType, LoginResultBean loginResultBean, int i, String str, int i2, Object obj) {
        boolean nextSuccess = z;
        if ((i2 & 1) != 0) {
            nextSuccess = loginVerifyResult.success;
        }

        LoginType nextLoginType = loginType;
        if ((i2 & 2) != 0) {
            nextLoginType = loginVerifyResult.loginType;
        }

        LoginResultBean nextResult = loginResultBean;
        if ((i2 & 4) != 0) {
            nextResult = loginVerifyResult.loginResult;
        }

        int nextError = i;
        if ((i2 & 8) != 0) {
            nextError = loginVerifyResult.errorCode;
        }

        String nextMessage = str;
        if ((i2 & 16) != 0) {
            nextMessage = loginVerifyResult.errorMessage;
        }

        return loginVerifyResult.copy(nextSuccess, nextLoginType, nextResult, nextError, nextMessage);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LoginVerifyResult)) {
            return false;
        }

        LoginVerifyResult result = (LoginVerifyResult) object;
        if (this.success != result.success) {
            return false;
        }

        // loginType is compared by reference, while the nullable loginResult and errorMessage go
        // through areEqual, which treats two nulls as equal.
        if (this.loginType != result.loginType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.loginResult, result.loginResult)) {
            return false;
        }

        if (this.errorCode != result.errorCode) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorMessage, result.errorMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts a null loginResult
        // or errorMessage as 0, so objects equal under equals get the same hash.
        int hash = Boolean.hashCode(this.success);
        hash = (((hash * 31) + this.loginType.hashCode()) * 31) + (this.loginResult == null ? 0 : this.loginResult.hashCode());
        hash = ((hash * 31) + Integer.hashCode(this.errorCode)) * 31;
        String message = this.errorMessage;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginVerifyResult(success=" + this.success + ", loginType=" + this.loginType + ", loginResult=" + this.loginResult + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The boolean is stored as an int, 1 or 0, and read back as readInt() != 0.
        parcel.writeInt(this.success ? 1 : 0);
        this.loginType.writeToParcel(parcel, flags);
        // writeParcelable records the bean's class as well as its contents and accepts null, so a
        // missing loginResult survives the round trip.
        parcel.writeParcelable(this.loginResult, flags);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorMessage);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public static final Creator<LoginVerifyResult> CREATOR = new LoginVerifyResultCreator();

    public static final class LoginVerifyResultCreator implements Creator<LoginVerifyResult> {
        @Override
        public final LoginVerifyResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the exact order writeToParcel wrote them; the class loader of
            // LoginVerifyResult is used to find the LoginResultBean class when it is rebuilt.
            return new LoginVerifyResult(
                    parcel.readInt() != 0,
                    LoginType.CREATOR.createFromParcel(parcel),
                    (LoginResultBean) parcel.readParcelable(LoginVerifyResult.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public final LoginVerifyResult[] newArray(int i) {
            return new LoginVerifyResult[i];
        }
    }
}
