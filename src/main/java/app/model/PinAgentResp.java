/*
 * Carries a response that holds a base status object and an optional agent; both may be null and
 * are bound to the keys base_resp and agent by @SerializedName. The base response goes both to the
 * parent constructor through super and into this class's own field, and getBaseResp overrides the
 * parent's accessor to return that field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinAgentResp extends BaseRespHolder {

    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp;

    @Nullable
    @SerializedName("agent")
    private final AgentDetail agent;

    public PinAgentResp() {
        // Mask 3 sets both bits, so both values start as null.
        this(null, null, 3, null);
    }

    // Each set bit in mask keeps the current value of the matching property instead of the argument.
    public static /* synthetic */ PinAgentResp copy$default(PinAgentResp pinAgentResp, BaseResponse baseResponse, AgentDetail agentInfo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            baseResponse = pinAgentResp.baseResp;
        }
        if ((mask & 2) != 0) {
            agentInfo = pinAgentResp.agent;
        }
        return pinAgentResp.copy(baseResponse, agentInfo);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final AgentDetail component2() {
        return this.agent;
    }

    /**
     * There are no null checks because both values are optional, so copy(null, null) is valid.
     */
    @NotNull
    public final PinAgentResp copy(@Nullable BaseResponse baseResp, @Nullable AgentDetail agent) {
        return new PinAgentResp(baseResp, agent);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinAgentResp)) {
            return false;
        }
        PinAgentResp pinAgentResp = (PinAgentResp) obj;
        // Only these two values are compared; nothing from the parent class enters equals or
        // hashCode.
        return Intrinsics.areEqual(this.baseResp, pinAgentResp.baseResp) && Intrinsics.areEqual(this.agent, pinAgentResp.agent);
    }

    @Nullable
    public final AgentDetail getAgent() {
        return this.agent;
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        int result = (baseResponse == null ? 0 : baseResponse.hashCode()) * 31;
        AgentDetail agentInfo = this.agent;
        // A null value contributes 0, so an object with both values null hashes to 0 (0 times 31
        // plus 0).
        return result + (agentInfo != null ? agentInfo.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PinAgentResp(baseResp=" + this.baseResp + ", agent=" + this.agent + ")";
    }

    public PinAgentResp(@Nullable BaseResponse baseResponse, @Nullable AgentDetail agentInfo) {
        // The same reference is handed to the parent constructor and stored below, so both hold
        // the identical object.
        super(baseResponse);
        this.baseResp = baseResponse;
        this.agent = agentInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ PinAgentResp(BaseResponse baseResponse, AgentDetail agentInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : agentInfo);
    }
}
