package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;
import Tf.L_2;
import Tf.w_2;

/**
 * topic 信息变更
 */
public final class TopicInfoChangedParams {
    /**
     * All four fields default to "", so JSON that lacks any of these keys yields empty strings,
     * not null. chatId is a String here, unlike the long in SendErrorParams and the JsonPrimitive
     * in SendSuccessParams.
     */
    @SerializedName("chatId")
    @l_2
    private final String chatId;
    @SerializedName("robotId")
    @l_2
    private final String robotId;
    @SerializedName("title")
    @l_2
    private final String title;
    @SerializedName("model")
    @l_2
    private final String model;

    public TopicInfoChangedParams() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits of i keep this instance's chatId (1), robotId (2), title (4) and model (8). For
     * example, i = 7 replaces only model.
     */
    public static TopicInfoChangedParams copy$default(TopicInfoChangedParams topicInfoChangedParams, String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 1) != 0) {
            str = topicInfoChangedParams.chatId;
        }
        if ((i & 2) != 0) {
            str2 = topicInfoChangedParams.robotId;
        }
        if ((i & 4) != 0) {
            str3 = topicInfoChangedParams.title;
        }
        if ((i & 8) != 0) {
            str4 = topicInfoChangedParams.model;
        }
        return topicInfoChangedParams.copy(str, str2, str3, str4);
    }

    @l_2
    public final String getChatId() {
        return this.chatId;
    }

    @l_2
    public final String getRobotId() {
        return this.robotId;
    }

    @l_2
    public final String getTitle() {
        return this.title;
    }

    @l_2
    public final String getModel() {
        return this.model;
    }

    @l_2
    public final TopicInfoChangedParams copy(@l_2 String chatId, @l_2 String robotId, @l_2 String title, @l_2 String model) {
        L_2.p(chatId, "chatId");
        L_2.p(robotId, "robotId");
        L_2.p(title, "title");
        L_2.p(model, "model");
        return new TopicInfoChangedParams(chatId, robotId, title, model);
    }

    @l_2
    public final String readChatId() {
        return this.chatId;
    }

    @l_2
    public final String readModel() {
        return this.model;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicInfoChangedParams)) {
            return false;
        }
        TopicInfoChangedParams topicInfoChangedParams = (TopicInfoChangedParams) obj;
        if (!L_2.g(this.chatId, topicInfoChangedParams.chatId)) {
            return false;
        }
        if (!L_2.g(this.robotId, topicInfoChangedParams.robotId)) {
            return false;
        }
        if (!L_2.g(this.title, topicInfoChangedParams.title)) {
            return false;
        }
        return L_2.g(this.model, topicInfoChangedParams.model);
    }

    @l_2
    public final String readRobotId() {
        return this.robotId;
    }

    @l_2
    public final String readTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same four fields, in the order that equals compares them.
        return (((((this.chatId.hashCode() * 31) + this.robotId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.model.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        String str = this.chatId;
        String str2 = this.robotId;
        String str3 = this.title;
        String str4 = this.model;
        // Logged as OnTopicInfoChangedParams.
        return "OnTopicInfoChangedParams(chatId=" + str + ", robotId=" + str2 + ", title=" + str3 + ", model=" + str4 + ")";
    }

    public TopicInfoChangedParams(@l_2 String chatId, @l_2 String robotId, @l_2 String title, @l_2 String model) {
        L_2.p(chatId, "chatId");
        L_2.p(robotId, "robotId");
        L_2.p(title, "title");
        L_2.p(model, "model");
        this.chatId = chatId;
        this.robotId = robotId;
        this.title = title;
        this.model = model;
    }

    public TopicInfoChangedParams(String str, String str2, String str3, String str4, int i, w_2 defaultConstructorMarker) {
        // The no-arg constructor passes 15, so every field takes its "" default.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }
}
