/*
 * Holds shareable message content together with a message subtype. content is fixed once built,
 * while msgSubtype can be reassigned through setMsgSubtype; both take part in value equality and
 * hashing.
 */
package app.bridge.params2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分享消息
 */
public final class ShareMsg {

    @com.google.gson.annotations.SerializedName(value = "content")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String content;

    /**
     * 消息的子类型（默认为 0）
     */
    @com.google.gson.annotations.SerializedName(value = "msgSubtype")
    private int msgSubtype;

    public ShareMsg(@org.jetbrains.annotations.NotNull
    java.lang.String content, int msgSubtype) {
        super();
        this.content = content;
        this.msgSubtype = msgSubtype;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return content;
    }

    @NotNull
    public final java.lang.String getContent() {
        return content;
    }

    public final int component2() {
        return msgSubtype;
    }

    public final int getMsgSubtype() {
        return msgSubtype;
    }

    /**
     * Because msgSubtype feeds equals and hashCode, changing it while the instance is a HashMap
     * key or HashSet element leaves it stored under its old hash.
     */
    public final void setMsgSubtype(int msgSubtype) {
        this.msgSubtype = msgSubtype;
    }

    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.ShareMsg copy(@org.jetbrains.annotations.NotNull
    java.lang.String content, int msgSubtype) {
        return new ShareMsg(content, msgSubtype);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareMsg)) {
            return false;
        }
        ShareMsg other = (ShareMsg) obj;
        // content must be non-null for hashCode, although equals itself copes with null through
        // Objects.equals.
        if (!java.util.Objects.equals(content, other.content)) {
            return false;
        }
        return msgSubtype == other.msgSubtype;
    }

    @java.lang.Override()
    public int hashCode() {
        // For example, content "" and msgSubtype 3 give 0*31+3 = 3.
        return content.hashCode() * 31 + Integer.hashCode(msgSubtype);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "ShareMsg(content=" + content + ", msgSubtype=" + msgSubtype + ")";
    }

    /**
     * Supplies "" and 0, which Gson keeps when the matching keys are absent from the JSON.
     */
    public ShareMsg() {
        this("", 0);
    }
}
