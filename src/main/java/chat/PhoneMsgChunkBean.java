/*
 * Holds one chunk of a message response as an immutable value, with Gson mapping each field to its
 * JSON key such as status_code or sub_index_count. All construction ends in one primary
 * constructor that rejects null for the four required strings; the no-argument and mask-taking
 * constructors first fill omitted parameters with defaults (empty string, zero, false or null).
 * copy and copy$default derive new instances from an existing one, and equals, hashCode and
 * toString all cover the same thirteen fields in declaration order. PhoneMsgChunkMapper reads
 * chatId, both message ids, finish, the sub-index pair, errMsg and the text inside data to build a
 * SimpleMsgBean.
 */
package chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 消息分段响应
 */
public final /* data */ class PhoneMsgChunkBean {
    /**
     * Error text from JSON key err_message; PhoneMsgChunkMapper uses it as the message content
     * only when called with isErrorMessage true, turning null into an empty string.
     */
    @Nullable
    @SerializedName("err_message")
    private final String errMsg;

    /** 状态码 */
    @SerializedName("status_code")
    private final int statusCode;

    /**
     * Value of JSON key index, 0 when built through the no-argument constructor; it takes part in
     * equals and hashCode separately from subIndex.
     */
    @SerializedName("index")
    private final int index;

    /** 是否是最后一个分片 */
    @SerializedName("finish")
    private final boolean finish;

    /** 消息类型 */
    @NotNull
    @SerializedName("type")
    private final String type;

    /** 用户消息ID */
    @NotNull
    @SerializedName("user_msg_id")
    private final String userMsgId;

    /** 系统消息ID */
    @NotNull
    @SerializedName("system_msg_id")
    private final String systemMsgId;

    /** 会话ID */
    @NotNull
    @SerializedName("chat_id")
    private final String chatId;

    /**
     * Nested payload; when not building an error message, PhoneMsgChunkMapper takes its text as
     * the content, and a null here yields empty content rather than an exception.
     */
    @Nullable
    @SerializedName("data")
    private final PhoneMsgChunkDataBean data;

    /** 响应类型 */
    @Nullable
    @SerializedName("responseType")
    private final String responseType;

    /** VAD 耗时 */
    @Nullable
    @SerializedName("vad_time")
    private final Long vadTime;

    /** 消息分段子序列 */
    @SerializedName("sub_index")
    private final int subIndex;

    /** 消息分段子序列数 */
    @SerializedName("sub_index_count")
    private final int subIndexCount;

    /**
     * Passes mask 8191, which is thirteen set bits, one per parameter, so every field takes its
     * default: the four required strings become "" instead of the nulls written here, which keeps
     * the primary constructor's null checks from failing.
     */
    public PhoneMsgChunkBean() {
        this(null, 0, 0, false, null, null, null, null, null, null, null, 0, 0, 8191, null);
    }

    /**
     * Primary constructor: a null type, userMsgId, systemMsgId or chatId makes the Kotlin check
     * throw before any field is assigned, so a built instance never holds null in those four
     * fields through this path.
     */
    public PhoneMsgChunkBean(@Nullable String errMsg, int statusCode, int index, boolean finish,
                              @NotNull String type, @NotNull String userMsgId,
                              @NotNull String systemMsgId, @NotNull String chatId, @Nullable PhoneMsgChunkDataBean data, @Nullable String responseType, @Nullable Long vadTime, int subIndex, int subIndexCount) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userMsgId, "userMsgId");
        Intrinsics.checkNotNullParameter(systemMsgId, "systemMsgId");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        this.errMsg = errMsg;
        this.statusCode = statusCode;
        this.index = index;
        this.finish = finish;
        this.type = type;
        this.userMsgId = userMsgId;
        this.systemMsgId = systemMsgId;
        this.chatId = chatId;
        this.data = data;
        this.responseType = responseType;
        this.vadTime = vadTime;
        this.subIndex = subIndex;
        this.subIndexCount = subIndexCount;
    }

    /**
     * Bit n of mask, counting from 1 for errMsg up to 4096 for subIndexCount, replaces the
     * matching argument with its default; for example mask 48 (16 + 32) forces type and userMsgId
     * to "" while keeping the rest as passed. The marker argument is ignored and only
     * distinguishes this signature.
     */
    public /* synthetic */ PhoneMsgChunkBean(String errMsg, int statusCode, int index, boolean finish, String type, String userMsgId, String systemMsgId, String chatId, PhoneMsgChunkDataBean data, String responseType, Long vadTime, int subIndex, int subIndexCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : errMsg, (mask & 2) != 0 ? 0 : statusCode, (mask & 4) != 0 ? 0 : index, (mask & 8) != 0 ? false : finish, (mask & 16) != 0 ? "" : type, (mask & 32) != 0 ? "" : userMsgId, (mask & 64) != 0 ? "" : systemMsgId, (mask & 128) != 0 ? "" : chatId, (mask & 256) != 0 ? null : data, (mask & 512) != 0 ? null : responseType, (mask & 1024) != 0 ? null : vadTime, (mask & 2048) != 0 ? 0 : subIndex, (mask & 4096) != 0 ? 0 : subIndexCount);
    }

    /**
     * component1 to component13 return the fields in constructor order, so a caller destructuring
     * an instance gets them positionally.
     */
    @Nullable
    public final String component1() {
        return this.errMsg;
    }

    public final int component2() {
        return this.statusCode;
    }

    public final int component3() {
        return this.index;
    }

    public final boolean component4() {
        return this.finish;
    }

    @NotNull
    public final String component5() {
        return this.type;
    }

    @NotNull
    public final String component6() {
        return this.userMsgId;
    }

    @NotNull
    public final String component7() {
        return this.systemMsgId;
    }

    @NotNull
    public final String component8() {
        return this.chatId;
    }

    @Nullable
    public final PhoneMsgChunkDataBean component9() {
        return this.data;
    }

    @Nullable
    public final String component10() {
        return this.responseType;
    }

    @Nullable
    public final Long component11() {
        return this.vadTime;
    }

    public final int component12() {
        return this.subIndex;
    }

    public final int component13() {
        return this.subIndexCount;
    }

    /**
     * Applies the same four null checks as the primary constructor and returns a new instance; the
     * data object is passed by reference, so the copy shares it with the original.
     */
    @NotNull
    public final PhoneMsgChunkBean copy(@Nullable String errMsg, int statusCode, int index, boolean finish, @NotNull String type, @NotNull String userMsgId, @NotNull String systemMsgId, @NotNull String chatId, @Nullable PhoneMsgChunkDataBean data, @Nullable String responseType, @Nullable Long vadTime, int subIndex, int subIndexCount) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userMsgId, "userMsgId");
        Intrinsics.checkNotNullParameter(systemMsgId, "systemMsgId");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return new PhoneMsgChunkBean(errMsg, statusCode, index, finish, type, userMsgId, systemMsgId, chatId, data, responseType, vadTime, subIndex, subIndexCount);
    }

    /**
     * Each set bit keeps the receiver's current value instead of the argument, using the same bit
     * order as the mask constructor; mask 8183 (8191 minus 8) keeps every field except finish,
     * which comes from the argument.
     */
    public static /* synthetic */ PhoneMsgChunkBean copy$default(PhoneMsgChunkBean phoneMsgChunkBean, String errMsg, int statusCode, int index, boolean finish, String type, String userMsgId, String systemMsgId, String chatId, PhoneMsgChunkDataBean data, String responseType, Long vadTime, int subIndex, int subIndexCount, int mask, Object marker) {
        return phoneMsgChunkBean.copy((mask & 1) != 0 ? phoneMsgChunkBean.errMsg : errMsg, (mask & 2) != 0 ? phoneMsgChunkBean.statusCode : statusCode, (mask & 4) != 0 ? phoneMsgChunkBean.index : index, (mask & 8) != 0 ? phoneMsgChunkBean.finish : finish, (mask & 16) != 0 ? phoneMsgChunkBean.type : type, (mask & 32) != 0 ? phoneMsgChunkBean.userMsgId : userMsgId, (mask & 64) != 0 ? phoneMsgChunkBean.systemMsgId : systemMsgId, (mask & 128) != 0 ? phoneMsgChunkBean.chatId : chatId, (mask & 256) != 0 ? phoneMsgChunkBean.data : data, (mask & 512) != 0 ? phoneMsgChunkBean.responseType : responseType, (mask & 1024) != 0 ? phoneMsgChunkBean.vadTime : vadTime, (mask & 2048) != 0 ? phoneMsgChunkBean.subIndex : subIndex, (mask & 4096) != 0 ? phoneMsgChunkBean.subIndexCount : subIndexCount);
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @Nullable
    public final PhoneMsgChunkDataBean getData() {
        return this.data;
    }

    @Nullable
    public final String getErrMsg() {
        return this.errMsg;
    }

    public final boolean getFinish() {
        return this.finish;
    }

    public final int getIndex() {
        return this.index;
    }

    @Nullable
    public final String getResponseType() {
        return this.responseType;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final int getSubIndex() {
        return this.subIndex;
    }

    public final int getSubIndexCount() {
        return this.subIndexCount;
    }

    @NotNull
    public final String getSystemMsgId() {
        return this.systemMsgId;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getUserMsgId() {
        return this.userMsgId;
    }

    @Nullable
    public final Long getVadTime() {
        return this.vadTime;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all thirteen fields by name; data is rendered through
        // PhoneMsgChunkDataBean.toString.
        return "PhoneMsgChunkBean(errMsg=" + this.errMsg + ", statusCode=" + this.statusCode + ", index=" + this.index + ", finish=" + this.finish + ", type=" + this.type + ", userMsgId=" + this.userMsgId + ", systemMsgId=" + this.systemMsgId + ", chatId=" + this.chatId + ", data=" + this.data + ", responseType=" + this.responseType + ", vadTime=" + this.vadTime + ", subIndex=" + this.subIndex + ", subIndexCount=" + this.subIndexCount + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as in String.hashCode;
        // nullable fields contribute 0, so two instances that are equal by equals always produce
        // the same value.
        String str = this.errMsg;
        int hashCode = (((((((((((((((str == null ? 0 : str.hashCode()) * 31) + Integer.hashCode(this.statusCode)) * 31) + Integer.hashCode(this.index)) * 31) + Boolean.hashCode(this.finish)) * 31) + this.type.hashCode()) * 31) + this.userMsgId.hashCode()) * 31) + this.systemMsgId.hashCode()) * 31) + this.chatId.hashCode()) * 31;
        PhoneMsgChunkDataBean phoneMsgChunkDataBean = this.data;
        int hashCode2 = (hashCode + (phoneMsgChunkDataBean == null ? 0 : phoneMsgChunkDataBean.hashCode())) * 31;
        String str2 = this.responseType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long vadTime = this.vadTime;
        return ((((hashCode3 + (vadTime != null ? vadTime.hashCode() : 0)) * 31) + Integer.hashCode(this.subIndex)) * 31) + Integer.hashCode(this.subIndexCount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut avoids comparing all fields when both references are the same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof PhoneMsgChunkBean)) {
            return false;
        }
        PhoneMsgChunkBean phoneMsgChunkBean = (PhoneMsgChunkBean) other;
        // Compares all thirteen fields; Intrinsics.areEqual treats two nulls as equal, and data is
        // compared through PhoneMsgChunkDataBean.equals.
        return Intrinsics.areEqual(this.errMsg, phoneMsgChunkBean.errMsg) && this.statusCode == phoneMsgChunkBean.statusCode && this.index == phoneMsgChunkBean.index && this.finish == phoneMsgChunkBean.finish && Intrinsics.areEqual(this.type, phoneMsgChunkBean.type) && Intrinsics.areEqual(this.userMsgId, phoneMsgChunkBean.userMsgId) && Intrinsics.areEqual(this.systemMsgId, phoneMsgChunkBean.systemMsgId) && Intrinsics.areEqual(this.chatId, phoneMsgChunkBean.chatId) && Intrinsics.areEqual(this.data, phoneMsgChunkBean.data) && Intrinsics.areEqual(this.responseType, phoneMsgChunkBean.responseType) && Intrinsics.areEqual(this.vadTime, phoneMsgChunkBean.vadTime) && this.subIndex == phoneMsgChunkBean.subIndex && this.subIndexCount == phoneMsgChunkBean.subIndexCount;
    }
}
