package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import Li.l_2;
import Li.m_2;
import Tf.L_2;
import Tf.w_2;
import chat2.FormData;

public final class RevokeMessageParams {
    @SerializedName("msgContent")
    @l_2
    private final String msgContent;
    @SerializedName("recommendType")
    @l_2
    private final String recommendType;
    @SerializedName("type")
    @l_2
    private final String type;
    @SerializedName("fileList")
    @l_2
    private final List<FormData> fileList;

    /**
     * Gson uses this no-arg constructor when one exists, so JSON that lacks a key keeps the
     * default from the masked constructor below.
     */
    public RevokeMessageParams() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits 1, 2, 4 and 8 of i keep this instance's msgContent, recommendType, type and fileList.
     * For example, i = 6 keeps recommendType and type and replaces only msgContent and fileList.
     */
    public static RevokeMessageParams copy$default(RevokeMessageParams revokeMessageParams, String str, String str2, String str3, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            str = revokeMessageParams.msgContent;
        }
        if ((i & 2) != 0) {
            str2 = revokeMessageParams.recommendType;
        }
        if ((i & 4) != 0) {
            str3 = revokeMessageParams.type;
        }
        if ((i & 8) != 0) {
            list = revokeMessageParams.fileList;
        }
        return revokeMessageParams.copy(str, str2, str3, list);
    }

    @l_2
    public final String getMsgContent() {
        return this.msgContent;
    }

    @l_2
    public final String getRecommendType() {
        return this.recommendType;
    }

    @l_2
    public final String getType() {
        return this.type;
    }

    @l_2
    public final List<FormData> getFileList() {
        return this.fileList;
    }

    @l_2
    public final RevokeMessageParams copy(@l_2 String msgContent, @l_2 String recommendType, @l_2 String type, @l_2 List<FormData> fileList) {
        L_2.p(msgContent, "msgContent");
        L_2.p(recommendType, "recommendType");
        L_2.p(type, "type");
        L_2.p(fileList, "fileList");
        return new RevokeMessageParams(msgContent, recommendType, type, fileList);
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevokeMessageParams)) {
            return false;
        }
        RevokeMessageParams revokeMessageParams = (RevokeMessageParams) obj;
        if (!L_2.g(this.msgContent, revokeMessageParams.msgContent)) {
            return false;
        }
        if (!L_2.g(this.recommendType, revokeMessageParams.recommendType)) {
            return false;
        }
        if (!L_2.g(this.type, revokeMessageParams.type)) {
            return false;
        }
        return L_2.g(this.fileList, revokeMessageParams.fileList);
    }

    /**
     * The read* accessors return the same fields as the get* ones.
     */
    @l_2
    public final List<FormData> readFileList() {
        return this.fileList;
    }

    @l_2
    public final String readMsgContent() {
        return this.msgContent;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the four fields that equals compares, in the same order.
        return (((((this.msgContent.hashCode() * 31) + this.recommendType.hashCode()) * 31) + this.type.hashCode()) * 31) + this.fileList.hashCode();
    }

    @l_2
    public final String readRecommendType() {
        return this.recommendType;
    }

    @l_2
    public final String readType() {
        return this.type;
    }

    @Override
    @l_2
    public String toString() {
        String str = this.msgContent;
        String str2 = this.recommendType;
        String str3 = this.type;
        List<FormData> list = this.fileList;
        // Logged as OnMsgRevokeParams.
        return "OnMsgRevokeParams(msgContent=" + str + ", recommendType=" + str2 + ", type=" + str3 + ", fileList=" + list + ")";
    }

    public RevokeMessageParams(@l_2 String msgContent, @l_2 String recommendType, @l_2 String type, @l_2 List<FormData> fileList) {
        L_2.p(msgContent, "msgContent");
        L_2.p(recommendType, "recommendType");
        L_2.p(type, "type");
        L_2.p(fileList, "fileList");
        this.msgContent = msgContent;
        this.recommendType = recommendType;
        this.type = type;
        this.fileList = fileList;
    }

    public RevokeMessageParams(String str, String str2, String str3, List list, int i, w_2 defaultConstructorMarker) {
        // Defaults per bit are 1 → "", 2 → "normal", 4 → "text" and 8 → wf.w_2.H(). The no-arg
        // constructor passes 15, so all four apply.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "normal" : str2, (i & 4) != 0 ? "text" : str3, (i & 8) != 0 ? wf.w_2.H() : list);
    }
}
