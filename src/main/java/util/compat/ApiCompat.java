/*
 * Holds one empty static method, noOp, annotated as available since Kotlin 1.6.
 */
package util.compat;

import kotlin.SinceKotlin;

public final class ApiCompat {

    @SinceKotlin(version = "1.6")
    public static void noOp() {}
}
