package app.bridge.model;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * 撤回消息数据
 */
public final class RevokeInfo {

    @SerializedName("type")
    @Nullable
    private final String type;

    @SerializedName("needRevoke")
    private final boolean needRevoke;

    @SerializedName("revokeMsg")
    @Nullable
    private final SendMessageParams revokeMsg;

    public RevokeInfo(@Nullable String type, boolean needRevoke, @Nullable SendMessageParams revokeMsg) {
        this.type = type;
        this.needRevoke = needRevoke;
        this.revokeMsg = revokeMsg;
    }

    public final boolean getNeedRevoke() {
        return this.needRevoke;
    }

    @Nullable
    public final SendMessageParams getRevokeMsg() {
        return this.revokeMsg;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    /**
     * Bit 2 of the mask replaces needRevoke with false and bit 4 replaces agentInfo with null; type has no
     * default and is passed through whatever the mask holds, so mask 6 gives (type, false, null).
     */
    public /* synthetic */ RevokeInfo(String type, boolean needRevoke, SendMessageParams agentInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(type, (mask & 2) != 0 ? false : needRevoke, (mask & 4) != 0 ? null : agentInfo);
    }

}
