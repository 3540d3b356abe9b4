/*
 * Groups two configuration key strings as constants, alongside a static instance of the holder
 * class.
 */
package app.config4;

import org.jetbrains.annotations.NotNull;

public final class ConfigKeys {

    @NotNull
    public static final String abTestKey = "abtest";

    @NotNull
    public static final ConfigKeys instance = new ConfigKeys();

    @NotNull
    public static final String commonConfigKey = "common_config";
}
