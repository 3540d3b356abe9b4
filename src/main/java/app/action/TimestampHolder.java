package app.action;

/**
 * Immutable holder of one primitive long timestamp, which therefore can never be null.
 */
public final class TimestampHolder {
   public final long timestamp;

   public TimestampHolder(long timestamp) {
      this.timestamp = timestamp;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }
}
