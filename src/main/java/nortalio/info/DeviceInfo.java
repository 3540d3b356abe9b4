/*
 * Holds five mutable values for one device and app install: three identifier strings, an app
 * version string and a first-launch flag. Equality, hashing and the string form all cover these
 * five values. Instances come from explicit non-null values, from the no-argument constructor, or
 * from the bitmask constructor, which swaps chosen arguments for empty strings or false.
 * copy$default takes each masked property from a source instance and then delegates to copy, which
 * builds a new object. Getters, setters, componentN and read accessors all read or write the same
 * public fields.
 */
package nortalio.info;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfo {
  @NotNull
  public String deviceId;
  @NotNull
  public String androidId;
  @NotNull
  public String oaid;
  @NotNull
  public String appVersion;
  public boolean isFirstLaunch;
  
  public DeviceInfo(@NotNull String deviceId, @NotNull String androidId, @NotNull String oaid,
                     @NotNull String appVersion, boolean isFirstLaunch) {
    // Nulls are rejected before any field is assigned, so a failed construction leaves no
    // half-filled object; the boolean needs no check.
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(androidId, "androidId");
    Intrinsics.checkNotNullParameter(oaid, "oaid");
    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
    this.deviceId = deviceId;
    this.androidId = androidId;
    this.oaid = oaid;
    this.appVersion = appVersion;
    this.isFirstLaunch = isFirstLaunch;
  }

  public DeviceInfo() {
    // Mask 31 is 1+2+4+8+16, so every bit is set and all five arguments become "" or false; the
    // nulls passed here are replaced before the checking constructor sees them.
    this(null, null, null, null, false, 31, null);
  }
  
  // Each set bit in mask replaces the matching argument with its default ("" or false).
  public DeviceInfo(String deviceId, String androidId, String oaid, String appVersion, boolean isFirstLaunch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // The appVersion test is written with == 0 and swapped branches, which selects the same way as
    // the other four. Example: mask 5 sets bits 1 and 4, so deviceId and oaid become "" while the
    // other three pass through unchanged.
    this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : androidId, (mask & 4) != 0 ? "" : oaid, (mask & 8) == 0 ? appVersion : "", (mask & 16) != 0 ? false : isFirstLaunch);
  }
  
  // Each set bit in mask keeps the current value of the matching property.
  public static /* synthetic */ DeviceInfo copy$default(DeviceInfo deviceInfo, String deviceId, String androidId, String oaid, String appVersion, boolean isFirstLaunch, int mask, Object marker) {
    if ((mask & 1) != 0) {
      deviceId = deviceInfo.deviceId;
    }
    if ((mask & 2) != 0) {
      androidId = deviceInfo.androidId;
    }
    if ((mask & 4) != 0) {
      oaid = deviceInfo.oaid;
    }
    if ((mask & 8) != 0) {
      appVersion = deviceInfo.appVersion;
    }
    if ((mask & 16) != 0) {
      isFirstLaunch = deviceInfo.isFirstLaunch;
    }
    // Unmasked String arguments are passed as given, so a null left in such a position fails the
    // check in copy. Example: mask 30 keeps androidId, oaid, appVersion and isFirstLaunch from the
    // source and uses only the deviceId argument.
    return deviceInfo.copy(deviceId, androidId, oaid, appVersion, isFirstLaunch);
  }
  
  @NotNull
  public final String component1() {
    return this.deviceId;
  }
  
  @NotNull
  public final String component2() {
    return this.androidId;
  }
  
  @NotNull
  public final String component3() {
    return this.oaid;
  }
  
  @NotNull
  public final String component4() {
    return this.appVersion;
  }
  
  public final boolean component5() {
    return this.isFirstLaunch;
  }
  
  @NotNull
  public final DeviceInfo copy(@NotNull String deviceId, @NotNull String androidId, @NotNull String oaid, @NotNull String appVersion, boolean isFirstLaunch) {
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(androidId, "androidId");
    Intrinsics.checkNotNullParameter(oaid, "oaid");
    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
    return new DeviceInfo(deviceId, androidId, oaid, appVersion, isFirstLaunch);
  }
  
  @Override
  public boolean equals(@Nullable Object obj) {
    // The same reference is equal at once; otherwise fields are compared in declaration order and
    // the first mismatch returns false.
    if (this != obj) {
      if (!(obj instanceof DeviceInfo)) {
        return false;
      }
      DeviceInfo deviceInfo = (DeviceInfo) obj;
      if (!Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.androidId, deviceInfo.androidId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.oaid, deviceInfo.oaid)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.appVersion, deviceInfo.appVersion)) {
        return false;
      }
      if (this.isFirstLaunch != deviceInfo.isFirstLaunch) {
        return false;
      }
    }
    return true;
  }
  
  @NotNull
  public final String getAndroidId() {
    return this.androidId;
  }
  
  @NotNull
  public final String getAppVersion() {
    return this.appVersion;
  }
  
  @NotNull
  public final String getDeviceId() {
    return this.deviceId;
  }
  
  @NotNull
  public final String getOaid() {
    return this.oaid;
  }
  
  @Override
  public int hashCode() {
    // Each String field is dereferenced here, so every field must hold a non-null string.
    int deviceIdHash = this.deviceId.hashCode();
    int androidIdHash = this.androidId.hashCode();
    int oaidHash = this.oaid.hashCode();
    int appVersionHash = this.appVersion.hashCode();
    int firstLaunchFlag = this.isFirstLaunch ? 1 : 0;
    // Folds the parts as h = h*31 + next in the order equals compares them, and int overflow wraps
    // silently. Because the fields can change, the hash changes with them, so an instance must not
    // be modified while it is a key in a hash-based collection.
    return (((((((deviceIdHash * 31) + androidIdHash) * 31) + oaidHash) * 31) + appVersionHash) * 31) + firstLaunchFlag;
  }
  
  public final boolean isFirstLaunch() {
    return this.isFirstLaunch;
  }
  
  public final void setAndroidId(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.androidId = value;
  }
  
  public final void setAppVersion(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.appVersion = value;
  }
  
  public final void setDeviceId(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.deviceId = value;
  }
  
  public final void setFirstLaunch(boolean value) {
    this.isFirstLaunch = value;
  }
  
  public final void setOaid(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.oaid = value;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "DeviceInfo(deviceId=" + this.deviceId + ", androidId=" + this.androidId + ", oaid=" + this.oaid + ", appVersion=" + this.appVersion + ", isFirstLaunch=" + this.isFirstLaunch + ')';
  }

  /** The read accessors the growth callers use. */
  @NotNull
  public final String readDeviceId() {
    // Goes through the getter rather than the field, so it returns what getDeviceId returns.
    return getDeviceId();
  }

  @NotNull
  public final String readAndroidId() {
    return getAndroidId();
  }

  @NotNull
  public final String readOaid() {
    return getOaid();
  }

  public final boolean readFirstLaunch() {
    return isFirstLaunch();
  }
}
