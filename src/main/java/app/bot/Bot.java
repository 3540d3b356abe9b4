/*
 * Carries one bot record, with each field bound to a JSON key through Gson's SerializedName so
 * that lists such as ListBotResp.botInfo can be deserialized into it. Equality, hashing and the
 * text form cover all ten fields in declaration order. copy builds a new Bot from explicit values,
 * while copy$default uses a bit mask to take selected fields from an existing Bot instead. Only
 * name and model can change after construction, through setName and setModel; every other field is
 * final.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.ModelListItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Bot {
    @SerializedName("id")
    private final long id;
    @SerializedName("user_id")
    private final long userId;
    @SerializedName("workspace_id")
    private final long workspaceId;
    /**
     * Together with model, one of only two mutable fields; setName replaces it, which also changes
     * the result of equals and hashCode.
     */
    @SerializedName("name")
    @Nullable
    private String name;
    @SerializedName("description")
    @Nullable
    private final String description;
    @SerializedName("type")
    private final int type;
    @SerializedName("status")
    private final int status;
    /**
     * The id lists are compared with List.equals, so the same ids in a different order make two
     * Bots unequal.
     */
    @SerializedName("expert_ids")
    @Nullable
    private final List<Long> expertIds;
    @SerializedName("chat_ids")
    @Nullable
    private final List<Long> chatIds;
    @SerializedName("model")
    @Nullable
    private ModelListItem model;

    /**
     * Stores every argument as given, without null checks or copying, so later changes to a passed
     * list also show in this Bot.
     */
    public Bot(long id, long userId, long workspaceId, @Nullable String name, @Nullable String description, int type, int status, @Nullable List<Long> expertIds, @Nullable List<Long> chatIds, @Nullable ModelListItem model) {
        this.id = id;
        this.userId = userId;
        this.workspaceId = workspaceId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.status = status;
        this.expertIds = expertIds;
        this.chatIds = chatIds;
        this.model = model;
    }

    /**
     * Each mask bit takes that field from bot instead of from the argument, from 1 for id up to
     * 512 for model in constructor order. For example, mask 8 | 512 = 520 keeps bot's name and
     * model and takes the other eight fields from the arguments.
     */
    public static Bot copy$default(Bot bot, long id, long userId, long workspaceId, String name, String description, int type, int status, List expertIds, List chatIds, ModelListItem model, int mask, Object unused) {
        return bot.copy((mask & 1) != 0 ? bot.id : id, (mask & 2) != 0 ? bot.userId : userId, (mask & 4) != 0 ? bot.workspaceId : workspaceId, (mask & 8) != 0 ? bot.name : name, (mask & 16) != 0 ? bot.description : description, (mask & 32) != 0 ? bot.type : type, (mask & 64) != 0 ? bot.status : status, (mask & 128) != 0 ? bot.expertIds : expertIds, (mask & 256) != 0 ? bot.chatIds : chatIds, (mask & 512) != 0 ? bot.model : model);
    }

    /**
     * The componentN accessors return the fields in constructor order, with component1 being id
     * and component10 being model.
     */
    public final long component1() {
        return this.id;
    }

    @Nullable
    public final ModelListItem component10() {
        return this.model;
    }

    public final long component2() {
        return this.userId;
    }

    public final long component3() {
        return this.workspaceId;
    }

    @Nullable
    public final String component4() {
        return this.name;
    }

    @Nullable
    public final String component5() {
        return this.description;
    }

    public final int component6() {
        return this.type;
    }

    public final int component7() {
        return this.status;
    }

    @Nullable
    public final List<Long> component8() {
        return this.expertIds;
    }

    @Nullable
    public final List<Long> component9() {
        return this.chatIds;
    }

    /**
     * Takes all ten values explicitly; to change only some fields and keep the rest, use
     * copy$default with the matching mask bits.
     */
    @NotNull
    public final Bot copy(long id, long userId, long workspaceId, @Nullable String name, @Nullable String description, int type, int status, @Nullable List<Long> expertIds, @Nullable List<Long> chatIds, @Nullable ModelListItem model) {
        return new Bot(id, userId, workspaceId, name, description, type, status, expertIds, chatIds, model);
    }

    @Nullable
    public final List<Long> getChatIds() {
        return this.chatIds;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final List<Long> getExpertIds() {
        return this.expertIds;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final ModelListItem getModel() {
        return this.model;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final long getWorkspaceId() {
        return this.workspaceId;
    }

    /**
     * Because name and model feed equals and hashCode, a Bot used as a hash key or set element
     * must be removed before either setter runs and reinserted afterwards.
     */
    public final void setModel(@Nullable ModelListItem modelListItem) {
        this.model = modelListItem;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual handles the nullable fields, so two nulls count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bot)) {
            return false;
        }
        Bot bot = (Bot) obj;
        if (this.id != bot.id) {
            return false;
        }
        if (this.userId != bot.userId) {
            return false;
        }
        if (this.workspaceId != bot.workspaceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bot.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bot.description)) {
            return false;
        }
        if (this.type != bot.type) {
            return false;
        }
        if (this.status != bot.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expertIds, bot.expertIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatIds, bot.chatIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, bot.model);
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with null fields adding 0
     * and int overflow wrapping; a Bot whose fields are all 0 or null hashes to 0.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((Long.hashCode(this.id) * 31) + Long.hashCode(this.userId)) * 31) + Long.hashCode(this.workspaceId)) * 31) + (this.name == null ? 0 : this.name.hashCode());
        String description = this.description;
        int partialHash = (((((((((hashCode * 31) + (description == null ? 0 : description.hashCode())) * 31) + Integer.hashCode(this.type)) * 31) + Integer.hashCode(this.status)) * 31) + (this.expertIds == null ? 0 : this.expertIds.hashCode())) * 31) + (this.chatIds == null ? 0 : this.chatIds.hashCode());
        ModelListItem modelListItem = this.model;
        return (partialHash * 31) + (modelListItem == null ? 0 : modelListItem.hashCode());
    }

    /**
     * Null fields print as null, and the lists and model print through their own toString.
     */
    @Override
    @NotNull
    public String toString() {
        long id = this.id;
        long userId = this.userId;
        long workspaceId = this.workspaceId;
        String name = this.name;
        String description = this.description;
        int type = this.type;
        int status = this.status;
        List expertIds = this.expertIds;
        List chatIds = this.chatIds;
        ModelListItem modelListItem = this.model;
        return "Bot(id=" + id + ", userId=" + userId + ", workspaceId=" + workspaceId + ", name=" + name + ", description=" + description + ", type=" + type + ", status=" + status + ", expertIds=" + expertIds + ", chatIds=" + chatIds + ", model=" + modelListItem + ")";
    }

    /**
     * Mask bits 1, 2 and 4 replace the three ids with 0, and bits 8, 16, 128, 256 and 512 replace
     * name, description, both lists and model with null; type and status always come from the
     * arguments. For example, mask 1 with id 7 yields id 0.
     */
    public Bot(long id, long userId, long workspaceId, String name, String description, int type, int status, List expertIds, List chatIds, ModelListItem model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : userId, (mask & 4) != 0 ? 0L : workspaceId, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : description, type, status, (mask & 128) != 0 ? null : expertIds, (mask & 256) != 0 ? null : chatIds, (mask & 512) != 0 ? null : model);
    }
}
