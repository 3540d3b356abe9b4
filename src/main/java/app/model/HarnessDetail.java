/*
 * Describes a harness as parsed from JSON: a required name, an optional identity, and optional
 * lists of skills, sub-agents, reins, commands, hooks and MCP server names. The constructor checks
 * only the name. Every other field accepts null, which stays distinct from an empty list in
 * equals, hashCode and toString. copy and copy$default produce changed instances, while equals and
 * hashCode compare all eight fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class HarnessDetail {
    @SerializedName("name")
    @NotNull
    private final String nameValue;
    @SerializedName("identity")
    @Nullable
    private final HarnessIdentity identityValue;
    /**
     * Skills and commands share the NameDescItem element type but are separate fields under
     * separate JSON keys.
     */
    @SerializedName("skills")
    @Nullable
    private final List<NameDescItem> skillList;
    @SerializedName("sub_agents")
    @Nullable
    private final List<SubAgentItem> subAgentList;
    @SerializedName("reins")
    @Nullable
    private final List<ReinItem> reins;
    @SerializedName("commands")
    @Nullable
    private final List<NameDescItem> commandList;
    @SerializedName("hooks")
    @Nullable
    private final List<HookItem> hookList;
    /**
     * Holds plain strings, unlike the other lists, which hold item objects.
     */
    @SerializedName("mcp_servers")
    @Nullable
    private final List<String> mcpServers;

    public HarnessDetail() {
        // Mask 255 sets all eight low bits, so the masked constructor makes name "" and every
        // other field null; the "" passed here is replaced anyway.
        this("", null, null, null, null, null, null, null, 255, null);
    }

    public HarnessDetail(@NotNull String name, @Nullable HarnessIdentity identity, @Nullable List<NameDescItem> skillList, @Nullable List<SubAgentItem> subAgentList, @Nullable List<ReinItem> reins, @Nullable List<NameDescItem> commandList, @Nullable List<HookItem> hookList, @Nullable List<String> mcpServers) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.nameValue = name;
        this.identityValue = identity;
        // List references are stored as passed, without copying. A caller that later changes one
        // of those lists therefore also changes this object's equals, hashCode and toString
        // results.
        this.skillList = skillList;
        this.subAgentList = subAgentList;
        this.reins = reins;
        this.commandList = commandList;
        this.hookList = hookList;
        this.mcpServers = mcpServers;
    }

    /**
     * Each set mask bit keeps self's value for one field, in constructor order: 1 name, 2
     * identity, 4 skills, 8 subAgents, 16 reins, 32 commands, 64 hooks, 128 servers. For example,
     * mask 254 keeps everything except name, which gives a renamed copy. A clear bit takes the
     * argument as passed, even null, and the result goes through copy, so a null name still fails
     * the check there.
     */
    public static HarnessDetail copy$default(HarnessDetail self, String name, HarnessIdentity identity, List skills, List subAgents, List reinItems, List commands, List hooks, List servers, int mask, Object obj) {
        String newName = name;
        HarnessIdentity newIdentity = identity;
        List newSkills = skills;
        List newSubAgents = subAgents;
        List newReins = reinItems;
        List newCommands = commands;
        List newHooks = hooks;
        List newServers = servers;
        if ((mask & 1) != 0) {
            newName = self.nameValue;
        }
        if ((mask & 2) != 0) {
            newIdentity = self.identityValue;
        }
        if ((mask & 4) != 0) {
            newSkills = self.skillList;
        }
        if ((mask & 8) != 0) {
            newSubAgents = self.subAgentList;
        }
        if ((mask & 16) != 0) {
            newReins = self.reins;
        }
        if ((mask & 32) != 0) {
            newCommands = self.commandList;
        }
        if ((mask & 64) != 0) {
            newHooks = self.hookList;
        }
        if ((mask & 128) != 0) {
            newServers = self.mcpServers;
        }
        return self.copy(newName, newIdentity, newSkills, newSubAgents, newReins, newCommands, newHooks, newServers);
    }

    @NotNull
    public final String component1() {
        return this.nameValue;
    }

    @Nullable
    public final HarnessIdentity component2() {
        return this.identityValue;
    }

    @Nullable
    public final List<NameDescItem> component3() {
        return this.skillList;
    }

    @Nullable
    public final List<SubAgentItem> component4() {
        return this.subAgentList;
    }

    @Nullable
    public final List<ReinItem> component5() {
        return this.reins;
    }

    @Nullable
    public final List<NameDescItem> component6() {
        return this.commandList;
    }

    @Nullable
    public final List<HookItem> component7() {
        return this.hookList;
    }

    @Nullable
    public final List<String> component8() {
        return this.mcpServers;
    }

    @NotNull
    public final HarnessDetail copy(@NotNull String name, @Nullable HarnessIdentity identity, @Nullable List<NameDescItem> skills, @Nullable List<SubAgentItem> subAgents, @Nullable List<ReinItem> reinItems, @Nullable List<NameDescItem> commands, @Nullable List<HookItem> hooks, @Nullable List<String> servers) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new HarnessDetail(name, identity, skills, subAgents, reinItems, commands, hooks, servers);
    }

    @Nullable
    public final List<NameDescItem> getCommandList() {
        return this.commandList;
    }

    @Nullable
    public final List<HookItem> getHookList() {
        return this.hookList;
    }

    @Nullable
    public final HarnessIdentity getIdentity() {
        return this.identityValue;
    }

    @Nullable
    public final List<String> getMcpServers() {
        return this.mcpServers;
    }

    @NotNull
    public final String getName() {
        return this.nameValue;
    }

    @Nullable
    public final List<ReinItem> getReins() {
        return this.reins;
    }

    @Nullable
    public final List<NameDescItem> getSkillList() {
        return this.skillList;
    }

    @Nullable
    public final List<SubAgentItem> getSubAgentList() {
        return this.subAgentList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HarnessDetail)) {
            return false;
        }
        HarnessDetail other = (HarnessDetail) obj;
        // Fields are checked in declaration order, and the first mismatch returns false. List
        // fields compare by List.equals, so element order and element equality both matter.
        if (!Intrinsics.areEqual(this.nameValue, other.nameValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityValue, other.identityValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skillList, other.skillList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subAgentList, other.subAgentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reins, other.reins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commandList, other.commandList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hookList, other.hookList)) {
            return false;
        }
        return Intrinsics.areEqual(this.mcpServers, other.mcpServers);
    }

    @Override
    public int hashCode() {
        // Uses the 31-based fold split over two statements. The first statement folds name through
        // subAgents; the second adds reins, commands and hooks. The mcpServers hash, which is 0
        // when null, is added last with no further multiply. With name "" and every other field
        // null, the result is 0.
        int result = ((((((this.nameValue.hashCode() * 31) + (this.identityValue == null ? 0 : this.identityValue.hashCode())) * 31) + (this.skillList == null ? 0 : this.skillList.hashCode())) * 31) + (this.subAgentList == null ? 0 : this.subAgentList.hashCode())) * 31;
        int mcpServersHash = 0;
        int combined = (((((result + (this.reins == null ? 0 : this.reins.hashCode())) * 31) + (this.commandList == null ? 0 : this.commandList.hashCode())) * 31) + (this.hookList == null ? 0 : this.hookList.hashCode())) * 31;
        if (this.mcpServers != null) {
            mcpServersHash = this.mcpServers.hashCode();
        }
        return combined + mcpServersHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "HarnessDetail(name=" + this.nameValue + ", identity=" + this.identityValue + ", skillList=" + this.skillList + ", subAgentList=" + this.subAgentList + ", reins=" + this.reins + ", commandList=" + this.commandList + ", hookList=" + this.hookList + ", mcpServers=" + this.mcpServers + ')';
    }

    /**
     * A set bit replaces the argument with "" for name or null for the rest, using the same bit
     * order as copy$default; the marker is not read.
     */
    public HarnessDetail(String name, HarnessIdentity identity, List skills, List subAgents, List reinItems, List commands, List hooks, List servers, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : identity, (mask & 4) != 0 ? null : skills, (mask & 8) != 0 ? null : subAgents, (mask & 16) != 0 ? null : reinItems, (mask & 32) != 0 ? null : commands, (mask & 64) != 0 ? null : hooks, (mask & 128) != 0 ? null : servers);
    }
}
