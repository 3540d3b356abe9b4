/*
 * Wraps one nullable token string, which Gson binds to the key token, as an immutable value with
 * null-aware equality and hashing. Building it without arguments leaves the token null through the
 * mask constructor. copyWithDefaults reuses the existing token when bit 1 is set and otherwise
 * takes the argument.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 用户token参数
 *
 * @property token 用户token
 */
public final class GetUserTokenParams {

    @SerializedName("token")
    @Nullable
    private final String token;

    public GetUserTokenParams(@Nullable String token) {
        this.token = token;
    }

    /**
     * Bit 1 discards the passed token and stores null instead; the marker is not read.
     */
    public GetUserTokenParams(String token, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : token);
    }

    public GetUserTokenParams() {
        this(null, 1, null);
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String component1() {
        return this.token;
    }

    @NotNull
    public final GetUserTokenParams copy(@Nullable String token) {
        return new GetUserTokenParams(token);
    }

    /**
     * With bit 1 set the source's token is kept, so mask 1 with any token returns an equal copy of
     * source.
     */
    public static GetUserTokenParams copyWithDefaults(GetUserTokenParams source, String token, int mask, Object marker) {
        if ((mask & 1) != 0) {
            token = source.token;
        }

        return source.copy(token);
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetUserTokenParams)) {
            return false;
        } else {
            GetUserTokenParams that = (GetUserTokenParams)other;
            return Intrinsics.areEqual(this.token, that.token);
        }
    }


    /**
     * A null token hashes to 0, consistent with equals, which treats two null tokens as equal
     * through Intrinsics.areEqual.
     */
    public int hashCode() {
        int hash;
        if (this.token == null) {
            hash = 0;
        } else {
            hash = token.hashCode();
        }
        return hash;
    }


    @NotNull
    public String toString() {
        return "GetUserTokenParams(token=" + this.token + ")";
    }
}
