/*
 * Holds eight values that Gson reads from JSON: platform, the connected and reconnecting flags,
 * reconnect_attempts, error, client_id, bot_name and auth_status. All five strings are non-null,
 * since the constructor and copy reject null. Any argument left out becomes "", false or 0, so an
 * absent error reads as an empty string rather than null. copy and copy$default build changed
 * instances instead of mutating one, and equals and hashCode compare all eight fields.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IMClientInfo {
    @SerializedName(value = "platform")
    @NonNull()
    private final java.lang.String platform;
    /**
     * connected and reconnecting are separate flags, and nothing in this class stops both from
     * being true at once.
     */
    @SerializedName(value = "connected")
    private final boolean connected;
    @SerializedName(value = "reconnecting")
    private final boolean reconnecting;
    /**
     * Has no bounds check, and defaults to 0.
     */
    @SerializedName(value = "reconnect_attempts")
    private final int reconnectAttempts;
    @SerializedName(value = "error")
    @NonNull()
    private final java.lang.String error;
    @SerializedName(value = "client_id")
    @NonNull()
    private final java.lang.String clientId;
    @SerializedName(value = "bot_name")
    @NonNull()
    private final java.lang.String botName;
    @SerializedName(value = "auth_status")
    @NonNull()
    private final java.lang.String authStatus;
    
    public IMClientInfo() {
        // Mask 255 sets all eight bits, so the strings become "", both flags false and the count
        // 0.
        this(null, false, false, 0, null, null, null, null, 255, null);
    }
    
    public IMClientInfo(@NonNull()
    java.lang.String platform, boolean connected, boolean reconnecting, int reconnectAttempts, @NonNull()
    java.lang.String error, @NonNull()
    java.lang.String clientId, @NonNull()
    java.lang.String botName, @NonNull()
    java.lang.String authStatus) {
        super();
        // Only the five string parameters are checked, because the two booleans and the int cannot
        // be null.
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(botName, "botName");
        Intrinsics.checkNotNullParameter(authStatus, "authStatus");
        this.platform = platform;
        this.connected = connected;
        this.reconnecting = reconnecting;
        this.reconnectAttempts = reconnectAttempts;
        this.error = error;
        this.clientId = clientId;
        this.botName = botName;
        this.authStatus = authStatus;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public IMClientInfo(java.lang.String platform, boolean connected, boolean reconnecting, int reconnectAttempts,
            java.lang.String error, java.lang.String clientId, java.lang.String botName, java.lang.String authStatus,
            int mask, DefaultConstructorMarker marker) {
        // Bits 0x08 and 0x80 are tested the other way round, but the meaning is the same. For
        // example, mask 0x18 gives reconnectAttempts 0 and error "".
        this((mask & 1) != 0 ? "" : platform, (mask & 2) != 0 ? false : connected,
                (mask & 4) != 0 ? false : reconnecting, (mask & 8) == 0 ? reconnectAttempts : 0,
                (mask & 0x10) != 0 ? "" : error, (mask & 0x20) != 0 ? "" : clientId,
                (mask & 0x40) != 0 ? "" : botName, (mask & 0x80) == 0 ? authStatus : "");
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return platform;
    }
    
    public final boolean component2() {
        return connected;
    }
    
    public final boolean component3() {
        return reconnecting;
    }
    
    public final int component4() {
        return reconnectAttempts;
    }
    
    @NonNull()
    public final java.lang.String component5() {
        return error;
    }
    
    @NonNull()
    public final java.lang.String component6() {
        return clientId;
    }
    
    @NonNull()
    public final java.lang.String component7() {
        return botName;
    }
    
    @NonNull()
    public final java.lang.String component8() {
        return authStatus;
    }
    
    @NonNull()
    public final app.model.IMClientInfo copy(@NonNull()
    java.lang.String platform, boolean connected, boolean reconnecting, int reconnectAttempts, @NonNull()
    java.lang.String error, @NonNull()
    java.lang.String clientId, @NonNull()
    java.lang.String botName, @NonNull()
    java.lang.String authStatus) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(botName, "botName");
        Intrinsics.checkNotNullParameter(authStatus, "authStatus");
        // Always returns a new instance, so a snapshot someone already holds is never changed in
        // place.
        return new IMClientInfo(platform, connected, reconnecting, reconnectAttempts, error, clientId, botName,
                authStatus);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.IMClientInfo copy$default(app.model.IMClientInfo info, java.lang.String platform,
            boolean connected, boolean reconnecting, int reconnectAttempts, java.lang.String error,
            java.lang.String clientId, java.lang.String botName, java.lang.String authStatus, int mask,
            java.lang.Object marker) {
        // A set bit keeps the current value. For example, to change only connected, pass mask
        // 0xFD, which sets every bit but 0x02.
        return info.copy((mask & 1) != 0 ? info.platform : platform, (mask & 2) != 0 ? info.connected : connected,
                (mask & 4) != 0 ? info.reconnecting : reconnecting,
                (mask & 8) != 0 ? info.reconnectAttempts : reconnectAttempts, (mask & 0x10) != 0 ? info.error : error,
                (mask & 0x20) != 0 ? info.clientId : clientId, (mask & 0x40) != 0 ? info.botName : botName,
                (mask & 0x80) != 0 ? info.authStatus : authStatus);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof IMClientInfo)) {
            return false;
        }
        IMClientInfo other = (IMClientInfo) p0;
        // Strings go through areEqual, while the flags and the count use !=. The method returns
        // false at the first mismatch.
        if (!Intrinsics.areEqual(platform, other.platform)) {
            return false;
        }
        if (connected != other.connected) {
            return false;
        }
        if (reconnecting != other.reconnecting) {
            return false;
        }
        if (reconnectAttempts != other.reconnectAttempts) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientId, other.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(botName, other.botName)) {
            return false;
        }
        if (!Intrinsics.areEqual(authStatus, other.authStatus)) {
            return false;
        }
        return true;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        // Each label is the Java field name, such as reconnectAttempts, not the JSON key, such as
        // reconnect_attempts.
        return "IMClientInfo(platform=" + platform + ", connected=" + connected + ", reconnecting=" + reconnecting
                + ", reconnectAttempts=" + reconnectAttempts + ", error=" + error + ", clientId=" + clientId
                + ", botName=" + botName + ", authStatus=" + authStatus + ")";
    }
    
    @Override()
    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31. Each flag adds 1231 when true
        // and 1237 when false, and the count adds its own value.
        return ((((((platform.hashCode() * 31 + Boolean.hashCode(connected)) * 31 + Boolean.hashCode(reconnecting))
                * 31 + Integer.hashCode(reconnectAttempts)) * 31 + error.hashCode()) * 31 + clientId.hashCode()) * 31
                + botName.hashCode()) * 31 + authStatus.hashCode();
    }
    
    /**
     * Each getter returns the same value as its componentN; for example, getConnected matches
     * component2 and getAuthStatus matches component8.
     */
    @NonNull()
    public final java.lang.String getAuthStatus() {
        return authStatus;
    }
    
    @NonNull()
    public final java.lang.String getBotName() {
        return botName;
    }
    
    @NonNull()
    public final java.lang.String getClientId() {
        return clientId;
    }
    
    public final boolean getConnected() {
        return connected;
    }
    
    @NonNull()
    public final java.lang.String getError() {
        return error;
    }
    
    @NonNull()
    public final java.lang.String getPlatform() {
        return platform;
    }
    
    public final int getReconnectAttempts() {
        return reconnectAttempts;
    }
    
    public final boolean getReconnecting() {
        return reconnecting;
    }
}
