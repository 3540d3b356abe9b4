/*
 * Holds a mutable count paired with a millisecond timestamp; both fields are public and are also
 * reached through plain getters and setters that do no checking.
 */
package app.counter;

public class TimedCounter {
    public int count;
    public long timestampMillis;

    public TimedCounter(long timestampMillis, int count) {
        this.timestampMillis = timestampMillis;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
