/*
 * Lets a handler switch off an activity's soft-input mode for a DialogFragment host over a
 * duration, and check whether soft input is adjustable for a FragmentManager and tag. Defaults
 * supplies the duration when the caller omits it.
 */
package app.keyboard;

import androidx.fragment.app.FragmentManager;

public interface ActivitySoftInputHandler {
    final class Defaults {
        public static void disableActivitySoftInputMode$default(ActivitySoftInputHandler handler, androidx.fragment.app.DialogFragment host, long durationInMills, int defaults, Object superCall) {
            if(superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disableActivitySoftInputMode");
            }
            // Bit 1 of defaults means the caller omitted the duration, so 0 is used instead.
            if((defaults & 1) != 0) {
                durationInMills = 0L;
            }
            handler.disableActivitySoftInputMode(host, durationInMills);
        }
    }

    void disableActivitySoftInputMode(@org.jetbrains.annotations.NotNull androidx.fragment.app.DialogFragment host, long durationInMills);

    boolean isSoftInputAdjustable(@org.jetbrains.annotations.NotNull FragmentManager host, @org.jetbrains.annotations.Nullable String tag);
}
