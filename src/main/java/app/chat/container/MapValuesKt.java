/*
 * Reads typed values from a loosely typed map by trying several candidate keys in order. It
 * returns the first value of the wanted type, or null if no key has one. The find variants only
 * forward to the matching get variant.
 */
package app.chat.container;

import java.util.Map;

public final class MapValuesKt {
    public static final Boolean findBoolean(Map map, String... keys) {
        return getBoolean(map, keys);
    }

    public static final Integer findInt(Map map, String... keys) {
        return getInt(map, keys);
    }

    public static final Long findLong(Map map, String... keys) {
        return getLong(map, keys);
    }

    public static final String findString(Map map, String... keys) {
        return getString(map, keys);
    }

    /**
     * Any Number qualifies and is narrowed with intValue, so 3.9 becomes 3 and a Long outside the
     * int range wraps. Example: keys ("a", "b") over {a: "x", b: 5} skip the string and return 5.
     */
    public static final Integer getInt(Map<String, ? extends Object> map, String... keys) {
        for (String key : keys) {
            Object value = map.get(key);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        }
        return null;
    }

    public static final Long getLong(Map<String, ? extends Object> map, String... keys) {
        int length = keys.length;
        for (int i = 0; i < length; i++) {
            Object value = map.get(keys[i]);
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
        }
        return null;
    }

    public static final Boolean getBoolean(Map<String, ? extends Object> map, String... keys) {
        int length = keys.length;
        for (int i = 0; i < length; i++) {
            Object value = map.get(keys[i]);
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
        }
        return null;
    }

    /**
     * Empty strings are skipped like missing keys, so keys ("a", "b") over {a: "", b: "x"} give
     * "x". Passing no keys gives null.
     */
    public static final String getString(Map<String, ? extends Object> map, String... keys) {
        for (String key : keys) {
            Object value = map.get(key);
            if ((value instanceof String) && ((String) value).length() > 0) {
                return (String) value;
            }
        }
        return null;
    }
}
