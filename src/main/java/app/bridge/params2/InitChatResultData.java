/*
 * Immutable value wrapping one initSuccess flag, which Gson binds to the JSON key of the same
 * name. equals, hashCode and toString depend only on that flag, so two instances with the same
 * flag are interchangeable.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class InitChatResultData {

    @SerializedName("initSuccess")
    private final boolean initSuccess;

    public InitChatResultData(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public InitChatResultData() {
        this(false);
    }

    public InitChatResultData(boolean initSuccess, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 discards the argument and uses the default false. With mask 0 the argument is
        // kept.
        this((mask & 1) != 0 ? false : initSuccess);
    }

    public final boolean component1() {
        return initSuccess;
    }

    public final boolean getInitSuccess() {
        return initSuccess;
    }

    @NotNull
    public final InitChatResultData copy(boolean initSuccess) {
        return new InitChatResultData(initSuccess);
    }

    /**
     * When mask bit 1 is set, the copy keeps this object's flag. So copy$default(x, true, 1, null)
     * equals x whatever flag is passed. The last argument is not read.
     */
    public static /* synthetic */ InitChatResultData copy$default(
            InitChatResultData self, boolean initSuccess, int mask, Object unused) {
        if ((mask & 1) != 0) {
            initSuccess = self.initSuccess;
        }
        return self.copy(initSuccess);
    }

    @Override
    @NotNull
    public String toString() {
        return "InitChatResultData(initSuccess=" + initSuccess + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(initSuccess);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitChatResultData)) {
            return false;
        }
        InitChatResultData peer = (InitChatResultData) other;
        return initSuccess == peer.initSuccess;
    }
}
