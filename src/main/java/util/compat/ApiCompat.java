package util.compat;

import coroutine.g0_2;

public final class ApiCompat {

    /**
     * Has an empty body, so calling it has no effect.
     */
    @g0_2(version = "1.6")
    public static void noOp() {}
}
