/*
 * Immutable Gson-mapped parameters for setting up a chat: a chat id, a mode string, a device name
 * and an RcRunLocationParams read from the snake-case key "run_location". All four fields are
 * nullable and default to null through the no-argument and bitmask constructors. copy and
 * copy$default produce new instances, and equals, hashCode and toString walk the four fields in
 * declaration order.
 */
package app.bridge.params2;

import app.bridge.model.RcRunLocationParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 初始化Chat参数
 **/
public final class InitChatParams {

    /**
     * Declared as Object, so it holds whatever value type it is given. Because equals compares
     * runtime values, a chat id held as a String is not equal to the same digits held as a number.
     */
    @com.google.gson.annotations.SerializedName("chatId")
    @Nullable
    private final Object chatId;

    @com.google.gson.annotations.SerializedName("mode")
    @Nullable
    private final String mode;

    @com.google.gson.annotations.SerializedName("deviceName")
    @Nullable
    private final String deviceName;

    /**
     * This key differs in style from the camel-case keys around it; it decides which incoming
     * property fills runLocation.
     */
    @com.google.gson.annotations.SerializedName("run_location")
    @Nullable
    private final RcRunLocationParams runLocation;

    public InitChatParams() {
        // Mask 15 covers bits 1, 2, 4 and 8, so all four fields end up null.
        this(null, null, null, null, 15, null);
    }

    public static InitChatParams copy$default(InitChatParams $this, Object chatId, String mode, String deviceName, RcRunLocationParams runLocation, int mask, Object ignored) {
        // A set bit keeps the field from $this: bit 1 chatId, 2 mode, 4 deviceName, 8 runLocation.
        // For example, mask 11 (1+2+8) copies everything except deviceName, which comes from the
        // argument.
        if ((mask & 1) != 0) chatId = $this.chatId;
        if ((mask & 2) != 0) mode = $this.mode;
        if ((mask & 4) != 0) deviceName = $this.deviceName;
        if ((mask & 8) != 0) runLocation = $this.runLocation;
        return $this.copy(chatId, mode, deviceName, runLocation);
    }

    @Nullable
    public final Object getChatId() {
        return this.chatId;
    }

    @Nullable
    public final String getMode() {
        return this.mode;
    }

    @Nullable
    public final String getDeviceName() {
        return this.deviceName;
    }

    @Nullable
    public final RcRunLocationParams getRunLocation() {
        return this.runLocation;
    }

    @NotNull
    public final InitChatParams copy(@Nullable Object chatId, @Nullable String mode, @Nullable String deviceName, @Nullable RcRunLocationParams runLocation) {
        return new InitChatParams(chatId, mode, deviceName, runLocation);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InitChatParams)) return false;
        InitChatParams o = (InitChatParams) other;
        if (!Intrinsics.areEqual(this.chatId, o.chatId)) return false;
        if (!Intrinsics.areEqual(this.mode, o.mode)) return false;
        if (!Intrinsics.areEqual(this.deviceName, o.deviceName)) return false;
        if (!Intrinsics.areEqual(this.runLocation, o.runLocation)) return false;
        return true;
    }

    @Nullable
    public final Object readChatId() {  return this.chatId; }

    @Nullable
    public final String readDeviceName() {  return this.deviceName; }

    @Nullable
    public final String readMode() { return this.mode; }

    @Nullable
    public final RcRunLocationParams readRunLocation() { return this.runLocation; }

    @Override
    public int hashCode() {
        Object chatId = this.chatId;
        // Folds as ((h(chatId)*31 + h(mode))*31 + h(deviceName))*31 + h(runLocation), with nulls
        // counting as 0.
        int result = (chatId == null ? 0 : chatId.hashCode()) * 31;
        String mode = this.mode;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        String deviceName = this.deviceName;
        result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        RcRunLocationParams runLocation = this.runLocation;
        result += runLocation == null ? 0 : runLocation.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        Object chatId = this.chatId;
        String mode = this.mode;
        String deviceName = this.deviceName;
        RcRunLocationParams runLocation = this.runLocation;
        return "InitChatParams(chatId=" + chatId + ", mode=" + mode + ", deviceName=" + deviceName + ", runLocation=" + runLocation + ")";
    }

    public InitChatParams(@Nullable Object chatId, @Nullable String mode, @Nullable String deviceName, @Nullable RcRunLocationParams runLocation) {
        super();
        this.chatId = chatId;
        this.mode = mode;
        this.deviceName = deviceName;
        this.runLocation = runLocation;
    }

    public InitChatParams(Object chatId, String mode, String deviceName, RcRunLocationParams runLocation, int mask, DefaultConstructorMarker $constructor_marker) {
        // A set bit replaces its argument with null, whatever was passed.
        this((mask & 1) != 0 ? null : chatId, (mask & 2) != 0 ? null : mode, (mask & 4) != 0 ? null : deviceName,
                (mask & 8) != 0 ? null : runLocation);
    }

}
