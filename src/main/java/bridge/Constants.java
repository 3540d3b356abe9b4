/*
 * Holds the shared integer defaults zero and minus one, repeated as static fields on a singleton
 * holder reachable through HOLDER.
 */
package bridge;

import org.jetbrains.annotations.NotNull;

public interface Constants {
    interface Defaults {
        int ZERO = 0;
        int MINUS_ONE = -1;

        @NotNull
        public static final DefaultsHolder HOLDER = DefaultsHolder.INSTANCE;

        final class DefaultsHolder {
            public static final int ZERO = 0;
            public static final int MINUS_ONE = -1;
            public static final DefaultsHolder INSTANCE = new DefaultsHolder();
        }
    }

}
