package logging;

import logkit.LoganConfig;

/** Takes the app's log lines and writes them where the applied LoganConfig says. */
public interface LogSink {
    void configure(LoganConfig config);

    void write(int priority, String tag, String userId, String message);
}
