/*
 * Models one chat record parsed from JSON: ids, a title, status codes, timestamps, a required
 * backend configuration map and several optional values. The title and status are the only mutable
 * fields, changed through setChatTitle and setChatStatus, and all others are fixed at
 * construction. The constructors and copy require a non-null backendConfig, and the masked
 * constructor can replace it with an empty map. equals, hashCode and toString cover all fourteen
 * fields, and component1 to component14 return them in constructor parameter order for positional
 * unpacking.
 */
package app.chat.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class Chat {
    /**
     * Final, so only copy can produce a Chat with a different chatId.
     */
    @SerializedName("chat_id")
    private final long chatId;
    /**
     * Non-final so setChatTitle can change it after parsing. Because equals and hashCode read it,
     * changing it on a Chat held in a hash-based set or used as a map key leaves that Chat stored
     * under its old hash.
     */
    @SerializedName("chat_title")@Nullable
    private String chatTitle;
    /**
     * Non-final like chatTitle and also part of equals and hashCode, so the same care applies in
     * hash-based collections.
     */
    @SerializedName("chat_status")
    private int chatStatus;
    @SerializedName("create_timestamp")
    private final long createTimestamp;
    @SerializedName("chat_language")
    private final int chatLanguage;
    @SerializedName("user_id")
    private final long userId;
    @SerializedName("moderation_status")
    private final int moderationStatus;
    /**
     * Required: the constructor and copy reject null through checkNotNullParameter, so hashCode
     * can call backendConfig.hashCode() without a null test.
     */
    @SerializedName("backend_config")@NotNull
    private final Map<String,Object> backendConfig;
    @SerializedName("agent_pod_ip")@Nullable
    private final String agentPodIp;
    @SerializedName("stop_biz_type")@Nullable
    private final Integer stopBizType;
    @SerializedName("chat_type")@Nullable
    private final Integer chatType;
    @SerializedName("chat_storage_status")
    private final int chatStorageStatus;
    @SerializedName("disable_share")
    private final boolean disableShare;
    /**
     * Stored as given and may be null. In equals a null list is not equal to an empty one.
     */
    @SerializedName("expert_ids")@Nullable
    private final List<Long> expertIds;

    public Chat(long chatId, @Nullable String chatTitle, int chatStatus, long createTimestamp,
                int chatLanguage, long userId, int moderationStatus, @NotNull Map<String,?>
                    backendConfig, @Nullable String agentPodIp, @Nullable Integer stopBizType, @Nullable
                Integer chatType, int chatStorageStatus, boolean disableShare, @Nullable List<Long>
                    expertIds) {
        // Throws before any field is assigned if backendConfig is null. The other parameters are
        // stored without checks, and the map and list references are kept as given, not
        // duplicated.
        Intrinsics.checkNotNullParameter(backendConfig, "backendConfig");
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.chatStatus = chatStatus;
        this.createTimestamp = createTimestamp;
        this.chatLanguage = chatLanguage;
        this.userId = userId;
        this.moderationStatus = moderationStatus;
        // Raw cast widens Map<String,?> to Map<String,Object> without checking value types.
        this.backendConfig = (Map)backendConfig;
        this.agentPodIp = agentPodIp;
        this.stopBizType = stopBizType;
        this.chatType = chatType;
        this.chatStorageStatus = chatStorageStatus;
        this.disableShare = disableShare;
        this.expertIds = expertIds;
    }

    // Each set bit of mask marks an omitted argument that falls back to its default
    public Chat(long chatId, String chatTitle, int chatStatus, long createTimestamp, int chatLanguage, long userId, int moderationStatus, Map backendConfig, String agentPodIp, Integer stopBizType, Integer chatType, int chatStorageStatus, boolean disableShare, List expertIds, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 16 and 64 are not read, so chatStatus, chatLanguage and moderationStatus are
        // always taken as passed. Bit 128 puts the result of MapsKt.emptyMap() in place of backendConfig.
        // For example, mask 10 (bits 2 and 8) sets chatTitle to null and createTimestamp to 0.
        this((mask & 1) != 0 ? 0L : chatId,
                (mask & 2) != 0 ? null : chatTitle,
                chatStatus,
                (mask & 8) != 0 ? 0L : createTimestamp,
                chatLanguage,
                (mask & 32) != 0 ? 0L : userId,
                moderationStatus,
                (mask & 128) != 0 ? MapsKt.emptyMap() : backendConfig,
                (mask & 256) != 0 ? null : agentPodIp,
                (mask & 512) != 0 ? null : stopBizType,
                (mask & 1024) != 0 ? null : chatType,
                (mask & 2048) != 0 ? 0 : chatStorageStatus,
                (mask & 4096) != 0 ? false : disableShare,
                (mask & 8192) != 0 ? null : expertIds);
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static Chat copy$default(Chat chat, long chatId, String chatTitle, int chatStatus, long createTimestamp, int chatLanguage, long userId, int moderationStatus, Map backendConfig, String agentPodIp, Integer stopBizType, Integer chatType, int chatStorageStatus, boolean disableShare, List expertIds, int mask, Object marker) {
        // Bit values follow parameter order, 1 for chatId up to 8192 for expertIds. Unlike the
        // masked constructor, this method reads every bit, including 4, 16 and 64. For example,
        // mask 16381 (all fourteen bits except 2) keeps every current field and takes only the
        // passed chatTitle, so a renamed copy can be built without touching this chat.
        if ((mask & 1) != 0) {
            chatId = chat.chatId;
        }

        if ((mask & 2) != 0) {
            chatTitle = chat.chatTitle;
        }

        if ((mask & 4) != 0) {
            chatStatus = chat.chatStatus;
        }

        if ((mask & 8) != 0) {
            createTimestamp = chat.createTimestamp;
        }

        if ((mask & 16) != 0) {
            chatLanguage = chat.chatLanguage;
        }

        if ((mask & 32) != 0) {
            userId = chat.userId;
        }

        if ((mask & 64) != 0) {
            moderationStatus = chat.moderationStatus;
        }

        // When bit 128 is clear the passed backendConfig must be non-null, because copy checks it.
        // Setting the bit reuses this chat's map instead.
        if ((mask & 128) != 0) {
            backendConfig = (Map)chat.backendConfig;
        }

        if ((mask & 256) != 0) {
            agentPodIp = chat.agentPodIp;
        }

        if ((mask & 512) != 0) {
            stopBizType = chat.stopBizType;
        }

        if ((mask & 1024) != 0) {
            chatType = chat.chatType;
        }

        if ((mask & 2048) != 0) {
            chatStorageStatus = chat.chatStorageStatus;
        }

        if ((mask & 4096) != 0) {
            disableShare = chat.disableShare;
        }

        if ((mask & 8192) != 0) {
            expertIds = chat.expertIds;
        }

        // copy goes through the checked constructor, so a null backendConfig with bit 128 clear
        // throws here.
        return chat.copy(chatId, chatTitle, chatStatus, createTimestamp, chatLanguage, userId, moderationStatus, (Map)backendConfig, agentPodIp, stopBizType, chatType, chatStorageStatus, disableShare, expertIds);
    }

    @Nullable
    public final String getChatTitle() {
        String value = this.chatTitle;
        return value;
    }

    /**
     * Mutates this instance in place, and copies made earlier keep their own title.
     */
    public final void setChatTitle(@Nullable String chatTitle) {
        this.chatTitle = chatTitle;
    }

    public final int getChatStatus() {
        int value = this.chatStatus;
        return value;
    }

    /**
     * Mutates in place, and the new value also affects equals and hashCode.
     */
    public final void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public final long getChatId() {
        long value = this.chatId;
        return value;
    }

    public final int getModerationStatus() {
        return this.moderationStatus;
    }

    /**
     * Boxed, so null is possible and differs from 0, and a caller comparing with an int should
     * test for null first to avoid an unboxing NullPointerException.
     */
    @Nullable
    public final Integer getStopBizType() {
        return this.stopBizType;
    }

    @Nullable
    public final Integer getChatType() {
        return this.chatType;
    }

    public final int getChatStorageStatus() {
        return this.chatStorageStatus;
    }

    public final boolean getDisableShare() {
        return this.disableShare;
    }

    @Nullable
    public final List<Long> getExpertIds() {
        return this.expertIds;
    }

    /**
     * readCreateTimestamp, readChatLanguage, readUserId, readBackendConfig and readAgentPodIp give
     * access to fields that have no get accessor here.
     */
    public final long readCreateTimestamp() {
        return this.createTimestamp;
    }

    public final int readChatLanguage() {
        return this.chatLanguage;
    }

    public final long readUserId() {
        return this.userId;
    }

    /**
     * Returns the stored map reference itself, so any change a caller makes through it, if the map
     * allows changes, is seen by this Chat.
     */
    @NotNull
    public final Map<String,Object> readBackendConfig() {
        return this.backendConfig;
    }

    @Nullable
    public final String readAgentPodIp() {
        return this.agentPodIp;
    }

    /**
     * Positional accessor for chatId. Numbering follows constructor parameter order, so inserting
     * a field would shift every later component number.
     */
    public final long component1() {
        return this.chatId;
    }

    @Nullable
    public final String component2() {
        return this.chatTitle;
    }

    public final int component3() {
        return this.chatStatus;
    }

    public final long component4() {
        return this.createTimestamp;
    }

    public final int component5() {
        return this.chatLanguage;
    }

    public final long component6() {
        return this.userId;
    }

    public final int component7() {
        return this.moderationStatus;
    }

    /**
     * Same map reference as readBackendConfig, returned through a raw cast.
     */
    @NotNull
    public final Map<String,Object> component8() {
        return (Map)this.backendConfig;
    }

    @Nullable
    public final String component9() {
        return this.agentPodIp;
    }

    @Nullable
    public final Integer component10() {
        return this.stopBizType;
    }

    @Nullable
    public final Integer component11() {
        return this.chatType;
    }

    public final int component12() {
        return this.chatStorageStatus;
    }

    public final boolean component13() {
        return this.disableShare;
    }

    @Nullable
    public final List<Long> component14() {
        return this.expertIds;
    }

    @NotNull
    public final Chat copy(long chatId, @Nullable String chatTitle, int chatStatus,
                           long createTimestamp, int chatLanguage, long userId, int moderationStatus, @NotNull Map<String,?> backendConfig, @Nullable String agentPodIp, @Nullable
                           Integer stopBizType, @Nullable Integer chatType, int chatStorageStatus, boolean disableShare, @Nullable
                           List<Long> expertIds) {
        // Only backendConfig is null-checked, and the other reference parameters may be null.
        Intrinsics.checkNotNullParameter(backendConfig, "backendConfig");
        return new Chat(chatId, chatTitle, chatStatus, createTimestamp, chatLanguage, userId, moderationStatus, backendConfig, agentPodIp, stopBizType, chatType, chatStorageStatus, disableShare, expertIds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are checked in declaration order and the first mismatch returns false. Map and
        // list comparisons go through null-safe Intrinsics.areEqual, so two null expertIds lists
        // count as equal.
        if (this != other) {
            if (!(other instanceof Chat)) {
                return false;
            }

            Chat chat = (Chat)other;
            if (this.chatId != chat.chatId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.chatTitle, chat.chatTitle)) {
                return false;
            }

            if (this.chatStatus != chat.chatStatus) {
                return false;
            }

            if (this.createTimestamp != chat.createTimestamp) {
                return false;
            }

            if (this.chatLanguage != chat.chatLanguage) {
                return false;
            }

            if (this.userId != chat.userId) {
                return false;
            }

            if (this.moderationStatus != chat.moderationStatus) {
                return false;
            }

            if (!Intrinsics.areEqual(this.backendConfig, chat.backendConfig)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.agentPodIp, chat.agentPodIp)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stopBizType, chat.stopBizType)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.chatType, chat.chatType)) {
                return false;
            }

            if (this.chatStorageStatus != chat.chatStorageStatus) {
                return false;
            }

            if (this.disableShare != chat.disableShare) {
                return false;
            }

            if (!Intrinsics.areEqual(this.expertIds, chat.expertIds)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a base-31 polynomial over all fields in declaration order, and nullable fields
        // add 0 when null. For example, chatId 0 and a null title start result at 0 * 31 + 0 = 0,
        // and chatStatus 2 then makes it 0 * 31 + 2 = 2 before createTimestamp is folded in.
        int result = Long.hashCode(this.chatId) * 31 + (this.chatTitle == null ? 0 : this.chatTitle.hashCode());
        result = ((((result * 31 + Integer.hashCode(this.chatStatus)) * 31 + Long.hashCode(this.createTimestamp)) * 31 + Integer.hashCode(this.chatLanguage)) * 31 + Long.hashCode(this.userId)) * 31 + Integer.hashCode(this.moderationStatus);
        result = result * 31 + this.backendConfig.hashCode();
        result = result * 31 + (this.agentPodIp == null ? 0 : this.agentPodIp.hashCode());
        result = result * 31 + (this.stopBizType == null ? 0 : this.stopBizType.hashCode());
        result = result * 31 + (this.chatType == null ? 0 : this.chatType.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so disableShare adds one of
        // those two constants.
        result = (result * 31 + Integer.hashCode(this.chatStorageStatus)) * 31 + Boolean.hashCode(this.disableShare);
        List ids = this.expertIds;
        return result * 31 + (ids == null ? 0 : ids.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        long chatId = this.chatId;
        String chatTitle = this.chatTitle;
        int chatStatus = this.chatStatus;
        long createTimestamp = this.createTimestamp;
        int chatLanguage = this.chatLanguage;
        long userId = this.userId;
        int moderationStatus = this.moderationStatus;
        Map backendConfig = (Map)this.backendConfig;
        String agentPodIp = this.agentPodIp;
        Integer stopBizType = this.stopBizType;
        Integer chatType = this.chatType;
        int chatStorageStatus = this.chatStorageStatus;
        boolean disableShare = this.disableShare;
        List expertIds = this.expertIds;
        // Lists every field by name in declaration order and uses each value's own toString for
        // the map and lists.
        return "Chat(chatId=" + chatId + ", chatTitle=" + chatTitle + ", chatStatus=" + chatStatus + ", createTimestamp=" + createTimestamp + ", chatLanguage=" + chatLanguage + ", userId=" + userId + ", moderationStatus=" + moderationStatus + ", backendConfig=" + backendConfig + ", agentPodIp=" + agentPodIp + ", stopBizType=" + stopBizType + ", chatType=" + chatType + ", chatStorageStatus=" + chatStorageStatus + ", disableShare=" + disableShare + ", expertIds=" + expertIds + ")";
    }
}
