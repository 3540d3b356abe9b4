/*
 * Relink server response read by Gson: a numeric code, the "msg" text held as message, a requestId
 * and a nested RelinkData. The no-arg constructor gives code 0 and null for the other three
 * fields. copy, toString, equals and hashCode all cover the four fields, and comparing data goes
 * through RelinkData.equals.
 */
package app.relink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RelinkResponse {

    /**
     * A primitive, so an absent code reads as 0 instead of null.
     */
    @SerializedName("code")
    private final int code;

    @SerializedName("msg")
    @Nullable
    private final String message;

    @SerializedName("requestId")
    @Nullable
    private final String requestId;

    @SerializedName("data")
    @Nullable
    private final RelinkData data;


    /**
     * When Gson creates the object through this constructor, keys missing from the JSON keep these
     * defaults: code 0 and null elsewhere.
     */
    public RelinkResponse() {
        this(0, null, null, null);
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public final RelinkData getData() {
        return this.data;
    }

    @NonNull
    public final RelinkResponse copy(int code, @Nullable String message, @Nullable String requestId, @Nullable RelinkData data) {
        // Builds a new response from all four arguments and reads nothing from this instance.
        return new RelinkResponse(code, message, requestId, data);
    }

    public final int getCodeCopy() {
        return this.code;
    }

    @Nullable
    public final RelinkData getDataCopy() {
        return this.data;
    }

    @Nullable
    public final String getMessageCopy() {
        return this.message;
    }

    @Nullable
    public final String getRequestIdCopy() {
        return this.requestId;
    }

    @Override
    @NonNull
    public String toString() {
        // The message is printed under the label msg, its JSON name, and data is printed through
        // RelinkData.toString.
        return "RelinkResponse(code=" + this.code + ", msg=" + this.message + ", requestId=" + this.requestId + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Code 1 with everything else null gives ((1 * 31) * 31) * 31 = 29791.
        int result = Integer.hashCode(this.code);

        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());

        result = result * 31 + (this.requestId == null ? 0 : this.requestId.hashCode());

        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RelinkResponse)) return false;
        RelinkResponse that = (RelinkResponse) other;

        if (this.code != that.code) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        // Equality of data goes through RelinkData.equals, so two responses with separate payloads
        // holding the same deep link are equal.
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }


    /**
     * Stores all four values as given. The no-arg constructor delegates here with its defaults.
     */
    public RelinkResponse(int code, @Nullable String message, @Nullable String requestId, @Nullable RelinkData data) {
        this.code = code;
        this.message = message;
        this.requestId = requestId;
        this.data = data;
    }
}
