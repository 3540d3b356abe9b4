package crash;

/**
 * Asgard's exception filter: a throwable that a filter includes is a known, harmless one.
 */
public interface ExceptionFilter {
    boolean shouldInclude(Throwable throwable);
}
