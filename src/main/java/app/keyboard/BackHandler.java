/*
 * Declares whether back handling is blocked; the nested default helper always answers false.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

public interface BackHandler {

    final class BackHandlerDefaults {
        public static boolean isBlockedDefault(@NotNull BackHandler backHandler) {
            return false;
        }
    }
    boolean isBlocked();
}
