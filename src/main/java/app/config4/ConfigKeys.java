package app.config4;

import Li.l_2;

/**
 * Key constants are compile-time strings, so callers inline their values.
 */
public final class ConfigKeys {

    @l_2
    public static final String abTestKey = "abtest";

    @l_2
    public static final ConfigKeys instance = new ConfigKeys();

    @l_2
    public static final String commonConfigKey = "common_config";
}
