/*
 * Lists the attribution channels that reportAttribution can name. Each carries a fixed lowercase,
 * hyphenated string in value, which getValue returns.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

/**
 * 绑定渠道类型
 */
public enum AttributionChannel {
    MM_ACTIVE("mm-active"),
    APPSFLYER_CONVERSION("appsflyer-conversion"),
    APPSFLYER_UDL("appsflyer-udl"),
    FACEBOOK("facebook"),
    FIREBASE("firebase"),
    GOOGLE("google");

    @NotNull
    public final String value;

    AttributionChannel(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
