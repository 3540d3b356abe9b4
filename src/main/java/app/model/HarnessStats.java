/*
 * Holds eight int counts that Gson fills from keys such as skills, sub_agents, cron_tasks and
 * mcp_servers. Every field is a primitive, so no null checks exist, and any count left out stays
 * 0. Nothing limits a count to be non-negative. The componentN methods, copy and copy$default read
 * and replace the counts by position, and equals and hashCode compare all eight.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HarnessStats {
    /**
     * The Java field names differ from the JSON keys; for example, the key "skills" fills
     * skillCount.
     */
    @SerializedName(value = "skills")
    private final int skillCount;
    @SerializedName(value = "sub_agents")
    private final int subAgentCount;
    @SerializedName(value = "cron_tasks")
    private final int cronTaskCount;
    @SerializedName(value = "hooks")
    private final int hookCount;
    @SerializedName(value = "commands")
    private final int commandCount;
    @SerializedName(value = "reins")
    private final int reinCount;
    @SerializedName(value = "workspaces")
    private final int workspaceCount;
    @SerializedName(value = "mcp_servers")
    private final int mcpServerCount;
    
    public HarnessStats() {
        // Mask 255 sets all eight bits from 0x01 to 0x80, so every count is 0, which matches the
        // zeros already passed.
        this(0, 0, 0, 0, 0, 0, 0, 0, 255, null);
    }
    
    public HarnessStats(int skillCount, int subAgentCount, int cronTaskCount, int hookCount, int commandCount, int reinCount, int workspaceCount, int mcpServerCount) {
        super();
        this.skillCount = skillCount;
        this.subAgentCount = subAgentCount;
        this.cronTaskCount = cronTaskCount;
        this.hookCount = hookCount;
        this.commandCount = commandCount;
        this.reinCount = reinCount;
        this.workspaceCount = workspaceCount;
        this.mcpServerCount = mcpServerCount;
    }
    
    // Fills in the defaults for every argument whose bit is set in the mask
    public HarnessStats(int skillCount, int subAgentCount, int cronTaskCount, int hookCount, int commandCount,
            int reinCount, int workspaceCount, int mcpServerCount, int mask, DefaultConstructorMarker marker) {
        // Bit 0x80 is tested the other way round, but a set bit still picks 0.
        this((mask & 1) != 0 ? 0 : skillCount, (mask & 2) != 0 ? 0 : subAgentCount,
                (mask & 4) != 0 ? 0 : cronTaskCount, (mask & 8) != 0 ? 0 : hookCount,
                (mask & 0x10) != 0 ? 0 : commandCount, (mask & 0x20) != 0 ? 0 : reinCount,
                (mask & 0x40) != 0 ? 0 : workspaceCount, (mask & 0x80) == 0 ? mcpServerCount : 0);
    }
    
    /**
     * component1 to component8 follow the constructor's parameter order, from skillCount to
     * mcpServerCount. All eight parameters are int, so swapping two of them still compiles;
     * positional callers must keep this order.
     */
    public final int component1() {
        return skillCount;
    }
    
    public final int component2() {
        return subAgentCount;
    }
    
    public final int component3() {
        return cronTaskCount;
    }
    
    public final int component4() {
        return hookCount;
    }
    
    public final int component5() {
        return commandCount;
    }
    
    public final int component6() {
        return reinCount;
    }
    
    public final int component7() {
        return workspaceCount;
    }
    
    public final int component8() {
        return mcpServerCount;
    }
    
    @NonNull()
    public final app.model.HarnessStats copy(int skillCount, int subAgentCount, int cronTaskCount, int hookCount, int commandCount, int reinCount, int workspaceCount, int mcpServerCount) {
        return new HarnessStats(skillCount, subAgentCount, cronTaskCount, hookCount, commandCount, reinCount,
                workspaceCount, mcpServerCount);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.HarnessStats copy$default(app.model.HarnessStats stats, int skillCount, int subAgentCount,
            int cronTaskCount, int hookCount, int commandCount, int reinCount, int workspaceCount,
            int mcpServerCount, int mask, java.lang.Object marker) {
        // A set bit keeps the current count. For example, mask 0xFE keeps everything except
        // skillCount, so only the passed skillCount is applied.
        return stats.copy((mask & 1) != 0 ? stats.skillCount : skillCount,
                (mask & 2) != 0 ? stats.subAgentCount : subAgentCount,
                (mask & 4) != 0 ? stats.cronTaskCount : cronTaskCount,
                (mask & 8) != 0 ? stats.hookCount : hookCount,
                (mask & 0x10) != 0 ? stats.commandCount : commandCount,
                (mask & 0x20) != 0 ? stats.reinCount : reinCount,
                (mask & 0x40) != 0 ? stats.workspaceCount : workspaceCount,
                (mask & 0x80) != 0 ? stats.mcpServerCount : mcpServerCount);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof HarnessStats)) {
            return false;
        }
        HarnessStats other = (HarnessStats) p0;
        // Compares the counts in declaration order and returns false at the first mismatch.
        if (skillCount != other.skillCount) {
            return false;
        }
        if (subAgentCount != other.subAgentCount) {
            return false;
        }
        if (cronTaskCount != other.cronTaskCount) {
            return false;
        }
        if (hookCount != other.hookCount) {
            return false;
        }
        if (commandCount != other.commandCount) {
            return false;
        }
        if (reinCount != other.reinCount) {
            return false;
        }
        if (workspaceCount != other.workspaceCount) {
            return false;
        }
        return mcpServerCount == other.mcpServerCount;
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        // The labels are camelCase names such as subAgents and mcpServers, not the JSON keys
        // sub_agents and mcp_servers.
        return "HarnessStats(skills=" + skillCount + ", subAgents=" + subAgentCount + ", cronTasks=" + cronTaskCount
                + ", hooks=" + hookCount + ", commands=" + commandCount + ", reins=" + reinCount + ", workspaces="
                + workspaceCount + ", mcpServers=" + mcpServerCount + ")";
    }
    
    @Override()
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is a polynomial in 31. For
        // example, only mcpServerCount = 1 gives 1, only workspaceCount = 1 gives 31, and only
        // reinCount = 1 gives 961. Higher weights wrap around the int range.
        return ((((((Integer.hashCode(skillCount) * 31 + Integer.hashCode(subAgentCount)) * 31
                + Integer.hashCode(cronTaskCount)) * 31 + Integer.hashCode(hookCount)) * 31
                + Integer.hashCode(commandCount)) * 31 + Integer.hashCode(reinCount)) * 31
                + Integer.hashCode(workspaceCount)) * 31 + Integer.hashCode(mcpServerCount);
    }
    
    /**
     * These getters are in alphabetical order rather than field order. Each returns the same value
     * as its componentN; for example, getCommandCount matches component5.
     */
    public final int getCommandCount() {
        return commandCount;
    }
    
    public final int getCronTaskCount() {
        return cronTaskCount;
    }
    
    public final int getHookCount() {
        return hookCount;
    }
    
    public final int getMcpServerCount() {
        return mcpServerCount;
    }
    
    public final int getReinCount() {
        return reinCount;
    }
    
    public final int getSkillCount() {
        return skillCount;
    }
    
    public final int getSubAgentCount() {
        return subAgentCount;
    }
    
    public final int getWorkspaceCount() {
        return workspaceCount;
    }
}
