/*
 * Shared log tags "Net" and "Job", held as non-final static strings.
 */
package app.logging;

public final class LogTags {
    public static String netTag="Net";
    public static String jobTag = "Job";
}
