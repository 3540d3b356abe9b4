/*
 * Carries an action request as two nullable values, a type string and its BotParams, read from the
 * JSON keys actionType and actionParams; both fields are final, so an instance never changes after
 * construction.
 */
package app.bridge.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 动作请求体
 */
public final class ActionRequest {
    @SerializedName("actionType")
    @Nullable private final String actionType;
    @SerializedName("actionParams")
    @Nullable private final BotParams actionParams;

    public ActionRequest() {
        this(null, null);
    }

    public ActionRequest(@Nullable String actionType, @Nullable BotParams actionParams) {
        this.actionType = actionType;
        this.actionParams = actionParams;
    }

    /** 按位掩码选择默认值的构造方法 */
    public ActionRequest(String actionType, BotParams actionParams, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces actionType to null and bit 2 forces actionParams to null, so mask 3
        // gives the same result as the no-argument constructor.
        this((mask & 1) != 0 ? null : actionType, (mask & 2) != 0 ? null : actionParams);
    }

    @Nullable public final BotParams getActionParams() {
        return this.actionParams;
    }

    @Nullable public final String getActionType() {
        return this.actionType;
    }
}
