/*
 * Holds a session response parsed by Gson: a base response, a session record, an agent model
 * string and the current turn id. All four are nullable and mapped from snake_case JSON keys. The
 * base response is passed to the BaseRespHolder constructor and also kept in this class's own
 * field, which getBaseResp returns. Instances never change after construction; copy and
 * copy$default build new ones. equals, hashCode and toString cover all four fields in declaration
 * order, so two responses are equal only when every field matches.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSessionResp extends BaseRespHolder {
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseRespValue;
    @SerializedName("session")
    @Nullable
    private final SessionInfo sessionValue;
    /**
     * agent_model and current_turn_id are kept as plain strings; no format is checked in this
     * class.
     */
    @SerializedName("agent_model")
    @Nullable
    private final String agentModelText;
    @SerializedName("current_turn_id")
    @Nullable
    private final String currentTurnIdText;

    public GetSessionResp() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the masked constructor turns every argument into
        // null. Gson can build through this no-arg constructor, which leaves any key missing from
        // the JSON at null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Each set bit keeps the matching field from self instead of the passed argument: bit 1
     * baseResp, 2 session, 4 agentModel, 8 currentTurnId. For example, mask 13 (1+4+8) keeps
     * everything but session, so the result differs from self only in the session that was passed.
     * The trailing Object argument is not read.
     */
    public static GetSessionResp copy$default(GetSessionResp self, BaseResponse baseResp, SessionInfo session, String agentModel, String currentTurnId, int mask, Object obj) {
        BaseResponse baseResponse = baseResp;
        SessionInfo sessionInfo = session;
        String model = agentModel;
        String turnId = currentTurnId;
        if ((mask & 1) != 0) { baseResponse = self.baseRespValue; }
        if ((mask & 2) != 0) { sessionInfo = self.sessionValue; }
        if ((mask & 4) != 0) { model = self.agentModelText; }
        if ((mask & 8) != 0) { turnId = self.currentTurnIdText; }
        return self.copy(baseResponse, sessionInfo, model, turnId);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() { return this.baseRespValue; }

    @Nullable
    public final BaseResponse component1() { return this.baseRespValue; }

    @Nullable
    public final SessionInfo component2() { return this.sessionValue; }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GetSessionResp)) return false;
        GetSessionResp o = (GetSessionResp) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this side's
        // value.
        if (!Intrinsics.areEqual(this.baseRespValue, o.baseRespValue)) return false;
        if (!Intrinsics.areEqual(this.sessionValue, o.sessionValue)) return false;
        if (!Intrinsics.areEqual(this.agentModelText, o.agentModelText)) return false;
        if (!Intrinsics.areEqual(this.currentTurnIdText, o.currentTurnIdText)) return false;
        return true;
    }

    @Nullable
    public final String component3() { return this.agentModelText; }

    @Nullable
    public final String component4() { return this.currentTurnIdText; }

    @NotNull
    public final GetSessionResp copy(@Nullable BaseResponse baseResp, @Nullable SessionInfo session, @Nullable String agentModel, @Nullable String currentTurnId) {
        return new GetSessionResp(baseResp, session, agentModel, currentTurnId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and folds each field as result*31 + hash, with null counting as 0. With
        // every field null the hash is 0, and because each field is weighted by its position,
        // swapping the model and turn id strings usually changes the result.
        result = result * 31 + (this.baseRespValue == null ? 0 : this.baseRespValue.hashCode());
        result = result * 31 + (this.sessionValue == null ? 0 : this.sessionValue.hashCode());
        result = result * 31 + (this.agentModelText == null ? 0 : this.agentModelText.hashCode());
        result = result * 31 + (this.currentTurnIdText == null ? 0 : this.currentTurnIdText.hashCode());
        return result;
    }

    @Nullable
    public final String getAgentModel() { return this.agentModelText; }

    @Nullable
    public final String getCurrentTurnId() { return this.currentTurnIdText; }

    @Nullable
    public final SessionInfo getSession() { return this.sessionValue; }

    @Override
    @NotNull
    public String toString() {
        // String concatenation prints a null field as the text null.
        return "GetSessionResp(baseResp=" + this.baseRespValue + ", session=" + this.sessionValue + ", agentModel=" + this.agentModelText + ", currentTurnId=" + this.currentTurnIdText + ")";
    }

    public GetSessionResp(BaseResponse baseResp, SessionInfo session, String agentModel, String currentTurnId, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces the matching argument with null before delegating, so callers supply
        // only the fields they want; the marker argument is not read.
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : session, (mask & 4) != 0 ? null : agentModel, (mask & 8) != 0 ? null : currentTurnId);
    }

    public GetSessionResp(@Nullable BaseResponse baseResp, @Nullable SessionInfo session, @Nullable String agentModel, @Nullable String currentTurnId) {
        // The holder receives the same base response that is then stored locally for getBaseResp
        // and component1.
        super(baseResp);
        this.baseRespValue = baseResp;
        this.sessionValue = session;
        this.agentModelText = agentModel;
        this.currentTurnIdText = currentTurnId;
    }
}
