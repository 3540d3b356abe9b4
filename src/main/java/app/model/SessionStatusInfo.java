/*
 * Carries a numeric status type and a message, read from JSON under "type" or "status_type" and
 * passed between Android components as a Parcelable. writeToParcel writes the int and then the
 * string, and ParcelCreator reads them back in that same order, so both sides must change
 * together. The no-arg constructor defaults to type 0 and an empty message.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class SessionStatusInfo implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<SessionStatusInfo> CREATOR = new ParcelCreator();

    /**
     * Gson accepts either key on input and writes "type" on output.
     */
    @SerializedName(alternate = {"status_type"}, value = "type")
    private final int type;

    @SerializedName("message")
    @NotNull
    private final String message;

    public static final class ParcelCreator implements Parcelable.Creator<SessionStatusInfo> {
        @Override // android.os.Parcelable.Creator
        public final SessionStatusInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int before the string to mirror writeToParcel; swapping the two reads
            // would misread the parcel.
            return new SessionStatusInfo(parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SessionStatusInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable arrays require.
            return new SessionStatusInfo[size];
        }
    }

    public SessionStatusInfo() {
        this(0, null, 3, null);
    }

    public SessionStatusInfo(int type, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
    }

    /**
     * Bit 1 of mask forces type 0, and bit 2 forces an empty message.
     */
    public SessionStatusInfo(int type, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : message);
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because writeToParcel writes only an int and a string, with no file
        // descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.type);
        dest.writeString(this.message);
    }

    @NotNull
    public final SessionStatusInfo copy(int type, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new SessionStatusInfo(type, message);
    }

    /**
     * Mask bit 1 keeps the existing type and bit 2 keeps the existing message, so mask 3 returns
     * an equal copy.
     */
    public static SessionStatusInfo copy$default(SessionStatusInfo sessionStatusInfo, int type, String message, int mask, Object unused) {
        if ((mask & 1) != 0) {
            type = sessionStatusInfo.type;
        }
        if ((mask & 2) != 0) {
            message = sessionStatusInfo.message;
        }
        return sessionStatusInfo.copy(type, message);
    }

    @NotNull
    public final String getMessageValue() {
        return this.message;
    }

    public final int getTypeValue() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        return "SessionStatusInfo(type=" + this.type + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the int itself, so type 2 with message "" hashes to 2*31 + 0 = 62.
        return (Integer.hashCode(this.type) * 31) + this.message.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStatusInfo)) {
            return false;
        }
        SessionStatusInfo sessionStatusInfo = (SessionStatusInfo) other;
        return this.type == sessionStatusInfo.type && Intrinsics.areEqual(this.message, sessionStatusInfo.message);
    }
}
