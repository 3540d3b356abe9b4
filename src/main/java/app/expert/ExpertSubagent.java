/*
 * Immutable description of a subagent whose fields Gson fills from the snake_case JSON keys, and
 * which Android can carry between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: both walk the eight fields in declaration order.
 * Every field except the three strings is preceded by an int flag, and the lists and the map also
 * carry a size. equals, hashCode and toString cover all eight fields, and copy plus the two
 * mask-driven members build altered instances without changing this one.
 */
package app.expert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExpertSubagent implements Parcelable {
    @SerializedName("type")
    private final Integer type;
    
    @SerializedName("name")
    private final String name;
    
    @SerializedName("description")
    private final String description;
    
    @SerializedName("system_prompt")
    private final String systemPrompt;
    
    @SerializedName("expert_mcp_custom_configs")
    private final List<ExpertMcpCustomConfig> expertMcpCustomConfigs;
    
    @SerializedName("tool_groups")
    private final List<Long> toolGroups;
    
    @SerializedName("model_option")
    private final ModelOption modelOption;
    
    @SerializedName("extra")
    private final Map<String, String> extra;
    
    /**
     * Stores the given references directly, so the lists and map are shared with the caller rather
     * than copied; any argument may be null.
     */
    public ExpertSubagent(
        Integer type,
        String name,
        String description,
        String systemPrompt,
        List<ExpertMcpCustomConfig> expertMcpCustomConfigs,
        List<Long> toolGroups,
        ModelOption modelOption,
        Map<String, String> extra
    ) {
        this.type = type;
        this.name = name;
        this.description = description;
        this.systemPrompt = systemPrompt;
        this.expertMcpCustomConfigs = expertMcpCustomConfigs;
        this.toolGroups = toolGroups;
        this.modelOption = modelOption;
        this.extra = extra;
    }
    
    /**
     * Leaves every field null; Gson uses a no-arg constructor when one exists, so JSON keys that
     * are absent stay null.
     */
    public ExpertSubagent() {
        this(null, null, null, null, null, null, null, null);
    }
    
    public final Integer getType() {
        return type;
    }
    
    public final String getName() {
        return name;
    }
    
    public final String getDescription() {
        return description;
    }
    
    public final String getSystemPrompt() {
        return systemPrompt;
    }
    
    public final List<ExpertMcpCustomConfig> getExpertMcpCustomConfigs() {
        return expertMcpCustomConfigs;
    }
    
    public final List<Long> getToolGroups() {
        return toolGroups;
    }
    
    public final ModelOption getModelOption() {
        return modelOption;
    }
    
    public final Map<String, String> getExtra() {
        return extra;
    }
    
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ExpertSubagent> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ExpertSubagent> {
        @Override
        @NotNull
        public final ExpertSubagent createFromParcel(@NotNull Parcel parcel) {
            // The flag is read first and the value only when the flag is nonzero: a parcel holding
            // 1 then 7 gives type 7, while a leading 0 gives null and consumes nothing further.
            Integer typeValue = parcel.readInt() == 0 ? null : parcel.readInt();
            // Strings carry no flag because Parcel.writeString and readString already encode null;
            // they must be read in the same order as written: name, description, systemPrompt.
            String nameValue = parcel.readString();
            String descriptionValue = parcel.readString();
            String systemPromptValue = parcel.readString();
            
            List<ExpertMcpCustomConfig> expertMcpCustomConfigsValue;
            if (parcel.readInt() == 0) {
                expertMcpCustomConfigsValue = null;
            } else {
                // The size follows the flag; each element is decoded by
                // ExpertMcpCustomConfig.CREATOR, which must consume exactly the bytes its
                // writeToParcel produced, or every later field is misread.
                int size = parcel.readInt();
                expertMcpCustomConfigsValue = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    expertMcpCustomConfigsValue.add(ExpertMcpCustomConfig.CREATOR.createFromParcel(parcel));
                }
            }
            
            List<Long> toolGroupsValue;
            if (parcel.readInt() == 0) {
                toolGroupsValue = null;
            } else {
                int size = parcel.readInt();
                toolGroupsValue = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    // Each long is boxed into the list in the order it was written.
                    toolGroupsValue.add(parcel.readLong());
                }
            }
            
            // Uses the same flag scheme as type, but the present case delegates to
            // ModelOption.CREATOR, which reads a string then an int.
            ModelOption modelOptionValue = parcel.readInt() == 0 ? null : ModelOption.CREATOR.createFromParcel(parcel);
            
            Map<String, String> extraValue;
            if (parcel.readInt() == 0) {
                extraValue = null;
            } else {
                int size = parcel.readInt();
                // A LinkedHashMap keeps the entries in parcel order; each entry is a key string
                // followed by its value string, and a repeated key would keep only its last value.
                extraValue = new LinkedHashMap<>(size);
                for (int i = 0; i != size; ++i) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    extraValue.put(key, value);
                }
            }
            
            return new ExpertSubagent(
                typeValue, nameValue, descriptionValue, systemPromptValue,
                expertMcpCustomConfigsValue, toolGroupsValue, modelOptionValue, extraValue
            );
        }
        
        @Override
        @NotNull
        public final ExpertSubagent[] newArray(int size) {
            return new ExpertSubagent[size];
        }
    }
    
    @Override
    public int describeContents() {
        // Returning 0 signals that the parcel holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (type == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The Integer is unboxed here; the reader expects exactly one int after the 1 flag.
            dest.writeInt(type);
        }
        
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(systemPrompt);
        
        if (expertMcpCustomConfigs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Writing the size after the presence flag lets the reader tell a null list (flag 0)
            // from an empty one (flag 1, size 0).
            dest.writeInt(expertMcpCustomConfigs.size());
            for (ExpertMcpCustomConfig config : expertMcpCustomConfigs) {
                // Elements must be non-null, since each one writes itself straight into the same
                // parcel.
                config.writeToParcel(dest, flags);
            }
        }
        
        if (toolGroups == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(toolGroups.size());
            for (Long group : toolGroups) {
                // Elements must be non-null because each Long is unboxed for writeLong.
                dest.writeLong(group);
            }
        }
        
        if (modelOption == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // No size is needed here, because ModelOption writes a fixed string-then-int pair.
            modelOption.writeToParcel(dest, flags);
        }
        
        if (extra == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(extra.size());
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                dest.writeString(entry.getKey());
                // Key and value are written as an adjacent pair, matching the read loop.
                dest.writeString(entry.getValue());
            }
        }
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSubagent)) {
            return false;
        }
        ExpertSubagent that = (ExpertSubagent) other;
        
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal; the lists
        // and the map compare by content through their own equals.
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(systemPrompt, that.systemPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(expertMcpCustomConfigs, that.expertMcpCustomConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(toolGroups, that.toolGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelOption, that.modelOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, that.extra)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same fields that equals checks, with null
        // contributing 0, so equal objects hash equally; an instance with all fields null hashes
        // to 0.
        int result = type == null ? 0 : type.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (systemPrompt == null ? 0 : systemPrompt.hashCode());
        result = 31 * result + (expertMcpCustomConfigs == null ? 0 : expertMcpCustomConfigs.hashCode());
        result = 31 * result + (toolGroups == null ? 0 : toolGroups.hashCode());
        result = 31 * result + (modelOption == null ? 0 : modelOption.hashCode());
        result = 31 * result + (extra == null ? 0 : extra.hashCode());
        return result;
    }
    
    @NotNull
    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "ExpertSubagent(" +
            "type=" + type + ", " +
            "name=" + name + ", " +
            "description=" + description + ", " +
            "systemPrompt=" + systemPrompt + ", " +
            "expertMcpCustomConfigs=" + expertMcpCustomConfigs + ", " +
            "toolGroups=" + toolGroups + ", " +
            "modelOption=" + modelOption + ", " +
            "extra=" + extra +
            ")";
    }
    
    /**
     * These alias getters return the same fields as the plain getters.
     */
    public final Integer getTypeAlias() {
        return type;
    }
    
    public final String getNameAlias() {
        return name;
    }
    
    public final String getDescriptionAlias() {
        return description;
    }
    
    public final String getSystemPromptAlias() {
        return systemPrompt;
    }
    
    public final List<ExpertMcpCustomConfig> getExpertMcpCustomConfigsAlias() {
        return expertMcpCustomConfigs;
    }
    
    public final List<Long> getToolGroupsAlias() {
        return toolGroups;
    }
    
    public final ModelOption getModelOptionAlias() {
        return modelOption;
    }
    
    public final Map<String, String> getExtraAlias() {
        return extra;
    }
    
    @NotNull
    public final ExpertSubagent copy(
        Integer type,
        String name,
        String description,
        String systemPrompt,
        List<ExpertMcpCustomConfig> expertMcpCustomConfigs,
        List<Long> toolGroups,
        ModelOption modelOption,
        Map<String, String> extra
    ) {
        // Builds a fresh instance from exactly the given arguments; unlike copy$default, nothing
        // is taken from this one.
        return new ExpertSubagent(type, name, description, systemPrompt, expertMcpCustomConfigs, toolGroups, modelOption, extra);
    }
    
    // Each set bit in mask keeps this instance's current value for that property
    public static ExpertSubagent copy$default(
        ExpertSubagent instance,
        Integer type,
        String name,
        String description,
        String systemPrompt,
        List<ExpertMcpCustomConfig> expertMcpCustomConfigs,
        List<Long> toolGroups,
        ModelOption modelOption,
        Map<String, String> extra,
        int mask,
        Object ignore
    ) {
        // Bits run 1, 2, 4 and so on up to 128 in field declaration order; for example, mask 10 (2
        // + 8) keeps this instance's name and systemPrompt and takes the other six fields from the
        // arguments.
        return instance.copy(
            (mask & 1) != 0 ? instance.type : type,
            (mask & 2) != 0 ? instance.name : name,
            (mask & 4) != 0 ? instance.description : description,
            (mask & 8) != 0 ? instance.systemPrompt : systemPrompt,
            (mask & 16) != 0 ? instance.expertMcpCustomConfigs : expertMcpCustomConfigs,
            (mask & 32) != 0 ? instance.toolGroups : toolGroups,
            (mask & 64) != 0 ? instance.modelOption : modelOption,
            (mask & 128) != 0 ? instance.extra : extra
        );
    }
    
    // Each set bit in mask replaces that argument with its default (null)
    public ExpertSubagent(
        Integer type,
        String name,
        String description,
        String systemPrompt,
        List<ExpertMcpCustomConfig> expertMcpCustomConfigs,
        List<Long> toolGroups,
        ModelOption modelOption,
        Map<String, String> extra,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        // With mask 255 every bit is set, and the result equals the no-arg constructor's all-null
        // instance; mask 0 passes all arguments through.
        this(
            (mask & 1) != 0 ? null : type,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : description,
            (mask & 8) != 0 ? null : systemPrompt,
            (mask & 16) != 0 ? null : expertMcpCustomConfigs,
            (mask & 32) != 0 ? null : toolGroups,
            (mask & 64) != 0 ? null : modelOption,
            (mask & 128) != 0 ? null : extra
        );
    }
}
