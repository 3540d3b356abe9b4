/*
 * Carries a request to set or clear the input box content, with an optional session id, input
 * mode, remote edit kind and remote edit id, plus flags for clearing the box and the remote edit
 * state. Each field is bound to a JSON key and is final. Equality and hashing cover all seven
 * fields in declaration order, and component1 to component7 follow the constructor's parameter
 * order.
 */
package app.bridge.params2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetInputContentParams {

    /**
     * 文本内容（可选）
     */
    @com.google.gson.annotations.SerializedName(value = "content")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String content;

    /**
     * 会话 ID（可选）
     */
    @com.google.gson.annotations.SerializedName(value = "sessionId")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String sessionId;

    /**
     * 是否清空输入框
     */
    @com.google.gson.annotations.SerializedName(value = "clear")
    private final boolean clear;

    /**
     * 是否同时清除远程编辑状态
     */
    @com.google.gson.annotations.SerializedName(value = "clearRemoteEdit")
    private final boolean clearRemoteEdit;

    /**
     * 输入框类型（可选）
     */
    @com.google.gson.annotations.SerializedName(value = "inputMode")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String inputMode;

    /**
     * 远程编辑类型（可选）
     */
    @com.google.gson.annotations.SerializedName(value = "remoteEditKind")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String remoteEditKind;

    /**
     * 远程编辑 ID（可选）
     */
    @com.google.gson.annotations.SerializedName(value = "remoteEditId")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String remoteEditId;

    /**
     * content must be non-null, because hashCode calls content.hashCode(); the other strings may
     * be null.
     */
    public SetInputContentParams(@org.jetbrains.annotations.NotNull
    java.lang.String content, @Nullable
    java.lang.String sessionId, boolean clear, boolean clearRemoteEdit, @Nullable
    java.lang.String inputMode, @Nullable
    java.lang.String remoteEditKind, @Nullable
    java.lang.String remoteEditId) {
        super();
        this.content = content;
        this.sessionId = sessionId;
        this.clear = clear;
        this.clearRemoteEdit = clearRemoteEdit;
        this.inputMode = inputMode;
        this.remoteEditKind = remoteEditKind;
        this.remoteEditId = remoteEditId;
    }

    /**
     * The componentN methods return the same fields as the matching getters, so either form may be
     * used.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return content;
    }

    @NotNull
    public final java.lang.String getContent() {
        return content;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return sessionId;
    }

    @Nullable
    public final java.lang.String getSessionId() {
        return sessionId;
    }

    public final boolean component3() {
        return clear;
    }

    public final boolean isClear() {
        return clear;
    }

    public final boolean component4() {
        return clearRemoteEdit;
    }

    public final boolean isClearRemoteEdit() {
        return clearRemoteEdit;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String component5() {
        return inputMode;
    }

    @Nullable
    public final java.lang.String getInputMode() {
        return inputMode;
    }

    /**
     * component6 and component7 map to remoteEditKind and remoteEditId, the same values
     * getRemoteEditKind and getRemoteEditId return.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component6() {
        return remoteEditKind;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String component7() {
        return remoteEditId;
    }

    /**
     * Objects.equals treats two nulls as equal, so two instances with every optional string null
     * match whenever content and both flags match.
     */
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetInputContentParams)) {
            return false;
        }
        SetInputContentParams other = (SetInputContentParams) obj;
        if (!java.util.Objects.equals(content, other.content)) {
            return false;
        }
        if (!java.util.Objects.equals(sessionId, other.sessionId)) {
            return false;
        }
        if (clear != other.clear) {
            return false;
        }
        if (clearRemoteEdit != other.clearRemoteEdit) {
            return false;
        }
        if (!java.util.Objects.equals(inputMode, other.inputMode)) {
            return false;
        }
        if (!java.util.Objects.equals(remoteEditKind, other.remoteEditKind)) {
            return false;
        }
        if (!java.util.Objects.equals(remoteEditId, other.remoteEditId)) {
            return false;
        }
        return true;
    }

    /**
     * Takes every field explicitly; to change one field, pass the current getter values for the
     * other six.
     */
    @NotNull
    public final SetInputContentParams copy(@NotNull
    String content, @Nullable
    String sessionId, boolean clear, boolean clearRemoteEdit, @Nullable
    String inputMode, @Nullable
    String remoteEditKind, @Nullable
    String remoteEditId) {
        return new SetInputContentParams(content, sessionId, clear, clearRemoteEdit, inputMode, remoteEditKind,
                remoteEditId);
    }

    @Nullable
    public final java.lang.String getRemoteEditKind() {
        return remoteEditKind;
    }

    @Nullable
    public final java.lang.String getRemoteEditId() {
        return remoteEditId;
    }

    /**
     * Null strings add 0 at their step. For the default instance: content "" gives 0, then 0, then
     * 1237, then 1237*31+1237 = 39584, then 1227104, 38040224 and finally 1179246944. Larger
     * inputs wrap around silently under int arithmetic.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = content.hashCode();
        result = result * 31 + (sessionId == null ? 0 : sessionId.hashCode());
        result = result * 31 + Boolean.hashCode(clear);
        result = result * 31 + Boolean.hashCode(clearRemoteEdit);
        result = result * 31 + (inputMode == null ? 0 : inputMode.hashCode());
        result = result * 31 + (remoteEditKind == null ? 0 : remoteEditKind.hashCode());
        return result * 31 + (remoteEditId == null ? 0 : remoteEditId.hashCode());
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "SetInputContentParams(content=" + content + ", sessionId=" + sessionId + ", clear=" + clear
                + ", clearRemoteEdit=" + clearRemoteEdit + ", inputMode=" + inputMode + ", remoteEditKind="
                + remoteEditKind + ", remoteEditId=" + remoteEditId + ")";
    }

    /**
     * Defaults content to "", both flags to false and every optional string to null; Gson keeps
     * these for keys absent from the JSON.
     */
    public SetInputContentParams() {
        this("", null, false, false, null, null, null);
    }
}
