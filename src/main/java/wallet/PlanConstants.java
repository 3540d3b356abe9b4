/*
 * Defines three int plan type codes, 0, 1 and 2, as shared constants.
 */
package wallet;

public final class PlanConstants {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
}
