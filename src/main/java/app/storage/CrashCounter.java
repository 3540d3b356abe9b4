/*
 * Keeps a crash count in a Storage under CRASH_COUNT_KEY, reading 0 when nothing was saved.
 * Increment and reset write through the storage and commit at once, so no write is left staged.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashCounter {

    @NotNull
    public final Storage storage;

    @NotNull
    public static final String PREFS_NAME = "AsgardRepository";

    @NotNull
    public static final String CRASH_COUNT_KEY = "CRASH_COUNT_KEY";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public CrashCounter(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public final int getCrashCount() {
        return this.storage.getInt(CRASH_COUNT_KEY, 0);
    }

    public final void incrementCrashCount() {
        // Reads, adds one, then writes. An absent key gives 0 and stores 1; at Integer.MAX_VALUE
        // the sum wraps to Integer.MIN_VALUE.
        int crashCount = this.storage.getInt(CRASH_COUNT_KEY, 0);
        this.storage.putInt(CRASH_COUNT_KEY, crashCount + 1);
        this.storage.commit();
    }

    public final void resetCrashCount() {
        this.storage.putInt(CRASH_COUNT_KEY, 0);
        this.storage.commit();
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
