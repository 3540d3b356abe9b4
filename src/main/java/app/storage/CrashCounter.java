package app.storage;

import Li.l_2;

import Tf.L_2;
import Tf.w_2;

public final class CrashCounter {

    @l_2
    public final Storage storage;

    @l_2
    public static final String PREFS_NAME = "AsgardRepository";

    @l_2
    public static final String CRASH_COUNT_KEY = "CRASH_COUNT_KEY";

    @l_2
    public static final Companion Companion = new Companion(null);

    public CrashCounter(@l_2 Storage storage) {
        L_2.p(storage, "storage");
        this.storage = storage;
    }

    public final int getCrashCount() {
        // Returns 0 when no count has been stored yet.
        return this.storage.getInt(CRASH_COUNT_KEY, 0);
    }

    public final void incrementCrashCount() {
        // Read, add one, then commit, so the new count is persisted before this method returns.
        int crashCount = this.storage.getInt(CRASH_COUNT_KEY, 0);
        this.storage.putInt(CRASH_COUNT_KEY, crashCount + 1);
        // putInt only stages the value; without commit the count would not be written.
        this.storage.commit();
    }

    public final void resetCrashCount() {
        this.storage.putInt(CRASH_COUNT_KEY, 0);
        this.storage.commit();
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(w_2 marker) {
            this();
        }
    }
}
