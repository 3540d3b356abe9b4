package app.chat2;

/**
 * The chat's generation state: idle (Normal), a message sent and its reply not started yet, when
 * it cannot be stopped (StopGenDisable), and a reply being generated, which can be stopped
 * (StopGen).
 */
public enum MessageStatus {
    Normal,
    StopGenDisable,
    StopGen
}
