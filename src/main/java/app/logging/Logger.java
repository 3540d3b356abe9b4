/*
 * Logging contract: info, error with a throwable, and plain log messages.
 */
package app.logging;

public interface Logger {
    void info(String msg);
    void error(String msg, Throwable throwable);

    void log(String msg);
}
