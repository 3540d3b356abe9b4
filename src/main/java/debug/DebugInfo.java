package debug;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Lines of the web container's debug dialog. */
public final class DebugInfo {
    private DebugInfo() {
    }

    /** One "key: value" line, with an optional note under it. */
    public static final class Entry {
        @NotNull
        public final String key;
        @Nullable
        public final String value;
        @Nullable
        public final String note;

        public Entry(@NotNull String key, @Nullable String value, @Nullable String note) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.value = value;
            this.note = note;
        }

        /** Bit 2 defaults value to null, bit 4 the note to null. */
        public Entry(String key, String value, String note, int mask, DefaultConstructorMarker marker) {
            this(key, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : note);
        }

        @NotNull
        @Override
        public String toString() {
            return key + ": " + (value == null ? "-" : value) + (note == null ? "" : "\n  " + note);
        }
    }
}
