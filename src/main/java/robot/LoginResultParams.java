/*
 * Carries the outcome of a login screen as a Parcelable: an action id, a success flag and optional
 * data. LoginCheck treats a result as success only when the id is 1 and the flag is true.
 * writeToParcel and the creator share one field order: actionId, then success, then data.
 */
package robot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class LoginResultParams<T extends Parcelable> implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<LoginResultParams<?>> CREATOR = new LoginResultParamsCreator();
    public final int actionId;
    public final boolean success;
    @Nullable
    public final T data;

    public LoginResultParams(int actionId, boolean success, @Nullable T data) {
        this.actionId = actionId;
        this.success = success;
        this.data = data;
    }

    // each set bit in mask replaces the matching argument with its default value
    public LoginResultParams(int actionId, boolean success, Parcelable data, int mask, DefaultConstructorMarker marker) {
        // The defaults by bit are: 1 sets actionId to -1, 2 sets success to false and 4 nulls
        // data.
        this((mask & 1) != 0 ? -1 : actionId, (mask & 2) != 0 ? false : success, (T) ((mask & 4) != 0 ? null : data));
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginResultParams)) {
            return false;
        }
        LoginResultParams other = (LoginResultParams) o;
        if (this.actionId != other.actionId) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        // Compares data null-safely, and as in LoginParams, the type argument plays no part.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final LoginResultParams<T> copy(int actionId, boolean success, @Nullable T data) {
        return new LoginResultParams<>(actionId, success, data);
    }

    // each set bit in mask keeps the current value of that property
    public static LoginResultParams copy$default(LoginResultParams loginResultParams, int actionId, boolean success, Parcelable data, int mask, Object obj) {
        // obj is not read. Example: mask 6 keeps the current success and data and takes the passed
        // actionId.
        return loginResultParams.copy((mask & 1) != 0 ? loginResultParams.actionId : actionId,
                (mask & 2) != 0 ? loginResultParams.success : success, (mask & 4) != 0 ? loginResultParams.data : data);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with null data counting as 0, so equal
        // objects get the same hash.
        int result = (Integer.hashCode(this.actionId) * 31 + Boolean.hashCode(this.success)) * 31;
        T data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginResultParams(actionId=" + this.actionId + ", success=" + this.success + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.actionId);
        // success is written as 1 or 0, and the creator reads any non-zero value as true.
        dest.writeInt(this.success ? 1 : 0);
        dest.writeParcelable(this.data, flags);
    }

    public static final class LoginResultParamsCreator implements Parcelable.Creator<LoginResultParams<?>> {
        @Override
        public final LoginResultParams<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order.
            // Reordering the arguments would mix up the fields.
            return new LoginResultParams<>(parcel.readInt(), parcel.readInt() != 0, parcel.readParcelable(LoginResultParams.class.getClassLoader()));
        }

        @Override
        public final LoginResultParams<?>[] newArray(int size) {
            return new LoginResultParams[size];
        }
    }

    public LoginResultParams() {
        // Mask 7 sets all three bits, giving actionId -1, success false and null data, which
        // LoginCheck's handlers treat as failure.
        this(0, false, (Parcelable) null, 7, (DefaultConstructorMarker) null);
    }

    public final int getActionIdValue() {
        return this.actionId;
    }

    @Nullable
    public final T getDataValue() {
        return this.data;
    }

    /**
     * Mirrors isSuccess; LoginCheck's handlers read this one together with getActionIdValue.
     */
    public final boolean isSuccessValue() {
        return this.success;
    }
}
