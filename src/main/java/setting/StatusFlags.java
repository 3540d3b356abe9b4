package setting;

/**
 * flags of status.
 */
public final class StatusFlags {
    /**
     * Compile-time constants, so callers inline 1 and 0 when compiled.
     */
    public static final int statusOn = 1;
    public static final int statusOff = 0;
}
