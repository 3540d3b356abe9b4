/*
 * Wraps a single nullable token read from the JSON key "token", with value equality, hashing and a
 * copy helper.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenBean {

    @SerializedName("token")
    @Nullable
    private final String token;

    public TokenBean() {
        // Mask 1 makes the mask constructor pass null, so the default instance has a null token.
        this(null, 1, null);
    }

    public TokenBean(@Nullable String token) {
        this.token = token;
    }

    /**
     * Bit 1 keeps the current token; with mask 0, the argument replaces it.
     */
    public static TokenBean copy$default(TokenBean tokenBean, String token, int mask, Object obj) {
        if ((mask & 1) != 0) {
            token = tokenBean.token;
        }
        return tokenBean.copy(token);
    }

    @Nullable
    public final String component1() {
        return this.token;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // A null token hashes to 0, which matches equals treating two null tokens as equal.
        if (token == null) {
            return 0;
        }
        return token.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String token = this.token;
        return "TokenBean(token=" + token + ")";
    }

    public TokenBean(String token, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : token);
    }

    @NotNull
    public final TokenBean copy(@Nullable String token) {
        return new TokenBean(token);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Returns false when obj is not a TokenBean or when its token differs, compared
            // null-safely.
            if (!(obj instanceof TokenBean) || !Intrinsics.areEqual(this.token, ((TokenBean) obj).token)) {
                return false;
            }
        }
        return true;
    }
}
