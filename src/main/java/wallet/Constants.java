/*
 * Defines three integer constants with values 1, 2 and 3.
 */
package wallet;

public final class Constants {
   public static final int TYPE_ONE = 1;
   public static final int TYPE_TWO = 2;
   public static final int TYPE_THREE = 3;
}
