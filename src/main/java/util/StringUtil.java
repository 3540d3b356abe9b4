package util;

import org.jetbrains.annotations.Nullable;

/** String checks of the web view code. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True when the text has at least one non-whitespace character. */
    public static boolean hasText(@Nullable String text) {
        return text != null && !text.trim().isEmpty();
    }
}
