/*
 * Two int constants, 1 and 2, named as the primary and secondary bundle kinds.
 */
package app.bundle;

public final class BundleKind {
    public static final int PRIMARY   = 1;
    public static final int SECONDARY = 2;
}
