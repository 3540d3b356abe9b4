/*
 * Holds one permission request read from JSON, with eight values bound to snake_case keys by
 * @SerializedName and fixed at construction. ruleContents is the only value that may be null, and
 * createdAt is a plain long. Construction always ends in the eight-argument constructor, which
 * rejects null for the six strings; it is reached from the no-argument constructor, the mask
 * constructor, or copy and copy$default. equals, hashCode and toString use the same eight values
 * in the same order, so objects with equal values behave as one key in a hash map or set.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionRequestItem {

    @SerializedName("agent_name")
    @NotNull
    private final String agentName;

    /**
     * Kept as a raw long with no unit or time-zone handling here; a missing key leaves it at 0
     * when the object is built through the default path.
     */
    @SerializedName("created_at")
    private final long createdAt;

    @SerializedName("request_id")
    @NotNull
    private final String requestId;

    /**
     * Nullable, so a missing list and an empty list are different states. equals keeps them apart,
     * because null is not equal to an empty list.
     */
    @SerializedName("rule_contents")
    @Nullable
    private final List<String> ruleContents;

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    @SerializedName("tool_description")
    @NotNull
    private final String toolDescription;

    @SerializedName("tool_input")
    @NotNull
    private final String toolInput;

    @SerializedName("tool_name")
    @NotNull
    private final String toolName;

    public PermissionRequestItem() {
        // Mask 255 sets all eight bits (1 through 128), so the request starts with six empty
        // strings, a null ruleContents and a createdAt of 0.
        this(null, null, null, null, null, null, null, 0L, 255, null);
    }

    // Each set bit in mask keeps the current value of the matching property instead of the argument.
    public static /* synthetic */ PermissionRequestItem copy$default(PermissionRequestItem permissionRequestItem, String requestId, String toolName, List ruleContents, String toolInput, String toolDescription, String sessionId, String agentName, long createdAt, int mask, Object obj) {
        // Bits follow the constructor order: 1 requestId, 2 toolName, 4 ruleContents, 8 toolInput,
        // 16 toolDescription, 32 sessionId, 64 agentName, 128 createdAt. For example, mask 254
        // keeps every value except requestId, which then comes from the argument. The trailing
        // Object is never read.
        if ((mask & 1) != 0) {
            requestId = permissionRequestItem.requestId;
        }
        if ((mask & 2) != 0) {
            toolName = permissionRequestItem.toolName;
        }
        if ((mask & 4) != 0) {
            ruleContents = permissionRequestItem.ruleContents;
        }
        if ((mask & 8) != 0) {
            toolInput = permissionRequestItem.toolInput;
        }
        if ((mask & 16) != 0) {
            toolDescription = permissionRequestItem.toolDescription;
        }
        if ((mask & 32) != 0) {
            sessionId = permissionRequestItem.sessionId;
        }
        if ((mask & 64) != 0) {
            agentName = permissionRequestItem.agentName;
        }
        if ((mask & 128) != 0) {
            createdAt = permissionRequestItem.createdAt;
        }
        return permissionRequestItem.copy(requestId, toolName, ruleContents, toolInput, toolDescription, sessionId, agentName, createdAt);
    }

    /**
     * Component numbers follow the constructor order, not the order the fields are declared in the
     * class, so component3 is ruleContents and component8 is createdAt.
     */
    @NotNull
    public final String component1() {
        return this.requestId;
    }

    @NotNull
    public final String component2() {
        return this.toolName;
    }

    @Nullable
    public final List<String> component3() {
        return this.ruleContents;
    }

    @NotNull
    public final String component4() {
        return this.toolInput;
    }

    @NotNull
    public final String component5() {
        return this.toolDescription;
    }

    @NotNull
    public final String component6() {
        return this.sessionId;
    }

    @NotNull
    public final String component7() {
        return this.agentName;
    }

    public final long component8() {
        return this.createdAt;
    }

    @NotNull
    public final PermissionRequestItem copy(@NotNull String requestId, @NotNull String toolName, @Nullable List<String> ruleContents, @NotNull String toolInput, @NotNull String toolDescription, @NotNull String sessionId, @NotNull String agentName, long createdAt) {
        // These six string checks match the constructor's, so a null raises an exception here
        // before any new object is attempted; ruleContents is left unchecked.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        Intrinsics.checkNotNullParameter(toolInput, "toolInput");
        Intrinsics.checkNotNullParameter(toolDescription, "toolDescription");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        return new PermissionRequestItem(requestId, toolName, ruleContents, toolInput, toolDescription, sessionId, agentName, createdAt);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequestItem)) {
            return false;
        }
        PermissionRequestItem permissionRequestItem = (PermissionRequestItem) obj;
        // Compares all eight values, so two requests with the same requestId but a different
        // createdAt or toolInput are not equal.
        return Intrinsics.areEqual(this.requestId, permissionRequestItem.requestId) && Intrinsics.areEqual(this.toolName, permissionRequestItem.toolName) && Intrinsics.areEqual(this.ruleContents, permissionRequestItem.ruleContents) && Intrinsics.areEqual(this.toolInput, permissionRequestItem.toolInput) && Intrinsics.areEqual(this.toolDescription, permissionRequestItem.toolDescription) && Intrinsics.areEqual(this.sessionId, permissionRequestItem.sessionId) && Intrinsics.areEqual(this.agentName, permissionRequestItem.agentName) && this.createdAt == permissionRequestItem.createdAt;
    }

    @NotNull
    public final String getAgentName() {
        return this.agentName;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public final List<String> getRuleContents() {
        return this.ruleContents;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final String getToolDescription() {
        return this.toolDescription;
    }

    @NotNull
    public final String getToolInput() {
        return this.toolInput;
    }

    @NotNull
    public final String getToolName() {
        return this.toolName;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.requestId.hashCode() * 31) + this.toolName.hashCode()) * 31;
        List<String> list = this.ruleContents;
        // Long.hashCode folds the high and low 32 bits of createdAt with XOR, so a createdAt of 0
        // adds nothing to the final sum; a null ruleContents likewise adds 0 at its step.
        return ((((((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.toolInput.hashCode()) * 31) + this.toolDescription.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.agentName.hashCode()) * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    @NotNull
    public String toString() {
        String requestId = this.requestId;
        String toolName = this.toolName;
        List<String> list = this.ruleContents;
        String toolInput = this.toolInput;
        String toolDescription = this.toolDescription;
        String sessionId = this.sessionId;
        String agentName = this.agentName;
        long createdAt = this.createdAt;
        return "PermissionRequestItem(requestId=" + requestId + ", toolName=" + toolName + ", ruleContents=" + list + ", toolInput=" + toolInput + ", toolDescription=" + toolDescription + ", sessionId=" + sessionId + ", agentName=" + agentName + ", createdAt=" + createdAt + ")";
    }

    public PermissionRequestItem(@NotNull String requestId, @NotNull String toolName, @Nullable List<String> ruleContents, @NotNull String toolInput, @NotNull String toolDescription, @NotNull String sessionId, @NotNull String agentName, long createdAt) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        Intrinsics.checkNotNullParameter(toolInput, "toolInput");
        Intrinsics.checkNotNullParameter(toolDescription, "toolDescription");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        this.requestId = requestId;
        this.toolName = toolName;
        this.ruleContents = ruleContents;
        this.toolInput = toolInput;
        this.toolDescription = toolDescription;
        this.sessionId = sessionId;
        this.agentName = agentName;
        this.createdAt = createdAt;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ PermissionRequestItem(String requestId, String toolName, List ruleContents, String toolInput, String toolDescription, String sessionId, String agentName, long createdAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only ruleContents defaults to null; every string defaults to empty and createdAt to 0,
        // which lets the checked constructor accept any mask.
        this((mask & 1) != 0 ? "" : requestId, (mask & 2) != 0 ? "" : toolName, (mask & 4) != 0 ? null : ruleContents, (mask & 8) != 0 ? "" : toolInput, (mask & 16) != 0 ? "" : toolDescription, (mask & 32) != 0 ? "" : sessionId, (mask & 64) != 0 ? "" : agentName, (mask & 128) != 0 ? 0L : createdAt);
    }
}
