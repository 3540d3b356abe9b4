/*
 * Holds a token and a server uid, both nullable strings read from the JSON keys "token" and
 * "serverUID". The class gives them value equality, hashing and copy helpers, and it is not
 * Parcelable. The positional order used by the constructor, copy and the componentN accessors is
 * token then serverUid, the reverse of the field declarations.
 */
package chat2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTokenBean {

    @SerializedName("serverUID")
    @Nullable
    private final String serverUid;

    @SerializedName("token")
    @Nullable
    private final String token;

    public ChatTokenBean() {
        // Mask 3 sets both bits, so both fields stay null. The result equals new
        // ChatTokenBean(null, null).
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the current token and bit 2 keeps the current serverUid; a clear bit uses the
     * argument passed in.
     */
    public static ChatTokenBean copy$default(ChatTokenBean chatTokenBean, String token, String serverUid, int mask, Object marker) {
        if ((mask & 1) != 0) {
            token = chatTokenBean.token;
        }
        if ((mask & 2) != 0) {
            serverUid = chatTokenBean.serverUid;
        }
        return chatTokenBean.copy(token, serverUid);
    }

    @Nullable
    public final String component1() {
        return this.token;
    }

    @Nullable
    public final String component2() {
        return this.serverUid;
    }

    @NonNull
    public final ChatTokenBean copy(@Nullable String token, @Nullable String serverUid) {
        return new ChatTokenBean(token, serverUid);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatTokenBean)) {
            return false;
        }
        ChatTokenBean chatTokenBean = (ChatTokenBean) other;
        if (!Intrinsics.areEqual(this.token, chatTokenBean.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverUid, chatTokenBean.serverUid)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getServerUid() {
        return this.serverUid;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        String str = this.token;
        // A null token contributes 0, so an all-null instance hashes to 0.
        int tokenHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.serverUid;
        return tokenHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        return "ChatTokenBean(token=" + this.token + ", serverUID=" + this.serverUid + ')';
    }

    public ChatTokenBean(String token, String serverUid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Both defaults are null, so this matches calling the two-argument constructor with nulls.
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : serverUid);
    }

    public ChatTokenBean(@Nullable String token, @Nullable String serverUid) {
        this.token = token;
        this.serverUid = serverUid;
    }
}
