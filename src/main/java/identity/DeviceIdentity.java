package identity;

/** The device the logs and cloud tasks belong to. */
public final class DeviceIdentity {
    private final String deviceId;

    public DeviceIdentity(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "DeviceIdentity(deviceId=" + deviceId + ')';
    }
}
