/*
 * Holds a response that Gson fills from a base_resp object and an agents array. Either one may be
 * missing and therefore null. The constructor hands baseResp to BaseRespHolder and also keeps the
 * same reference in its own field, which the overridden getBaseResp returns. Nothing here checks
 * for null, so callers of getAgents or getAgentList must expect null.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListAgentsResp extends app.response.BaseRespHolder {
    @Nullable()
    @SerializedName(value = "base_resp")
    private final app.chat.model3.BaseResponse baseResp;
    @SerializedName(value = "agents")
    @Nullable()
    private final java.util.List<app.model.AgentDetail> agents;
    
    public ListAgentsResp() {
        this(null, null, 3, null);
    }
    
    public ListAgentsResp(@Nullable()
    app.chat.model3.BaseResponse baseResp, @Nullable()
    java.util.List<app.model.AgentDetail> agents) {
        // super must run first. The same reference is then stored here, so getBaseResp returns
        // this field whatever the superclass does with it.
        super(baseResp);
        this.baseResp = baseResp;
        this.agents = agents;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public ListAgentsResp(app.chat.model3.BaseResponse baseResp, java.util.List agents, int mask,
            DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, so both fields become null, the same as passing null.
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : agents);
    }
    
    @Override()
    @Nullable()
    public app.chat.model3.BaseResponse getBaseResp() {
        return baseResp;
    }
    
    @Nullable()
    public final app.chat.model3.BaseResponse component1() {
        return baseResp;
    }
    
    @Nullable()
    public final java.util.List<app.model.AgentDetail> getAgents() {
        // Returns the stored list itself, as getAgentList does. Any change made through a mutable
        // list is seen by this object and alters its equals and hashCode.
        return agents;
    }
    
    @NonNull()
    public final app.model.ListAgentsResp copy(@Nullable()
    app.chat.model3.BaseResponse baseResp, @Nullable()
    java.util.List<app.model.AgentDetail> agents) {
        return new ListAgentsResp(baseResp, agents);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.ListAgentsResp copy$default(app.model.ListAgentsResp resp,
            app.chat.model3.BaseResponse baseResp, java.util.List agents, int mask, java.lang.Object marker) {
        // A set bit keeps the current value. For example, mask 1 keeps baseResp and swaps in the
        // new agents list.
        return resp.copy((mask & 1) != 0 ? resp.baseResp : baseResp, (mask & 2) != 0 ? resp.agents : agents);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ListAgentsResp)) {
            return false;
        }
        ListAgentsResp other = (ListAgentsResp) p0;
        if (!Intrinsics.areEqual(baseResp, other.baseResp)) {
            return false;
        }
        // List.equals compares element by element in order, so the result depends on
        // AgentDetail.equals.
        if (!Intrinsics.areEqual(agents, other.agents)) {
            return false;
        }
        return true;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        return "ListAgentsResp(baseResp=" + baseResp + ", agents=" + agents + ")";
    }
    
    @Override()
    public int hashCode() {
        app.chat.model3.BaseResponse baseResp = this.baseResp;
        // A null baseResp or agents list adds 0 to the hash.
        int result = (baseResp == null ? 0 : baseResp.hashCode()) * 31;
        java.util.List<app.model.AgentDetail> agents = this.agents;
        return result + (agents != null ? agents.hashCode() : 0);
    }
    
    @Nullable()
    public final java.util.List<app.model.AgentDetail> getAgentList() {
        return agents;
    }
}
