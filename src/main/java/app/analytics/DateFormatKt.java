package app.analytics;

import Li.NotNull;

import com.pelneren.yingshi.common.util.ContextExtKt;

import coroutine.Lazy;
import coroutine.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatKt {
    /**
     * Built on first use and shared after that. The pattern gives eight digits, year then month
     * then day, with no separators.
     */
    @NotNull
    public static final Lazy dayFormatHolder = LazyKt.a(() -> createDayFormatter());

    @NotNull
    public static final String formatDateOrEmpty(long timestamp) {
        String result = ContextExtKt.runSafely(() -> formatDate(timestamp));
        // A null result becomes an empty string, so callers never get null.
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
        // The default locale is read once, so a later locale change does not reach the shared
        // formatter.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }
}
