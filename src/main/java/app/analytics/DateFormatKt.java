/*
 * Formats millisecond timestamps as day strings, using one lazily created formatter shared by
 * every call and giving an empty string when formatting yields nothing.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatKt {
    @NotNull
    public static final Lazy dayFormatHolder = LazyKt.lazy(() -> createDayFormatter());

    @NotNull
    public static final String formatDateOrEmpty(long timestamp) {
        // A null result here becomes an empty string, so callers always get a non-null value.
        String result = ContextExtKt.runSafely(() -> formatDate(timestamp));
        return result == null ? "" : result;

    }

    public static final String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = getDayFormatter();
        return formatter.format(date).toString();

    }

    public static final SimpleDateFormat getDayFormatter() {
        return (SimpleDateFormat) dayFormatHolder.getValue();
    }

    public static final SimpleDateFormat createDayFormatter() {
        // Year, month and day are zero-padded with no separators, giving eight digits for a
        // four-digit year.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }
}
