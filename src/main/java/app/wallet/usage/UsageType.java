package app.wallet.usage;

/** The quota windows the usage page shows: the five-hour window, the week, and video generations. */
public enum UsageType {
    FIVE_HOUR,
    WEEKLY,
    VIDEO
}
