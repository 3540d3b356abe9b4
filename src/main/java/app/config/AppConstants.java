/*
 * Groups shared constants into nested interfaces, whose fields are implicitly public static final:
 * plain integer codes, setting key names with a count limit, and MCS buffer and key-prefix values.
 */
package app.config;

public class AppConstants {

    public interface CodeValues {
        int CODE_20 = 20;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_26 = 26;
        int CODE_30 = 30;
    }

    public interface SettingKeys {
        String IS_MCS = "isMcs";

        String CLIENT_STATISTIC_DATA = "clientStatisticData";

        String SORT_ARRAY = "SORT_ARRAY";
        int COUNT_LIMIT = 3;
    }

    /**
     * MCS相关配置。
     */
    public interface McsConfig {
        int MCS_BUFFER_SIZE = 4096;
        String MCS_PREFIX = "mcs.";
        /**
         * Concatenating two constants keeps this a compile-time constant, equal to "mcs.enable.".
         */
        String MCS_ENABLE_PREFIX = MCS_PREFIX + "enable.";
    }

}
