/*
 * Formats a timestamp in seconds as a yyyy-MM-dd string, using one SimpleDateFormat created on
 * first use and shared by all callers.
 */
package update;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DateFormatter {
    @NotNull
    public static final DateFormatter INSTANCE = new DateFormatter();

    @NotNull
    public static final Lazy<SimpleDateFormat> formatter = LazyKt.lazy(() -> createFormatter());

    public static final SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    public final SimpleDateFormat getFormatter() {
        return (SimpleDateFormat) formatter.getValue();
    }

    public final String formatDate(long timestamp) {
        // The input is in seconds and is multiplied by 1000 for Date's milliseconds. For example,
        // 86400 gives 1970-01-02 in a UTC zone; the device's default zone applies.
        return getFormatter().format(new Date(timestamp * 1000));
    }
}
