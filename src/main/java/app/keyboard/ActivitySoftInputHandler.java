package app.keyboard;

import androidx.fragment.app.H_2;

public interface ActivitySoftInputHandler {
    final class Defaults {
        /**
         * Bit 1 sets durationInMills to 0. A non-null superCall always throws.
         */
        public static void disableActivitySoftInputMode$default(ActivitySoftInputHandler handler, androidx.fragment.app.m_2 host, long durationInMills, int defaults, Object superCall) {
            if(superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disableActivitySoftInputMode");
            }
            if((defaults & 1) != 0) {
                durationInMills = 0L;
            }
            handler.disableActivitySoftInputMode(host, durationInMills);
        }
    }

    void disableActivitySoftInputMode(@Li.l_2 androidx.fragment.app.m_2 host, long durationInMills);

    boolean isSoftInputAdjustable(@Li.l_2 H_2 host, @Li.m_2 String tag);
}
