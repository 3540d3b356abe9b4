/*
 * Immutable record of eleven string fields describing an agent, mapped to snake_case JSON keys
 * through Gson's @SerializedName. Construction checks every field for null. The masked constructor
 * and the no-argument constructor fill chosen fields with empty strings. copyDefault fills masked
 * fields from an existing instance and then delegates to copy, which builds a fresh object through
 * the checking constructor. equals, hashCode and toString cover all eleven fields in declaration
 * order, and each field has two identical getters, a plain one and an Alias one.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Nothing reassigns a field after construction, so a variant is built through copy or copyDefault
 * rather than by mutation. Every field holds a non-null String, with "" used for values that were
 * not given.
 */
public final class AgentSeed {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("display_name")
    @NotNull
    private final String displayName;

    @SerializedName("description")
    @NotNull
    private final String description;

    @SerializedName("model")
    @NotNull
    private final String model;

    @SerializedName("system_prompt")
    @NotNull
    private final String systemPrompt;

    /**
     * Tools, skills, multi-agent settings and config are kept as raw JSON text. No code here
     * parses them, so malformed JSON passes through unchanged.
     */
    @SerializedName("tools_json")
    @NotNull
    private final String toolsJson;

    @SerializedName("skills_json")
    @NotNull
    private final String skillsJson;

    @SerializedName("multiagent_json")
    @NotNull
    private final String multiagentJson;

    @SerializedName("config_json")
    @NotNull
    private final String configJson;

    @SerializedName("agent_role")
    @NotNull
    private final String agentRole;

    @SerializedName("framework_type")
    @NotNull
    private final String frameworkType;

    /**
     * Each of the eleven arguments is checked for null before any field is assigned. A null
     * therefore aborts construction with an exception naming the parameter, and no partial object
     * is produced.
     */
    public AgentSeed(@NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String model, @NotNull String systemPrompt, @NotNull String toolsJson, @NotNull String skillsJson, @NotNull String multiagentJson, @NotNull String configJson, @NotNull String agentRole, @NotNull String frameworkType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(toolsJson, "toolsJson");
        Intrinsics.checkNotNullParameter(skillsJson, "skillsJson");
        Intrinsics.checkNotNullParameter(multiagentJson, "multiagentJson");
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        Intrinsics.checkNotNullParameter(agentRole, "agentRole");
        Intrinsics.checkNotNullParameter(frameworkType, "frameworkType");

        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.model = model;
        this.systemPrompt = systemPrompt;
        this.toolsJson = toolsJson;
        this.skillsJson = skillsJson;
        this.multiagentJson = multiagentJson;
        this.configJson = configJson;
        this.agentRole = agentRole;
        this.frameworkType = frameworkType;
    }

    // Every argument whose bit is set in mask is replaced by "".
    public AgentSeed(String name, String displayName, String description, String model, String systemPrompt, String toolsJson, String skillsJson, String multiagentJson, String configJson, String agentRole, String frameworkType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits run 1, 2, 4 ... 1024 in parameter order, so a mask of 40 (8 + 32) blanks model
        // and toolsJson and keeps the other nine arguments. The marker argument only separates
        // this signature from the main constructor and is never read.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : model, (mask & 16) != 0 ? "" : systemPrompt, (mask & 32) != 0 ? "" : toolsJson, (mask & 64) != 0 ? "" : skillsJson, (mask & 128) != 0 ? "" : multiagentJson, (mask & 256) != 0 ? "" : configJson, (mask & 512) != 0 ? "" : agentRole, (mask & 1024) != 0 ? "" : frameworkType);
    }

    // Every argument whose bit is set in mask is taken from agentSeed.
    public static AgentSeed copyDefault(AgentSeed agentSeed, String name, String displayName, String description, String model, String systemPrompt, String toolsJson, String skillsJson, String multiagentJson, String configJson, String agentRole, String frameworkType, int mask, Object marker) {
        // To change one field, a caller passes a mask with that field's bit clear and all others
        // set. For model that is 2047 - 8 = 2039, so only the model argument is used and the other
        // ten come from agentSeed. Unmasked arguments go straight to copy, so a null there still
        // fails its null check; marker is never read.
        if ((mask & 1) != 0) {
            name = agentSeed.name;
        }
        if ((mask & 2) != 0) {
            displayName = agentSeed.displayName;
        }
        if ((mask & 4) != 0) {
            description = agentSeed.description;
        }
        if ((mask & 8) != 0) {
            model = agentSeed.model;
        }
        if ((mask & 16) != 0) {
            systemPrompt = agentSeed.systemPrompt;
        }
        if ((mask & 32) != 0) {
            toolsJson = agentSeed.toolsJson;
        }
        if ((mask & 64) != 0) {
            skillsJson = agentSeed.skillsJson;
        }
        if ((mask & 128) != 0) {
            multiagentJson = agentSeed.multiagentJson;
        }
        if ((mask & 256) != 0) {
            configJson = agentSeed.configJson;
        }
        if ((mask & 512) != 0) {
            agentRole = agentSeed.agentRole;
        }
        if ((mask & 1024) != 0) {
            frameworkType = agentSeed.frameworkType;
        }
        // By this point every masked slot holds the original value, so copy receives a complete
        // set of eleven arguments.
        return agentSeed.copy(name, displayName, description, model, systemPrompt, toolsJson, skillsJson, multiagentJson, configJson, agentRole, frameworkType);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getAgentRole() {
        return this.agentRole;
    }

    @NotNull
    public final String getFrameworkType() {
        return this.frameworkType;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSeed)) {
            return false;
        }
        AgentSeed agentSeed = (AgentSeed) obj;
        // Compares the same eleven fields that hashCode mixes, so equal seeds always hash alike.
        // Intrinsics.areEqual is a null-tolerant equals.
        if (!Intrinsics.areEqual(this.name, agentSeed.name) || !Intrinsics.areEqual(this.displayName, agentSeed.displayName) || !Intrinsics.areEqual(this.description, agentSeed.description) || !Intrinsics.areEqual(this.model, agentSeed.model) || !Intrinsics.areEqual(this.systemPrompt, agentSeed.systemPrompt) || !Intrinsics.areEqual(this.toolsJson, agentSeed.toolsJson) || !Intrinsics.areEqual(this.skillsJson, agentSeed.skillsJson) || !Intrinsics.areEqual(this.multiagentJson, agentSeed.multiagentJson) || !Intrinsics.areEqual(this.configJson, agentSeed.configJson) || !Intrinsics.areEqual(this.agentRole, agentSeed.agentRole) || !Intrinsics.areEqual(this.frameworkType, agentSeed.frameworkType)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getModel() {
        return this.model;
    }

    @NotNull
    public final String getSystemPrompt() {
        return this.systemPrompt;
    }

    @NotNull
    public final String getToolsJson() {
        return this.toolsJson;
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes with the multiply-by-31 scheme in declaration order, so
        // swapping two field values generally changes the result. The fields are non-null, so no
        // null guard is needed.
        return (((((((((((((((((((this.name.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.description.hashCode()) * 31) + this.model.hashCode()) * 31) + this.systemPrompt.hashCode()) * 31) + this.toolsJson.hashCode()) * 31) + this.skillsJson.hashCode()) * 31) + this.multiagentJson.hashCode()) * 31) + this.configJson.hashCode()) * 31) + this.agentRole.hashCode()) * 31) + this.frameworkType.hashCode();
    }

    @NotNull
    public final String getSkillsJson() {
        return this.skillsJson;
    }

    @NotNull
    public final String getMultiagentJson() {
        return this.multiagentJson;
    }

    @NotNull
    public final String getConfigJson() {
        return this.configJson;
    }

    /**
     * Builds a new instance through the checking constructor rather than altering this one. The
     * receiver's own fields play no part, so every argument must be supplied, which copyDefault
     * arranges.
     */
    @NotNull
    public final AgentSeed copy(@NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String model, @NotNull String systemPrompt, @NotNull String toolsJson, @NotNull String skillsJson, @NotNull String multiagentJson, @NotNull String configJson, @NotNull String agentRole, @NotNull String frameworkType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(toolsJson, "toolsJson");
        Intrinsics.checkNotNullParameter(skillsJson, "skillsJson");
        Intrinsics.checkNotNullParameter(multiagentJson, "multiagentJson");
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        Intrinsics.checkNotNullParameter(agentRole, "agentRole");
        Intrinsics.checkNotNullParameter(frameworkType, "frameworkType");

        return new AgentSeed(name, displayName, description, model, systemPrompt, toolsJson, skillsJson, multiagentJson, configJson, agentRole, frameworkType);
    }

    /**
     * The Alias getters return exactly the same fields as the plain getters, so either form can be
     * used interchangeably.
     */
    @NotNull
    public final String getAgentRoleAlias() {
        return this.agentRole;
    }

    @NotNull
    public final String getConfigJsonAlias() {
        return this.configJson;
    }

    @NotNull
    public final String getDescriptionAlias() {
        return this.description;
    }

    @NotNull
    public final String getDisplayNameAlias() {
        return this.displayName;
    }

    @NotNull
    public final String getFrameworkTypeAlias() {
        return this.frameworkType;
    }

    @NotNull
    public final String getModelAlias() {
        return this.model;
    }

    @NotNull
    public final String getMultiagentJsonAlias() {
        return this.multiagentJson;
    }

    @NotNull
    public final String getNameAlias() {
        return this.name;
    }

    @NotNull
    public final String getSkillsJsonAlias() {
        return this.skillsJson;
    }

    @NotNull
    public final String getSystemPromptAlias() {
        return this.systemPrompt;
    }

    @NotNull
    public final String getToolsJsonAlias() {
        return this.toolsJson;
    }

    @Override
    @NotNull
    public String toString() {
        // The text includes systemPrompt and every JSON string in full, so it can be long. It is
        // built only from field values.
        return "AgentSeed(name=" + this.name + ", displayName=" + this.displayName + ", description=" + this.description + ", model=" + this.model + ", systemPrompt=" + this.systemPrompt + ", toolsJson=" + this.toolsJson + ", skillsJson=" + this.skillsJson + ", multiagentJson=" + this.multiagentJson + ", configJson=" + this.configJson + ", agentRole=" + this.agentRole + ", frameworkType=" + this.frameworkType + ")";
    }

    public AgentSeed() {
        // 2047 sets all eleven mask bits (1 + 2 + ... + 1024), so every field becomes "". Because
        // Gson uses an available no-argument constructor, a JSON object missing some keys leaves
        // those fields as "" rather than null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }
}
