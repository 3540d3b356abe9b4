/*
 * Immutable record of four topic strings, mapped by Gson: chatId, robotId, title and model. The
 * full constructor and copy reject null for every field, so each instance holds four non-null
 * strings. The masked constructor, which the no-arg constructor calls with mask 15, sets each
 * selected field to "". copy$default keeps this instance's fields per bit. equals and hashCode
 * cover all four fields in declaration order, and each getter has a readX twin that returns the
 * same field.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * topic 信息变更
 */
public final class TopicInfoChangedParams {
    /**
     * Stored as a string here, unlike the primitive long chatId in SendErrorParams and the
     * JsonPrimitive chatId in SendSuccessParams.
     */
    @SerializedName("chatId")
    @NotNull
    private final String chatId;
    @SerializedName("robotId")
    @NotNull
    private final String robotId;
    @SerializedName("title")
    @NotNull
    private final String title;
    @SerializedName("model")
    @NotNull
    private final String model;

    public TopicInfoChangedParams() {
        // Mask 15 sets all four bits, so each null is replaced by "" before the full constructor's
        // null checks.
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits of mask keep this instance's chatId (1), robotId (2), title (4) and model (8). For
     * example, mask = 7 replaces only model.
     */
    public static TopicInfoChangedParams copy$default(TopicInfoChangedParams topicInfoChangedParams, String chatId, String robotId, String title, String model, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chatId = topicInfoChangedParams.chatId;
        }
        if ((mask & 2) != 0) {
            robotId = topicInfoChangedParams.robotId;
        }
        if ((mask & 4) != 0) {
            title = topicInfoChangedParams.title;
        }
        if ((mask & 8) != 0) {
            model = topicInfoChangedParams.model;
        }
        // Goes through copy, so a null argument whose bit is clear fails the null check there.
        return topicInfoChangedParams.copy(chatId, robotId, title, model);
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final String getRobotId() {
        return this.robotId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getModel() {
        return this.model;
    }

    @NotNull
    public final TopicInfoChangedParams copy(@NotNull String chatId, @NotNull String robotId, @NotNull String title, @NotNull String model) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(model, "model");
        return new TopicInfoChangedParams(chatId, robotId, title, model);
    }

    @NotNull
    public final String readChatId() {
        return this.chatId;
    }

    @NotNull
    public final String readModel() {
        return this.model;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicInfoChangedParams)) {
            return false;
        }
        TopicInfoChangedParams topicInfoChangedParams = (TopicInfoChangedParams) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // compares the strings by content.
        if (!Intrinsics.areEqual(this.chatId, topicInfoChangedParams.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.robotId, topicInfoChangedParams.robotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, topicInfoChangedParams.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, topicInfoChangedParams.model);
    }

    @NotNull
    public final String readRobotId() {
        return this.robotId;
    }

    @NotNull
    public final String readTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes with multiplier 31; for the default instance all four
        // fields are "" with hash 0, so the result is 0.
        return (((((this.chatId.hashCode() * 31) + this.robotId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.model.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.chatId;
        String str2 = this.robotId;
        String str3 = this.title;
        String str4 = this.model;
        return "OnTopicInfoChangedParams(chatId=" + str + ", robotId=" + str2 + ", title=" + str3 + ", model=" + str4 + ")";
    }

    public TopicInfoChangedParams(@NotNull String chatId, @NotNull String robotId, @NotNull String title, @NotNull String model) {
        // All four checks run before any field is set.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(model, "model");
        this.chatId = chatId;
        this.robotId = robotId;
        this.title = title;
        this.model = model;
    }

    public TopicInfoChangedParams(String chatId, String robotId, String title, String model, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Every selected bit maps to the same default ""; bits outside 15 are ignored, so mask 16
        // changes nothing.
        this((mask & 1) != 0 ? "" : chatId, (mask & 2) != 0 ? "" : robotId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : model);
    }
}
