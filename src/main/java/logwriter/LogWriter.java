package logwriter;

/** Where log lines go once disk logging is set up: lines are buffered and flush writes them out. */
public interface LogWriter {
    void write(String line);

    void flush();
}
