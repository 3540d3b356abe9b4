/*
 * Carries a status code and an optional status message read from the JSON keys "status_code" and
 * "status_msg", and lets the pair be passed between Android components as a Parcelable.
 * writeToParcel writes the int and then the string, and CREATOR's createFromParcel reads them back
 * in that same order, so the two must change together. The no-argument constructor yields code 0
 * and a null message through the masked constructor, and equals, hashCode and toString all use
 * both fields.
 */
package app.chat.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class BaseResponse implements Parcelable {
    @SerializedName("status_code")
    private final int statusCode;
    @SerializedName("status_msg")
    @Nullable
    private final String statusMsg;
    @NotNull
    public static final Parcelable.Creator<BaseResponse> CREATOR = new BaseResponse.BaseResponseCreator();

    @Nullable
    public final String getStatusMsg() {
        return this.statusMsg;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order matters: createFromParcel calls readInt before readString, and swapping either
        // side would misread the parcel.
        dest.writeInt(this.statusCode);
        dest.writeString(this.statusMsg);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final class BaseResponseCreator implements Parcelable.Creator<BaseResponse> {
        public BaseResponseCreator() {
        }

        @Override
        public final BaseResponse createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BaseResponse(parcel.readInt(), parcel.readString());
        }

        @Override
        @NotNull
        public final BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    }

    @Override
    public int hashCode() {
        // Example: code 1 with a null message hashes to 1 * 31 + 0 = 31.
        return (this.statusCode * 31 + (this.statusMsg == null ? 0 : this.statusMsg.hashCode()));
    }

    /**
     * readStatusMsg and getStatusMsg return the same field, and so do readStatusCode and
     * getStatusCode.
     */
    @Nullable
    public final String readStatusMsg() {
        return this.statusMsg;
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static BaseResponse copy$default(BaseResponse baseResponse, int statusCode, String statusMsg, int mask, Object marker) {
        // For example, mask 1 keeps the current code and takes the passed message, while mask 3
        // returns a copy equal to this response in both fields.
        if ((mask & 1) != 0) {
            statusCode = baseResponse.statusCode;
        }
        if ((mask & 2) != 0) {
            statusMsg = baseResponse.statusMsg;
        }
        return baseResponse.copy(statusCode, statusMsg);
    }

    public final int readStatusCode() {
        return this.statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public final BaseResponse copy(int statusCode, @Nullable String statusMsg) {
        return new BaseResponse(statusCode, statusMsg);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResponse)) {
            return false;
        }
        BaseResponse other = (BaseResponse) obj;
        return this.statusCode == other.statusCode && Intrinsics.areEqual(this.statusMsg, other.statusMsg);
    }

    @Override
    @NotNull
    public String toString() {
        return "BaseResponse(statusCode=" + this.statusCode + ", statusMsg=" + this.statusMsg + ')';
    }

    public BaseResponse() {
        // Mask 3 sets both bits, giving statusCode 0 and a null statusMsg, and
        // BaseResponseKt.isSuccess counts such a response as a success.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public BaseResponse(int statusCode, @Nullable String statusMsg) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
    }

    // Each set bit of mask marks an omitted argument that falls back to its default
    public BaseResponse(int statusCode, String statusMsg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : statusCode, (mask & 2) != 0 ? null : statusMsg);
    }
}
