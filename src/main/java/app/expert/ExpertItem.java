/*
 * Holds one expert record as immutable data, filled by Gson from the JSON keys in the
 * SerializedName annotations and passed between Android components as a Parcelable. There are
 * thirty-one final fields, and all are nullable except previewUrls. Each constructor path and both
 * copy methods end in the main constructor, which stores the arguments and rejects a null
 * previewUrls. equals, hashCode and toString all cover the same fields in declaration order.
 * writeToParcel and Creator.createFromParcel must write and read the fields in the same order and
 * format, because the Parcel stores bare values with no field names.
 */
package app.expert;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Parcelize annotation marks the class as parcelable. The writeToParcel method and the Creator
 * class below carry out that contract by hand, field by field.
 */
@kotlinx.parcelize.Parcelize()
public final class ExpertItem implements android.os.Parcelable {
    /**
     * Each SerializedName value is the JSON key Gson uses for the field. Renaming the Java field
     * leaves the JSON key unchanged, but editing the annotation value changes which key is read
     * and written.
     */
    @com.google.gson.annotations.SerializedName(value = "id")
    @Nullable()
    private final java.lang.Long id;
    /**
     * The class keeps chatId and id as separate values and never derives one from the other.
     */
    @com.google.gson.annotations.SerializedName(value = "chat_id")
    @Nullable()
    private final java.lang.Long chatId;
    @com.google.gson.annotations.SerializedName(value = "creator_id")
    @Nullable()
    private final java.lang.String creatorId;
    @com.google.gson.annotations.SerializedName(value = "icon_url")
    @Nullable()
    private final java.lang.String iconUrl;
    @com.google.gson.annotations.SerializedName(value = "type")
    @Nullable()
    private final java.lang.Integer type;
    @com.google.gson.annotations.SerializedName(value = "publish_status")
    @Nullable()
    private final java.lang.Integer publishStatus;
    @com.google.gson.annotations.SerializedName(value = "name")
    @Nullable()
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "description")
    @Nullable()
    private final java.lang.String description;
    @com.google.gson.annotations.SerializedName(value = "instructions_text")
    @Nullable()
    private final java.lang.String instructionsText;
    /**
     * This list and mcpCustomConfigsCompleteSet have the same element type but are independent
     * fields. The class never fills one from the other, and each is parceled on its own.
     */
    @com.google.gson.annotations.SerializedName(value = "mcp_custom_configs")
    @Nullable()
    private final java.util.List<ExpertMcpCustomConfig> mcpCustomConfigs;
    @com.google.gson.annotations.SerializedName(value = "model_option")
    @Nullable()
    private final ModelOption modelOption;
    /**
     * This list holds plain Long values, while subAgents holds full ExpertSubagent objects. In the
     * parcel, each id is written as a raw long.
     */
    @com.google.gson.annotations.SerializedName(value = "builtin_subagent_ids")
    @Nullable()
    private final java.util.List<java.lang.Long> builtinSubagentIds;
    @com.google.gson.annotations.SerializedName(value = "sub_agents")
    @Nullable()
    private final java.util.List<ExpertSubagent> subAgents;
    @com.google.gson.annotations.SerializedName(value = "skills")
    @Nullable()
    private final java.util.List<ExpertSkill> skills;
    @com.google.gson.annotations.SerializedName(value = "need_supabase")
    @Nullable()
    private final java.lang.Boolean needSupabase;
    @com.google.gson.annotations.SerializedName(value = "envs")
    @Nullable()
    private final java.util.List<java.lang.String> envs;
    @com.google.gson.annotations.SerializedName(value = "tags")
    @Nullable()
    private final java.util.List<java.lang.String> tags;
    @com.google.gson.annotations.SerializedName(value = "view_count")
    @Nullable()
    private final java.lang.Long viewCount;
    @com.google.gson.annotations.SerializedName(value = "popular_score")
    @Nullable()
    private final java.lang.Long popularScore;
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    @Nullable()
    private final java.lang.String coverUrl;
    @com.google.gson.annotations.SerializedName(value = "parent_id")
    @Nullable()
    private final java.lang.Long parentId;
    @com.google.gson.annotations.SerializedName(value = "is_pinned")
    @Nullable()
    private final java.lang.Boolean isPinned;
    @com.google.gson.annotations.SerializedName(value = "starters")
    @Nullable()
    private final java.util.List<ExpertStarter> starters;
    /**
     * This is the only field marked NotNull. The constructor and copy reject null here, hashCode
     * calls previewUrls.hashCode() without a null guard, and the defaulting constructor supplies
     * an empty list instead of null.
     */
    @com.google.gson.annotations.SerializedName(value = "preview_urls")
    @NotNull()
    private final java.util.List<java.lang.String> previewUrls;
    @com.google.gson.annotations.SerializedName(value = "creator_name")
    @Nullable()
    private final java.lang.String creatorName;
    @com.google.gson.annotations.SerializedName(value = "featured_tags")
    @Nullable()
    private final java.util.List<java.lang.String> featuredTags;
    @com.google.gson.annotations.SerializedName(value = "mcp_custom_configs_complete_set")
    @Nullable()
    private final java.util.List<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet;
    @com.google.gson.annotations.SerializedName(value = "up_vote_count")
    @Nullable()
    private final java.lang.Long upVoteCount;
    @com.google.gson.annotations.SerializedName(value = "vote_status")
    @Nullable()
    private final java.lang.Integer voteStatus;
    @com.google.gson.annotations.SerializedName(value = "create_timestamp")
    @Nullable()
    private final java.lang.Long createTimestamp;
    @com.google.gson.annotations.SerializedName(value = "update_timestamp")
    @Nullable()
    private final java.lang.Long updateTimestamp;
    /**
     * Android finds this static field by name when it rebuilds ExpertItem objects from a Parcel.
     * It is assigned in the static initializer near the end of the class.
     */
    @NotNull()
    public static final android.os.Parcelable.Creator<ExpertItem> CREATOR;
    
    public ExpertItem(@Nullable()
    java.lang.Long id, @Nullable()
    java.lang.Long chatId, @Nullable()
    java.lang.String creatorId, @Nullable()
    java.lang.String iconUrl, @Nullable()
    java.lang.Integer type, @Nullable()
    java.lang.Integer publishStatus, @Nullable()
    java.lang.String name, @Nullable()
    java.lang.String description, @Nullable()
    java.lang.String instructionsText, @Nullable()
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigs, @Nullable()
    ModelOption modelOption, @Nullable()
    java.util.List<java.lang.Long> builtinSubagentIds, @Nullable()
    java.util.List<ExpertSubagent> subAgents, @Nullable()
    java.util.List<ExpertSkill> skills, @Nullable()
    java.lang.Boolean needSupabase, @Nullable()
    java.util.List<java.lang.String> envs, @Nullable()
    java.util.List<java.lang.String> tags, @Nullable()
    java.lang.Long viewCount, @Nullable()
    java.lang.Long popularScore, @Nullable()
    java.lang.String coverUrl, @Nullable()
    java.lang.Long parentId, @Nullable()
    java.lang.Boolean isPinned, @Nullable()
    java.util.List<ExpertStarter> starters, @NotNull()
    java.util.List<java.lang.String> previewUrls, @Nullable()
    java.lang.String creatorName, @Nullable()
    java.util.List<java.lang.String> featuredTags, @Nullable()
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet, @Nullable()
    java.lang.Long upVoteCount, @Nullable()
    java.lang.Integer voteStatus, @Nullable()
    java.lang.Long createTimestamp, @Nullable()
    java.lang.Long updateTimestamp) {
        // Every other way of creating an instance ends here, including the defaulting constructor,
        // copy and the Parcel creator. Any validation added to this constructor therefore applies
        // to all of them.
        super();
        // This throws before any field is assigned if previewUrls is null, so a constructed item
        // never has a null previewUrls.
        Intrinsics.checkNotNullParameter(previewUrls, "previewUrls");
        // Arguments are stored as the given references, with no copying. A mutable list passed in
        // is shared with the caller, and later changes to it show up in this item, in its equals
        // and in its hashCode.
        this.id = id;
        this.chatId = chatId;
        this.creatorId = creatorId;
        this.iconUrl = iconUrl;
        this.type = type;
        this.publishStatus = publishStatus;
        this.name = name;
        this.description = description;
        this.instructionsText = instructionsText;
        this.mcpCustomConfigs = mcpCustomConfigs;
        this.modelOption = modelOption;
        this.builtinSubagentIds = builtinSubagentIds;
        this.subAgents = subAgents;
        this.skills = skills;
        this.needSupabase = needSupabase;
        this.envs = envs;
        this.tags = tags;
        this.viewCount = viewCount;
        this.popularScore = popularScore;
        this.coverUrl = coverUrl;
        this.parentId = parentId;
        this.isPinned = isPinned;
        this.starters = starters;
        this.previewUrls = previewUrls;
        this.creatorName = creatorName;
        this.featuredTags = featuredTags;
        this.mcpCustomConfigsCompleteSet = mcpCustomConfigsCompleteSet;
        this.upVoteCount = upVoteCount;
        this.voteStatus = voteStatus;
        this.createTimestamp = createTimestamp;
        this.updateTimestamp = updateTimestamp;
    }
    
    // Kotlin default-argument constructor: every parameter whose bit is set in mask takes its default value.
    public ExpertItem(java.lang.Long id, java.lang.Long chatId, java.lang.String creatorId, java.lang.String iconUrl,
    java.lang.Integer type, java.lang.Integer publishStatus, java.lang.String name, java.lang.String description,
    java.lang.String instructionsText, java.util.List<ExpertMcpCustomConfig> mcpCustomConfigs,
    ModelOption modelOption, java.util.List<java.lang.Long> builtinSubagentIds,
    java.util.List<ExpertSubagent> subAgents, java.util.List<ExpertSkill> skills, java.lang.Boolean needSupabase,
    java.util.List<java.lang.String> envs, java.util.List<java.lang.String> tags, java.lang.Long viewCount,
    java.lang.Long popularScore, java.lang.String coverUrl, java.lang.Long parentId, java.lang.Boolean isPinned,
    java.util.List<ExpertStarter> starters, java.util.List<java.lang.String> previewUrls,
    java.lang.String creatorName, java.util.List<java.lang.String> featuredTags,
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet, java.lang.Long upVoteCount,
    java.lang.Integer voteStatus, java.lang.Long createTimestamp, java.lang.Long updateTimestamp, int mask,
    DefaultConstructorMarker marker) {
        // A parameter whose mask bit is set is replaced by its default, and the others pass
        // through. For example, mask 0x800001 sets bit 0x1, so id becomes null, and bit 0x800000,
        // so previewUrls becomes an empty list; the other twenty-nine arguments are used as given.
        // The marker parameter is never read. Its only job is to give this constructor a signature
        // distinct from the main one.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : chatId, (mask & 4) != 0 ? null : creatorId,
                (mask & 8) != 0 ? null : iconUrl, (mask & 0x10) != 0 ? null : type,
                (mask & 0x20) != 0 ? null : publishStatus, (mask & 0x40) != 0 ? null : name,
                (mask & 0x80) != 0 ? null : description, (mask & 0x100) != 0 ? null : instructionsText,
                (mask & 0x200) != 0 ? null : mcpCustomConfigs, (mask & 0x400) != 0 ? null : modelOption,
                (mask & 0x800) != 0 ? null : builtinSubagentIds, (mask & 0x1000) != 0 ? null : subAgents,
                (mask & 0x2000) != 0 ? null : skills, (mask & 0x4000) != 0 ? null : needSupabase,
                (mask & 0x8000) != 0 ? null : envs, (mask & 0x10000) != 0 ? null : tags,
                (mask & 0x20000) != 0 ? null : viewCount, (mask & 0x40000) != 0 ? null : popularScore,
                (mask & 0x80000) != 0 ? null : coverUrl, (mask & 0x100000) != 0 ? null : parentId,
                (mask & 0x200000) != 0 ? null : isPinned, (mask & 0x400000) != 0 ? null : starters,
                (mask & 0x800000) != 0 ? CollectionsKt.<java.lang.String>emptyList() : previewUrls,
                (mask & 0x1000000) != 0 ? null : creatorName, (mask & 0x2000000) != 0 ? null : featuredTags,
                (mask & 0x4000000) != 0 ? null : mcpCustomConfigsCompleteSet,
                (mask & 0x8000000) != 0 ? null : upVoteCount, (mask & 0x10000000) != 0 ? null : voteStatus,
                (mask & 0x20000000) != 0 ? null : createTimestamp,
                (mask & 0x40000000) != 0 ? null : updateTimestamp);
    }
    
    /**
     * Integer.MAX_VALUE is 0x7FFFFFFF, which has bits 0 through 30 set. Those are exactly the
     * thirty-one bits the defaulting constructor tests, so every field gets its default: null for
     * thirty fields and an empty list for previewUrls. Gson can use this no-argument constructor
     * and then set only the fields present in the JSON. An absent preview_urls key therefore
     * leaves the empty list in place.
     */
    public ExpertItem() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, null);
    }
    
    /**
     * componentN returns the field of the Nth constructor parameter, so component1 is id and
     * component31 is updateTimestamp. The methods appear here sorted as text, which is why
     * component10 follows component1. They support Kotlin positional destructuring.
     */
    @Nullable()
    public final java.lang.Long component1() {
        return id;
    }
    
    @Nullable()
    public final java.util.List<ExpertMcpCustomConfig> component10() {
        return mcpCustomConfigs;
    }
    
    @Nullable()
    public final ModelOption component11() {
        return modelOption;
    }
    
    @Nullable()
    public final java.util.List<java.lang.Long> component12() {
        return builtinSubagentIds;
    }
    
    @Nullable()
    public final java.util.List<ExpertSubagent> component13() {
        return subAgents;
    }
    
    @Nullable()
    public final java.util.List<ExpertSkill> component14() {
        return skills;
    }
    
    @Nullable()
    public final java.lang.Boolean component15() {
        return needSupabase;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> component16() {
        return envs;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> component17() {
        return tags;
    }
    
    @Nullable()
    public final java.lang.Long component18() {
        return viewCount;
    }
    
    @Nullable()
    public final java.lang.Long component19() {
        return popularScore;
    }
    
    @Nullable()
    public final java.lang.Long component2() {
        return chatId;
    }
    
    @Nullable()
    public final java.lang.String component20() {
        return coverUrl;
    }
    
    @Nullable()
    public final java.lang.Long component21() {
        return parentId;
    }
    
    @Nullable()
    public final java.lang.Boolean component22() {
        return isPinned;
    }
    
    @Nullable()
    public final java.util.List<ExpertStarter> component23() {
        return starters;
    }
    
    /**
     * component24 matches getPreviewUrls and keeps its NotNull guarantee.
     */
    @NotNull()
    public final java.util.List<java.lang.String> component24() {
        return previewUrls;
    }
    
    @Nullable()
    public final java.lang.String component25() {
        return creatorName;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> component26() {
        return featuredTags;
    }
    
    @Nullable()
    public final java.util.List<ExpertMcpCustomConfig> component27() {
        return mcpCustomConfigsCompleteSet;
    }
    
    @Nullable()
    public final java.lang.Long component28() {
        return upVoteCount;
    }
    
    @Nullable()
    public final java.lang.Integer component29() {
        return voteStatus;
    }
    
    @Nullable()
    public final java.lang.String component3() {
        return creatorId;
    }
    
    @Nullable()
    public final java.lang.Long component30() {
        return createTimestamp;
    }
    
    @Nullable()
    public final java.lang.Long component31() {
        return updateTimestamp;
    }
    
    @Nullable()
    public final java.lang.String component4() {
        return iconUrl;
    }
    
    @Nullable()
    public final java.lang.Integer component5() {
        return type;
    }
    
    @Nullable()
    public final java.lang.Integer component6() {
        return publishStatus;
    }
    
    @Nullable()
    public final java.lang.String component7() {
        return name;
    }
    
    @Nullable()
    public final java.lang.String component8() {
        return description;
    }
    
    @Nullable()
    public final java.lang.String component9() {
        return instructionsText;
    }
    
    /**
     * The getters return the stored references directly. A returned list is the same object held
     * by this item, not a copy.
     */
    @Nullable()
    public final java.lang.Long getId() {
        return id;
    }
    
    @Nullable()
    public final java.lang.Long getChatId() {
        return chatId;
    }
    
    @Nullable()
    public final java.lang.String getCreatorId() {
        return creatorId;
    }
    
    @Nullable()
    public final java.lang.String getIconUrl() {
        return iconUrl;
    }
    
    /**
     * type, publishStatus and voteStatus are raw Integer codes. This class only stores, compares
     * and parcels them and gives them no meaning.
     */
    @Nullable()
    public final java.lang.Integer getType() {
        return type;
    }
    
    @Nullable()
    public final java.lang.Integer getPublishStatus() {
        return publishStatus;
    }
    
    @Nullable()
    public final java.lang.String getName() {
        return name;
    }
    
    @Nullable()
    public final java.lang.String getDescription() {
        return description;
    }
    
    @Nullable()
    public final java.lang.String getInstructionsText() {
        return instructionsText;
    }
    
    @Nullable()
    public final java.util.List<ExpertMcpCustomConfig> getMcpCustomConfigs() {
        return mcpCustomConfigs;
    }
    
    @Nullable()
    public final ModelOption getModelOption() {
        return modelOption;
    }
    
    @Nullable()
    public final java.util.List<java.lang.Long> getBuiltinSubagentIds() {
        return builtinSubagentIds;
    }
    
    @Nullable()
    public final java.util.List<ExpertSubagent> getSubAgents() {
        return subAgents;
    }
    
    @Nullable()
    public final java.util.List<ExpertSkill> getSkills() {
        return skills;
    }
    
    @Nullable()
    public final java.lang.Boolean getNeedSupabase() {
        return needSupabase;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> getEnvs() {
        return envs;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> getTags() {
        return tags;
    }
    
    @Nullable()
    public final java.lang.Long getViewCount() {
        return viewCount;
    }
    
    @Nullable()
    public final java.lang.Long getPopularScore() {
        return popularScore;
    }
    
    @Nullable()
    public final java.lang.String getCoverUrl() {
        return coverUrl;
    }
    
    @Nullable()
    public final java.lang.Long getParentId() {
        return parentId;
    }
    
    /**
     * This getter is named isPinned but returns a nullable Boolean. Callers must check for null
     * before unboxing it to a boolean condition.
     */
    @Nullable()
    public final java.lang.Boolean isPinned() {
        return isPinned;
    }
    
    @Nullable()
    public final java.util.List<ExpertStarter> getStarters() {
        return starters;
    }
    
    /**
     * This getter returns a non-null value because the constructor check runs on every creation
     * path.
     */
    @NotNull()
    public final java.util.List<java.lang.String> getPreviewUrls() {
        return previewUrls;
    }
    
    @Nullable()
    public final java.lang.String getCreatorName() {
        return creatorName;
    }
    
    @Nullable()
    public final java.util.List<java.lang.String> getFeaturedTags() {
        return featuredTags;
    }
    
    @Nullable()
    public final java.util.List<ExpertMcpCustomConfig> getMcpCustomConfigsCompleteSet() {
        return mcpCustomConfigsCompleteSet;
    }
    
    @Nullable()
    public final java.lang.Long getUpVoteCount() {
        return upVoteCount;
    }
    
    @Nullable()
    public final java.lang.Integer getVoteStatus() {
        return voteStatus;
    }
    
    @Nullable()
    public final java.lang.Long getCreateTimestamp() {
        return createTimestamp;
    }
    
    @Nullable()
    public final java.lang.Long getUpdateTimestamp() {
        return updateTimestamp;
    }
    
    /**
     * This call builds a new item from exactly the values passed in. Lists are passed by
     * reference, so the copy shares them with whatever the caller supplies.
     */
    @NotNull()
    public final ExpertItem copy(@Nullable()
    java.lang.Long id, @Nullable()
    java.lang.Long chatId, @Nullable()
    java.lang.String creatorId, @Nullable()
    java.lang.String iconUrl, @Nullable()
    java.lang.Integer type, @Nullable()
    java.lang.Integer publishStatus, @Nullable()
    java.lang.String name, @Nullable()
    java.lang.String description, @Nullable()
    java.lang.String instructionsText, @Nullable()
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigs, @Nullable()
    ModelOption modelOption, @Nullable()
    java.util.List<java.lang.Long> builtinSubagentIds, @Nullable()
    java.util.List<ExpertSubagent> subAgents, @Nullable()
    java.util.List<ExpertSkill> skills, @Nullable()
    java.lang.Boolean needSupabase, @Nullable()
    java.util.List<java.lang.String> envs, @Nullable()
    java.util.List<java.lang.String> tags, @Nullable()
    java.lang.Long viewCount, @Nullable()
    java.lang.Long popularScore, @Nullable()
    java.lang.String coverUrl, @Nullable()
    java.lang.Long parentId, @Nullable()
    java.lang.Boolean isPinned, @Nullable()
    java.util.List<ExpertStarter> starters, @NotNull()
    java.util.List<java.lang.String> previewUrls, @Nullable()
    java.lang.String creatorName, @Nullable()
    java.util.List<java.lang.String> featuredTags, @Nullable()
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet, @Nullable()
    java.lang.Long upVoteCount, @Nullable()
    java.lang.Integer voteStatus, @Nullable()
    java.lang.Long createTimestamp, @Nullable()
    java.lang.Long updateTimestamp) {
        // This check matches the constructor's. A null previewUrls fails here first, before
        // construction starts.
        Intrinsics.checkNotNullParameter(previewUrls, "previewUrls");
        return new ExpertItem(id, chatId, creatorId, iconUrl, type, publishStatus, name, description,
                instructionsText, mcpCustomConfigs, modelOption, builtinSubagentIds, subAgents, skills, needSupabase,
                envs, tags, viewCount, popularScore, coverUrl, parentId, isPinned, starters, previewUrls, creatorName,
                featuredTags, mcpCustomConfigsCompleteSet, upVoteCount, voteStatus, createTimestamp, updateTimestamp);
    }
    
    // Kotlin copy with default arguments: every parameter whose bit is set in mask keeps the value of item.
    public static ExpertItem copy$default(ExpertItem item, java.lang.Long id, java.lang.Long chatId,
    java.lang.String creatorId, java.lang.String iconUrl, java.lang.Integer type, java.lang.Integer publishStatus,
    java.lang.String name, java.lang.String description, java.lang.String instructionsText,
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigs, ModelOption modelOption,
    java.util.List<java.lang.Long> builtinSubagentIds, java.util.List<ExpertSubagent> subAgents,
    java.util.List<ExpertSkill> skills, java.lang.Boolean needSupabase, java.util.List<java.lang.String> envs,
    java.util.List<java.lang.String> tags, java.lang.Long viewCount, java.lang.Long popularScore,
    java.lang.String coverUrl, java.lang.Long parentId, java.lang.Boolean isPinned,
    java.util.List<ExpertStarter> starters, java.util.List<java.lang.String> previewUrls,
    java.lang.String creatorName, java.util.List<java.lang.String> featuredTags,
    java.util.List<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet, java.lang.Long upVoteCount,
    java.lang.Integer voteStatus, java.lang.Long createTimestamp, java.lang.Long updateTimestamp, int mask,
    java.lang.Object unused) {
        // A set bit keeps item's field and a clear bit uses the argument. For example, to change
        // only name, pass mask 0x7FFFFFBF, which is every bit except 0x40; only the name argument
        // is then read, and the other thirty values come from item. If bit 0x800000 is clear and
        // previewUrls is null, the inner copy throws. The trailing Object parameter is never read.
        return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.chatId : chatId,
                (mask & 4) != 0 ? item.creatorId : creatorId, (mask & 8) != 0 ? item.iconUrl : iconUrl,
                (mask & 0x10) != 0 ? item.type : type, (mask & 0x20) != 0 ? item.publishStatus : publishStatus,
                (mask & 0x40) != 0 ? item.name : name, (mask & 0x80) != 0 ? item.description : description,
                (mask & 0x100) != 0 ? item.instructionsText : instructionsText,
                (mask & 0x200) != 0 ? item.mcpCustomConfigs : mcpCustomConfigs,
                (mask & 0x400) != 0 ? item.modelOption : modelOption,
                (mask & 0x800) != 0 ? item.builtinSubagentIds : builtinSubagentIds,
                (mask & 0x1000) != 0 ? item.subAgents : subAgents, (mask & 0x2000) != 0 ? item.skills : skills,
                (mask & 0x4000) != 0 ? item.needSupabase : needSupabase, (mask & 0x8000) != 0 ? item.envs : envs,
                (mask & 0x10000) != 0 ? item.tags : tags, (mask & 0x20000) != 0 ? item.viewCount : viewCount,
                (mask & 0x40000) != 0 ? item.popularScore : popularScore,
                (mask & 0x80000) != 0 ? item.coverUrl : coverUrl, (mask & 0x100000) != 0 ? item.parentId : parentId,
                (mask & 0x200000) != 0 ? item.isPinned : isPinned, (mask & 0x400000) != 0 ? item.starters : starters,
                (mask & 0x800000) != 0 ? item.previewUrls : previewUrls,
                (mask & 0x1000000) != 0 ? item.creatorName : creatorName,
                (mask & 0x2000000) != 0 ? item.featuredTags : featuredTags,
                (mask & 0x4000000) != 0 ? item.mcpCustomConfigsCompleteSet : mcpCustomConfigsCompleteSet,
                (mask & 0x8000000) != 0 ? item.upVoteCount : upVoteCount,
                (mask & 0x10000000) != 0 ? item.voteStatus : voteStatus,
                (mask & 0x20000000) != 0 ? item.createTimestamp : createTimestamp,
                (mask & 0x40000000) != 0 ? item.updateTimestamp : updateTimestamp);
    }
    
    /**
     * Two items are equal only when all thirty-one fields match pairwise. The class is final, so
     * there is no subclass to break symmetry.
     */
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        // The identity shortcut skips the field-by-field comparison when an item is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field access.
        if (!(other instanceof ExpertItem)) {
            return false;
        }
        ExpertItem item = (ExpertItem) other;
        // Intrinsics.areEqual treats two nulls as equal, and null against a value as unequal;
        // otherwise it calls equals. Lists are compared element by element through List.equals,
        // and nested objects through their own equals. The method returns at the first mismatch,
        // in declaration order.
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(chatId, item.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(creatorId, item.creatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, item.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, item.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishStatus, item.publishStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, item.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructionsText, item.instructionsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(mcpCustomConfigs, item.mcpCustomConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelOption, item.modelOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(builtinSubagentIds, item.builtinSubagentIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(subAgents, item.subAgents)) {
            return false;
        }
        if (!Intrinsics.areEqual(skills, item.skills)) {
            return false;
        }
        if (!Intrinsics.areEqual(needSupabase, item.needSupabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(envs, item.envs)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, item.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewCount, item.viewCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(popularScore, item.popularScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, item.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, item.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(isPinned, item.isPinned)) {
            return false;
        }
        if (!Intrinsics.areEqual(starters, item.starters)) {
            return false;
        }
        // previewUrls is never null, so two items with empty preview lists compare equal here even
        // if one list came from the defaulting constructor and the other from a Parcel.
        if (!Intrinsics.areEqual(previewUrls, item.previewUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(creatorName, item.creatorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(featuredTags, item.featuredTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(mcpCustomConfigsCompleteSet, item.mcpCustomConfigsCompleteSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(upVoteCount, item.upVoteCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(voteStatus, item.voteStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(createTimestamp, item.createTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateTimestamp, item.updateTimestamp)) {
            return false;
        }
        return true;
    }
    
    /**
     * The hash uses the same fields as equals, so equal items produce equal hash codes. The caveat
     * is that a shared mutable list changed after construction also changes the hash of an item
     * already stored in a hashed collection.
     */
    @java.lang.Override()
    public int hashCode() {
        // A null field contributes 0. For example, with id null and chatId 5L, the result is 0
        // after the first step and 0*31+5 = 5 after the second, because Long.hashCode(5) is 5.
        int result = id == null ? 0 : id.hashCode();
        // Each step multiplies the running result by 31 before adding the next field's hash. Int
        // overflow wraps silently, which only scrambles the hash further and raises no error.
        result = result * 31 + (chatId == null ? 0 : chatId.hashCode());
        result = result * 31 + (creatorId == null ? 0 : creatorId.hashCode());
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (publishStatus == null ? 0 : publishStatus.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (instructionsText == null ? 0 : instructionsText.hashCode());
        result = result * 31 + (mcpCustomConfigs == null ? 0 : mcpCustomConfigs.hashCode());
        result = result * 31 + (modelOption == null ? 0 : modelOption.hashCode());
        result = result * 31 + (builtinSubagentIds == null ? 0 : builtinSubagentIds.hashCode());
        result = result * 31 + (subAgents == null ? 0 : subAgents.hashCode());
        result = result * 31 + (skills == null ? 0 : skills.hashCode());
        result = result * 31 + (needSupabase == null ? 0 : needSupabase.hashCode());
        result = result * 31 + (envs == null ? 0 : envs.hashCode());
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        result = result * 31 + (viewCount == null ? 0 : viewCount.hashCode());
        result = result * 31 + (popularScore == null ? 0 : popularScore.hashCode());
        result = result * 31 + (coverUrl == null ? 0 : coverUrl.hashCode());
        result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
        result = result * 31 + (isPinned == null ? 0 : isPinned.hashCode());
        result = result * 31 + (starters == null ? 0 : starters.hashCode());
        // There is no null guard here, because the constructor guarantees previewUrls is non-null.
        // An empty list contributes 1, following the List.hashCode rule that starts from 1.
        result = result * 31 + previewUrls.hashCode();
        result = result * 31 + (creatorName == null ? 0 : creatorName.hashCode());
        result = result * 31 + (featuredTags == null ? 0 : featuredTags.hashCode());
        result = result * 31 + (mcpCustomConfigsCompleteSet == null ? 0 : mcpCustomConfigsCompleteSet.hashCode());
        result = result * 31 + (upVoteCount == null ? 0 : upVoteCount.hashCode());
        result = result * 31 + (voteStatus == null ? 0 : voteStatus.hashCode());
        result = result * 31 + (createTimestamp == null ? 0 : createTimestamp.hashCode());
        result = result * 31 + (updateTimestamp == null ? 0 : updateTimestamp.hashCode());
        return result;
    }
    
    /**
     * The output includes every field, including instructionsText, envs and the nested lists,
     * formatted through their own toString. A null field prints as the text null.
     */
    @java.lang.Override()
    @NotNull()
    public java.lang.String toString() {
        return "ExpertItem(id=" + id + ", chatId=" + chatId + ", creatorId=" + creatorId + ", iconUrl=" + iconUrl
                + ", type=" + type + ", publishStatus=" + publishStatus + ", name=" + name + ", description="
                + description + ", instructionsText=" + instructionsText + ", mcpCustomConfigs=" + mcpCustomConfigs
                + ", modelOption=" + modelOption + ", builtinSubagentIds=" + builtinSubagentIds + ", subAgents="
                + subAgents + ", skills=" + skills + ", needSupabase=" + needSupabase + ", envs=" + envs + ", tags="
                + tags + ", viewCount=" + viewCount + ", popularScore=" + popularScore + ", coverUrl=" + coverUrl
                + ", parentId=" + parentId + ", isPinned=" + isPinned + ", starters=" + starters + ", previewUrls="
                + previewUrls + ", creatorName=" + creatorName + ", featuredTags=" + featuredTags
                + ", mcpCustomConfigsCompleteSet=" + mcpCustomConfigsCompleteSet + ", upVoteCount=" + upVoteCount
                + ", voteStatus=" + voteStatus + ", createTimestamp=" + createTimestamp + ", updateTimestamp="
                + updateTimestamp + ")";
    }
    
    /**
     * The return value 0 declares that the written data contains no file descriptors needing
     * special handling.
     */
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    // Each nullable value is preceded by a 0/1 presence flag.
    @java.lang.Override()
    public void writeToParcel(@NotNull()
    android.os.Parcel dest, int flags) {
        // Fields are written in declaration order. Creator.createFromParcel reads them back in the
        // same order, so adding, removing or reordering a field here needs the same change there.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A nullable Long is written as an int flag followed, when present, by a long. For
        // example, id 42 is written as 1 then 42, and a null id is written as a single 0.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }
        if (chatId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(chatId);
        }
        // Strings get no separate flag. Parcel.writeString records null itself, and the reader
        // mirrors this with readString.
        dest.writeString(creatorId);
        dest.writeString(iconUrl);
        if (type == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(type);
        }
        if (publishStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(publishStatus);
        }
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(instructionsText);
        // Object lists are written as a flag, then the size, then each element's own writeToParcel
        // output. A null element would throw when its writeToParcel is called, so every element
        // must be non-null.
        if (mcpCustomConfigs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(mcpCustomConfigs.size());
            for (ExpertMcpCustomConfig config : mcpCustomConfigs) {
                config.writeToParcel(dest, flags);
            }
        }
        // The nested option writes its own fields right after the flag. ModelOption.CREATOR must
        // consume exactly what it writes, or every later field would be read from the wrong
        // position.
        if (modelOption == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            modelOption.writeToParcel(dest, flags);
        }
        if (builtinSubagentIds == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(builtinSubagentIds.size());
            // Each id is unboxed to a primitive long. A null element in the list would throw here.
            for (Number subagentId : builtinSubagentIds) {
                dest.writeLong(subagentId.longValue());
            }
        }
        if (subAgents == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(subAgents.size());
            for (ExpertSubagent subagent : subAgents) {
                subagent.writeToParcel(dest, flags);
            }
        }
        if (skills == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(skills.size());
            for (ExpertSkill skill : skills) {
                skill.writeToParcel(dest, flags);
            }
        }
        if (needSupabase == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // A Boolean takes two ints: true is written as 1,1, false as 1,0 and null as a single
            // 0.
            dest.writeInt(needSupabase.booleanValue() ? 1 : 0);
        }
        // Parcel.writeStringList encodes a null list with its own marker, so these string-list
        // fields need no separate flag. createStringArrayList reads them back.
        dest.writeStringList(envs);
        dest.writeStringList(tags);
        if (viewCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(viewCount);
        }
        if (popularScore == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(popularScore);
        }
        dest.writeString(coverUrl);
        if (parentId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(parentId);
        }
        if (isPinned == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isPinned.booleanValue() ? 1 : 0);
        }
        // Starters use the same flag, size and elements layout as the other object lists.
        if (starters == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(starters.size());
            for (ExpertStarter starter : starters) {
                starter.writeToParcel(dest, flags);
            }
        }
        // The value written here is the non-null previewUrls, so a matching parcel never holds a
        // null marker at this position.
        dest.writeStringList(previewUrls);
        dest.writeString(creatorName);
        dest.writeStringList(featuredTags);
        // The complete set is written separately from mcpCustomConfigs, so each list reads back as
        // its own ArrayList.
        if (mcpCustomConfigsCompleteSet == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(mcpCustomConfigsCompleteSet.size());
            for (ExpertMcpCustomConfig config : mcpCustomConfigsCompleteSet) {
                config.writeToParcel(dest, flags);
            }
        }
        if (upVoteCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(upVoteCount);
        }
        // voteStatus is an Integer, so after the flag it is written with writeInt, not writeLong.
        // The reader must use readInt at the same position.
        if (voteStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(voteStatus);
        }
        // The two timestamps are the last values written. Their flag-then-long layout must stay
        // last on both sides to keep positions aligned.
        if (createTimestamp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(createTimestamp);
        }
        if (updateTimestamp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(updateTimestamp);
        }
    }
    
    static {
        // CREATOR is set once, when the class is initialized, and is never reassigned.
        CREATOR = new Creator();
    }
    
    /**
     * Rebuilds ExpertItem objects from the byte layout produced by writeToParcel. It also creates
     * the arrays that Parcel needs when reading several items.
     */
    public static final class Creator implements Parcelable.Creator<ExpertItem> {
        @java.lang.Override()
        public final ExpertItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The ternary condition is evaluated first, so the flag int is consumed before the
            // long. The long is read only when the flag is non-zero.
            java.lang.Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            java.lang.Long chatId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            java.lang.String creatorId = parcel.readString();
            java.lang.String iconUrl = parcel.readString();
            java.lang.Integer type = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            java.lang.Integer publishStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            java.lang.String name = parcel.readString();
            java.lang.String description = parcel.readString();
            java.lang.String instructionsText = parcel.readString();
            ArrayList<ExpertMcpCustomConfig> mcpCustomConfigs;
            // A flag of 0 gives null. Otherwise the size is read, and that many elements are
            // decoded by the element type's CREATOR. A size of 0 gives an empty list, which is
            // distinct from null.
            if (parcel.readInt() == 0) {
                mcpCustomConfigs = null;
            } else {
                int size = parcel.readInt();
                // The capacity is the written size. For parcels from writeToParcel, that size came
                // from List.size() and is non-negative.
                mcpCustomConfigs = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    mcpCustomConfigs.add(ExpertMcpCustomConfig.CREATOR.createFromParcel(parcel));
                }
            }
            // This reads the nested option only when its flag is non-zero, matching the single
            // flag that writeToParcel writes before the option's own fields.
            ModelOption modelOption = parcel.readInt() == 0 ? null : ModelOption.CREATOR.createFromParcel(parcel);
            ArrayList<java.lang.Long> builtinSubagentIds;
            if (parcel.readInt() == 0) {
                builtinSubagentIds = null;
            } else {
                int size = parcel.readInt();
                builtinSubagentIds = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Each id is read as a primitive long and boxed, matching the writer's unboxed
                    // writeLong.
                    builtinSubagentIds.add(Long.valueOf(parcel.readLong()));
                }
            }
            ArrayList<ExpertSubagent> subAgents;
            if (parcel.readInt() == 0) {
                subAgents = null;
            } else {
                int size = parcel.readInt();
                subAgents = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    subAgents.add(ExpertSubagent.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList<ExpertSkill> skills;
            if (parcel.readInt() == 0) {
                skills = null;
            } else {
                int size = parcel.readInt();
                skills = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    skills.add(ExpertSkill.CREATOR.createFromParcel(parcel));
                }
            }
            // Any non-zero second int reads as true, so 1,1 gives true and 1,0 gives false. A flag
            // of 0 gives null without reading a second int.
            java.lang.Boolean needSupabase = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // createStringArrayList returns null for the writer's null marker and otherwise a new
            // ArrayList, mirroring writeStringList.
            ArrayList<java.lang.String> envs = parcel.createStringArrayList();
            ArrayList<java.lang.String> tags = parcel.createStringArrayList();
            java.lang.Long viewCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            java.lang.Long popularScore = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            java.lang.String coverUrl = parcel.readString();
            java.lang.Long parentId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // isPinned follows the same two-int Boolean scheme as needSupabase.
            java.lang.Boolean isPinned = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            ArrayList<ExpertStarter> starters;
            if (parcel.readInt() == 0) {
                starters = null;
            } else {
                int size = parcel.readInt();
                starters = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    starters.add(ExpertStarter.CREATOR.createFromParcel(parcel));
                }
            }
            // If this position held a null marker, the constructor's previewUrls check would
            // throw. A parcel produced by writeToParcel always holds a list here.
            ArrayList<java.lang.String> previewUrls = parcel.createStringArrayList();
            java.lang.String creatorName = parcel.readString();
            ArrayList<java.lang.String> featuredTags = parcel.createStringArrayList();
            ArrayList<ExpertMcpCustomConfig> mcpCustomConfigsCompleteSet;
            if (parcel.readInt() == 0) {
                mcpCustomConfigsCompleteSet = null;
            } else {
                int size = parcel.readInt();
                mcpCustomConfigsCompleteSet = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    mcpCustomConfigsCompleteSet.add(ExpertMcpCustomConfig.CREATOR.createFromParcel(parcel));
                }
            }
            java.lang.Long upVoteCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // voteStatus is read as an int, matching the writer's writeInt at this position.
            java.lang.Integer voteStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            java.lang.Long createTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            java.lang.Long updateTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // Lists come back as new ArrayList instances, so a round trip produces a distinct
            // item. It equals the original wherever the nested element types compare by content.
            return new ExpertItem(id, chatId, creatorId, iconUrl, type, publishStatus, name, description,
                    instructionsText, mcpCustomConfigs, modelOption, builtinSubagentIds, subAgents, skills,
                    needSupabase, envs, tags, viewCount, popularScore, coverUrl, parentId, isPinned, starters,
                    previewUrls, creatorName, featuredTags, mcpCustomConfigsCompleteSet, upVoteCount, voteStatus,
                    createTimestamp, updateTimestamp);
        }
        
        @java.lang.Override()
        public final ExpertItem[] newArray(int size) {
            return new ExpertItem[size];
        }
    }
}
