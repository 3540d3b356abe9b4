/*
 * Formats counts for display and supplies null fallbacks for boxed values. Both formatCount
 * overloads print 0 for null or negative input and the plain number below 10000. Below 100000000
 * they print the count in units of ten thousand with one decimal and a w suffix, and beyond that
 * 9999w+. The $default helpers mirror Kotlin default arguments: a set bit 0 swaps the fallback for
 * 0, 0L, an empty string or false.
 */
package app.util;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueFormats {
    @NotNull
    public static final String formatCount(@Nullable Integer count) {
        String result = "0";
        if (!(count == null) && count >= 0) {
            String formatted;
            // 9999 prints as 9999, while 12345 becomes 1.2345, is formatted as 1.2 and is returned
            // as 1.2w.
            if (count < 10000) {
                formatted = count.toString();
            } else if (count < 100000000) {
                String format = "%.1f";
                Object[] args = Arrays.copyOf(new Object[]{Float.valueOf(count.intValue() / 10000.0F)}, 1);
                // Locale.US fixes the decimal separator as a dot, which the removal of the .0
                // suffix depends on; 20000 formats as 2.0 and ends up as 2w.
                result = String.format(Locale.US, format, args);
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
                result = StringsKt.removeSuffix(result, ".0") + "w";
                return result;
            } else {
                formatted = "9999w+";
            }
            result = formatted;
        }
        return result;
    }
    @NotNull
    public static final String formatCount(@Nullable Long aLong) {
        String result = "0";
        if (aLong != null && aLong >= 0L) {
            String formatted;
            if (aLong < 10000L) {
                formatted = aLong.toString();
            } else if (aLong < 100000000L) {
                // The long is converted to float before dividing, so 50000 gives 5.0, which is
                // trimmed to 5w.
                Object[] args = Arrays.copyOf(new Object[]{Float.valueOf(aLong.longValue() / 10000.0F)}, 1);
                result = String.format(Locale.US, "%.1f", args);
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
                result = StringsKt.removeSuffix(result, ".0") + "w";
                return result;
            } else {
                formatted = "9999w+";
            }
            result = formatted;
        }
        return result;
    }
    public static final int orDefaultInt(@Nullable Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }
    public static final long orDefaultLong(@Nullable Long value, long defaultValue) {
        return value == null ? defaultValue : value;
    }
    @NotNull
    public static final String orDefaultString(@Nullable String value, @NotNull String defaultValue) {
        // A null fallback throws NullPointerException even when value is non-null, because this
        // check runs first.
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return value == null ? defaultValue : value;
    }
    public static final boolean orDefaultBoolean(@Nullable Boolean value, boolean defaultValue) {
        return value == null ? defaultValue : value;
    }

    // bit 0 of the mask selects the default argument
    public static int orDefaultInt$default(Integer value, int defaultValue, int mask, Object marker) {
        // orDefaultInt$default(null, 7, 1, null) returns 0, and with mask 0 it returns 7. A
        // non-null value wins either way, and the last argument is never read.
        return orDefaultInt(value, (mask & 1) != 0 ? 0 : defaultValue);
    }
    public static long orDefaultLong$default(Long value, long defaultValue, int mask, Object marker) {
        return orDefaultLong(value, (mask & 1) != 0 ? 0L : defaultValue);
    }
    public static String orDefaultString$default(String value, String defaultValue, int mask, Object marker) {
        return orDefaultString(value, (mask & 1) != 0 ? "" : defaultValue);
    }
    public static boolean orDefaultBoolean$default(Boolean value, boolean defaultValue, int mask, Object marker) {
        return orDefaultBoolean(value, (mask & 1) != 0 ? false : defaultValue);
    }
}
