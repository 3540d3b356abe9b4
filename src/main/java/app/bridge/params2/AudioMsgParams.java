/*
 * Represents one part of an audio message: a message id, an integer state, the audio payload as a
 * hex string and an isLast flag, each bound to a JSON key. Equality and hashing cover all four
 * fields, so two parts with the same id still differ when state, payload or flag differ.
 */
package app.bridge.params2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频消息
 */
public final class AudioMsgParams {

    /**
     * The JSON key is "msgID" while the field is msgId, so renaming the field does not change the
     * wire format.
     */
    @com.google.gson.annotations.SerializedName(value = "msgID")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String msgId;

    @com.google.gson.annotations.SerializedName(value = "state")
    private final int state;

    /**
     * Read from the JSON key "audioHex"; the field name hex never appears on the wire.
     */
    @com.google.gson.annotations.SerializedName(value = "audioHex")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String hex;

    @com.google.gson.annotations.SerializedName(value = "isLast")
    private final boolean isLast;

    /**
     * msgId and hex must be non-null, since hashCode dereferences both.
     */
    public AudioMsgParams(@org.jetbrains.annotations.NotNull
    java.lang.String msgId, int state, @org.jetbrains.annotations.NotNull
    java.lang.String hex, boolean isLast) {
        super();
        this.msgId = msgId;
        this.state = state;
        this.hex = hex;
        this.isLast = isLast;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return msgId;
    }

    @NotNull
    public final java.lang.String getMsgId() {
        return msgId;
    }

    public final int component2() {
        return state;
    }

    public final int getState() {
        return state;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String component3() {
        return hex;
    }

    @NotNull
    public final java.lang.String getHex() {
        return hex;
    }

    public final boolean component4() {
        return isLast;
    }

    public final boolean isLast() {
        return isLast;
    }

    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.AudioMsgParams copy(@org.jetbrains.annotations.NotNull
    java.lang.String msgId, int state, @org.jetbrains.annotations.NotNull
    java.lang.String hex, boolean isLast) {
        return new AudioMsgParams(msgId, state, hex, isLast);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioMsgParams)) {
            return false;
        }
        AudioMsgParams other = (AudioMsgParams) obj;
        if (!java.util.Objects.equals(msgId, other.msgId)) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (!java.util.Objects.equals(hex, other.hex)) {
            return false;
        }
        return isLast == other.isLast;
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the fields left to right with multiplier 31; msgId "", state 0, hex "" and isLast
        // false give ((0*31+0)*31+0)*31+1237 = 1237.
        return ((msgId.hashCode() * 31 + Integer.hashCode(state)) * 31 + hex.hashCode()) * 31
                + Boolean.hashCode(isLast);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "AudioMsgParams(msgId=" + msgId + ", state=" + state + ", hex=" + hex + ", isLast=" + isLast + ")";
    }

    /**
     * Supplies "", 0, "" and false as the values Gson leaves in place for keys missing from the
     * JSON.
     */
    public AudioMsgParams() {
        this("", 0, "", false);
    }
}
