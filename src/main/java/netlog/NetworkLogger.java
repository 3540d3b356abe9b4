package netlog;

/**
 * Where the network layer writes its logs (NetworkManager.getLogger()). The network config is
 * the one implementation; callers skip logging while it reports logs off.
 */
public interface NetworkLogger {

    /** Logs are off (online environment). */
    boolean isSilent();

    /** Same as isSilent, under the name some callers use. */
    boolean isDisabled();

    /** Same again, under the name the share callers use. */
    default boolean isDebug() { return isSilent(); }

    /** priority is an android.util.Log level (3 debug .. 6 error). */
    void log(int priority, String tag, String msg);
}
