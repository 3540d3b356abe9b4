package privacy;

/**
 * Told by PrivacyController when the user's consent and the device's identifiers change: the
 * device id and its new-device flag, the OAID, the consent itself; onMessage, onAppStart,
 * onStateChanged, onDeviceIdChanged, onReady and onEventTracked carry the trackers' own events.
 * Every method does nothing by default; DefaultImpls holds the defaults for implementations that
 * call them by name.
 */
public interface TrackerCallback {
    default void onDeviceUpdated(String did, int isNewDevice) {}

    default void onNewDevice(boolean isNewDevice) {}

    default void onOaidReceived(String oaid) {}

    default void onPrivacyGranted() {}

    default void onMessage(String message) {}

    default void onAppStart() {}

    default void onStateChanged(boolean isForeground) {}

    default void onDeviceIdChanged(String deviceId) {}

    default void onReady() {}

    default void onEventTracked(String key, int value) {}

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onMessage(TrackerCallback t, String message) {}

        public static void onAppStart(TrackerCallback t) {}

        public static void onStateChanged(TrackerCallback t, boolean isForeground) {}

        public static void onDeviceIdChanged(TrackerCallback t, String deviceId) {}

        public static void onReady(TrackerCallback t) {}

        public static void onEventTracked(TrackerCallback t, String key, int value) {}
    }
}
