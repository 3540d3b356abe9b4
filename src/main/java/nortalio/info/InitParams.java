/*
 * Bundles sixteen settings into one immutable value: an Android Context, an integer app id, three
 * flags, the deviceId and oaid strings, channel and version data, project name, system language
 * and region, monitor and tracking ids, and a host. Every field is final, and the constructor
 * checks each reference field for null, so an instance never changes once built. copy$default
 * fills masked positions from an existing instance and hands the result to copy, which builds a
 * fresh object through the checking constructor. equals and hashCode cover all sixteen fields in
 * declaration order, and getters, read accessors and componentN methods expose them.
 */
package nortalio.info;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class InitParams {
  @NotNull
  public final Context context;
  public final int appId;
  public final boolean debugMode;
  public final boolean isFirstLaunch;
  public final boolean isNewDevice;
  @NotNull
  public final String deviceId;
  @NotNull
  public final String oaid;
  @NotNull
  public final String channel;
  @NotNull
  public final String versionName;
  public final int versionCode;
  @NotNull
  public final String projectName;
  @NotNull
  public final String systemLanguage;
  @NotNull
  public final String systemRegion;
  @NotNull
  public final String monitorId;
  @NotNull
  public final String trackChannelId;
  @NotNull
  public final String host;

  public InitParams(@NotNull Context context, int appId, boolean debugMode, boolean isFirstLaunch, boolean isNewDevice, @NotNull String deviceId, @NotNull String oaid, @NotNull String channel, @NotNull String versionName, int versionCode, @NotNull String projectName, @NotNull String systemLanguage, @NotNull String systemRegion, @NotNull String monitorId, @NotNull String trackChannelId, @NotNull String host) {
    // Only the eleven reference parameters are checked, since the two ints and three booleans
    // cannot be null. All checks run before any assignment, so a null argument aborts construction
    // and no instance is created.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(oaid, "oaid");
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    Intrinsics.checkNotNullParameter(projectName, "projectName");
    Intrinsics.checkNotNullParameter(systemLanguage, "systemLanguage");
    Intrinsics.checkNotNullParameter(systemRegion, "systemRegion");
    Intrinsics.checkNotNullParameter(monitorId, "monitorId");
    Intrinsics.checkNotNullParameter(trackChannelId, "trackChannelId");
    Intrinsics.checkNotNullParameter(host, "host");
    // With every field final, these assignments are the only writes an instance ever receives.
    this.context = context;
    this.appId = appId;
    this.debugMode = debugMode;
    this.isFirstLaunch = isFirstLaunch;
    this.isNewDevice = isNewDevice;
    this.deviceId = deviceId;
    this.oaid = oaid;
    this.channel = channel;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.projectName = projectName;
    this.systemLanguage = systemLanguage;
    this.systemRegion = systemRegion;
    this.monitorId = monitorId;
    this.trackChannelId = trackChannelId;
    this.host = host;
  }
  
  // Each set bit in mask keeps the current value of the matching property.
  public static /* synthetic */ InitParams copy$default(InitParams initParams, Context context, int appId, boolean debugMode, boolean isFirstLaunch, boolean isNewDevice, String deviceId, String oaid, String channel, String versionName, int versionCode, String projectName, String systemLanguage, String systemRegion, String monitorId, String trackChannelId, String host, int mask, Object marker) {
    // Bit value 2^i stands for the constructor parameter at position i counted from zero, from 1
    // for context up to 32768 for host. Example: mask 65535 sets all sixteen bits and yields a
    // copy equal to the source. Mask 65503 (65535 minus 32) clears only the deviceId bit, so the
    // deviceId argument is used and the other fifteen come from the source.
    if ((mask & 1) != 0) {
      context = initParams.context;
    }
    if ((mask & 2) != 0) {
      appId = initParams.appId;
    }
    if ((mask & 4) != 0) {
      debugMode = initParams.debugMode;
    }
    if ((mask & 8) != 0) {
      isFirstLaunch = initParams.isFirstLaunch;
    }
    if ((mask & 16) != 0) {
      isNewDevice = initParams.isNewDevice;
    }
    if ((mask & 32) != 0) {
      deviceId = initParams.deviceId;
    }
    if ((mask & 64) != 0) {
      oaid = initParams.oaid;
    }
    if ((mask & 128) != 0) {
      channel = initParams.channel;
    }
    if ((mask & 256) != 0) {
      versionName = initParams.versionName;
    }
    if ((mask & 512) != 0) {
      versionCode = initParams.versionCode;
    }
    if ((mask & 1024) != 0) {
      projectName = initParams.projectName;
    }
    if ((mask & 2048) != 0) {
      systemLanguage = initParams.systemLanguage;
    }
    if ((mask & 4096) != 0) {
      systemRegion = initParams.systemRegion;
    }
    if ((mask & 8192) != 0) {
      monitorId = initParams.monitorId;
    }
    if ((mask & 16384) != 0) {
      trackChannelId = initParams.trackChannelId;
    }
    if ((mask & 32768) != 0) {
      host = initParams.host;
    }
    // Any unmasked reference argument reaches copy as passed, so a null in such a position is
    // rejected there.
    return initParams.copy(context, appId, debugMode, isFirstLaunch, isNewDevice, deviceId, oaid, channel, versionName, versionCode, projectName, systemLanguage, systemRegion, monitorId, trackChannelId, host);
  }
  
  /**
   * componentN numbers follow declaration order (1 is context, 16 is host), not the order the
   * methods appear in, so component10 returns versionCode and component2 returns appId.
   */
  @NotNull
  public final Context component1() {
    return this.context;
  }
  
  public final int component10() {
    return this.versionCode;
  }
  
  @NotNull
  public final String component11() {
    return this.projectName;
  }
  
  @NotNull
  public final String component12() {
    return this.systemLanguage;
  }
  
  @NotNull
  public final String component13() {
    return this.systemRegion;
  }
  
  @NotNull
  public final String component14() {
    return this.monitorId;
  }
  
  @NotNull
  public final String component15() {
    return this.trackChannelId;
  }
  
  @NotNull
  public final String component16() {
    return this.host;
  }
  
  public final int component2() {
    return this.appId;
  }
  
  public final boolean component3() {
    return this.debugMode;
  }
  
  public final boolean component4() {
    return this.isFirstLaunch;
  }
  
  public final boolean component5() {
    return this.isNewDevice;
  }
  
  @NotNull
  public final String component6() {
    return this.deviceId;
  }
  
  @NotNull
  public final String component7() {
    return this.oaid;
  }
  
  @NotNull
  public final String component8() {
    return this.channel;
  }
  
  @NotNull
  public final String component9() {
    return this.versionName;
  }
  
  @NotNull
  public final InitParams copy(@NotNull Context context, int appId, boolean debugMode, boolean isFirstLaunch, boolean isNewDevice, @NotNull String deviceId, @NotNull String oaid, @NotNull String channel, @NotNull String versionName, int versionCode, @NotNull String projectName, @NotNull String systemLanguage, @NotNull String systemRegion, @NotNull String monitorId, @NotNull String trackChannelId, @NotNull String host) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(oaid, "oaid");
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    Intrinsics.checkNotNullParameter(projectName, "projectName");
    Intrinsics.checkNotNullParameter(systemLanguage, "systemLanguage");
    Intrinsics.checkNotNullParameter(systemRegion, "systemRegion");
    Intrinsics.checkNotNullParameter(monitorId, "monitorId");
    Intrinsics.checkNotNullParameter(trackChannelId, "trackChannelId");
    Intrinsics.checkNotNullParameter(host, "host");
    // Builds a new object through the constructor, which repeats these null checks; the receiver
    // is left as it was.
    return new InitParams(context, appId, debugMode, isFirstLaunch, isNewDevice, deviceId, oaid, channel, versionName, versionCode, projectName, systemLanguage, systemRegion, monitorId, trackChannelId, host);
  }
  
  @Override
  public boolean equals(@Nullable Object obj) {
    // The same reference short-circuits to true; otherwise fields are compared in declaration
    // order and the first mismatch returns false.
    if (this != obj) {
      if (!(obj instanceof InitParams)) {
        return false;
      }
      InitParams initParams = (InitParams) obj;
      // Context is compared with its own equals, so two instances built with different Context
      // objects are equal only if that equals says so.
      if (!Intrinsics.areEqual(this.context, initParams.context)) {
        return false;
      }
      if (this.appId != initParams.appId) {
        return false;
      }
      if (this.debugMode != initParams.debugMode) {
        return false;
      }
      if (this.isFirstLaunch != initParams.isFirstLaunch) {
        return false;
      }
      if (this.isNewDevice != initParams.isNewDevice) {
        return false;
      }
      if (!Intrinsics.areEqual(this.deviceId, initParams.deviceId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.oaid, initParams.oaid)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.channel, initParams.channel)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.versionName, initParams.versionName)) {
        return false;
      }
      if (this.versionCode != initParams.versionCode) {
        return false;
      }
      if (!Intrinsics.areEqual(this.projectName, initParams.projectName)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.systemLanguage, initParams.systemLanguage)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.systemRegion, initParams.systemRegion)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.monitorId, initParams.monitorId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.trackChannelId, initParams.trackChannelId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.host, initParams.host)) {
        return false;
      }
    }
    return true;
  }
  
  public final int getAppId() {
    return this.appId;
  }
  
  @NotNull
  public final Context getContext() {
    return this.context;
  }
  
  public final boolean getDebugMode() {
    return this.debugMode;
  }
  
  @NotNull
  public final String getDeviceId() {
    return this.deviceId;
  }
  
  @NotNull
  public final String getHost() {
    return this.host;
  }
  
  @NotNull
  public final String getMonitorId() {
    return this.monitorId;
  }
  
  @NotNull
  public final String getOaid() {
    return this.oaid;
  }
  
  @NotNull
  public final String getProjectName() {
    return this.projectName;
  }
  
  public final int getVersionCode() {
    return this.versionCode;
  }
  
  @Override
  public int hashCode() {
    // Follows the same field order as equals, so equal instances give equal hashes.
    // Integer.hashCode returns the int itself, and each boolean contributes 1 or 0.
    int contextHash = this.context.hashCode();
    int appIdValue = this.appId;
    int withAppId = (contextHash * 31) + Integer.hashCode(appIdValue);
    int debugFlag = this.debugMode ? 1 : 0;
    // The trailing * 31 here prepares for isFirstLaunch, which is why the next step adds
    // firstLaunchFlag before multiplying again. Traced, the first five fields give (((c*31 +
    // appId)*31 + debug)*31 + first)*31 + newDevice, where c is the Context hash.
    int withDebugMode = ((withAppId * 31) + debugFlag) * 31;
    int firstLaunchFlag = this.isFirstLaunch ? 1 : 0;
    int withNewDevice = ((withDebugMode + firstLaunchFlag) * 31) + (this.isNewDevice ? 1 : 0);
    int deviceIdHash = this.deviceId.hashCode();
    int oaidHash = this.oaid.hashCode();
    int channelHash = this.channel.hashCode();
    int versionNameHash = this.versionName.hashCode();
    int versionCodeValue = this.versionCode;
    // Continues h = h*31 + next over the remaining eleven fields, deviceId through host; int
    // overflow wraps silently, which affects only how hashes spread, not equality.
    return (((((((((((((((((((((withNewDevice * 31) + deviceIdHash) * 31) + oaidHash) * 31) + channelHash) * 31) + versionNameHash) * 31) + Integer.hashCode(versionCodeValue)) * 31) + this.projectName.hashCode()) * 31) + this.systemLanguage.hashCode()) * 31) + this.systemRegion.hashCode()) * 31) + this.monitorId.hashCode()) * 31) + this.trackChannelId.hashCode()) * 31) + this.host.hashCode();
  }
  
  public final boolean isFirstLaunch() {
    return this.isFirstLaunch;
  }
  
  public final boolean isNewDevice() {
    return this.isNewDevice;
  }
  
  /**
   * Apart from the public field and component12, this is the only accessor for systemLanguage.
   */
  @NotNull
  public final String readSystemLanguage() {
    return this.systemLanguage;
  }
  
  @NotNull
  public final String readSystemRegion() {
    return this.systemRegion;
  }
  
  @NotNull
  public final String readTrackChannelId() {
    return this.trackChannelId;
  }
  
  @NotNull
  public final String readVersionName() {
    return this.versionName;
  }
  
  /**
   * Context is printed through its own toString, so that part of the output depends on the Context
   * passed in.
   */
  @Override
  @NotNull
  public String toString() {
    // The printed label is NortaLioInitParams rather than the class name, so log lines carry that
    // prefix.
    return "NortaLioInitParams(context=" + this.context + ", appId=" + this.appId + ", debugMode=" + this.debugMode + ", isFirstLaunch=" + this.isFirstLaunch + ", isNewDevice=" + this.isNewDevice + ", deviceId=" + this.deviceId + ", oaid=" + this.oaid + ", channel=" + this.channel + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", projectName=" + this.projectName + ", systemLanguage=" + this.systemLanguage + ", systemRegion=" + this.systemRegion + ", monitorId=" + this.monitorId + ", trackChannelId=" + this.trackChannelId + ", host=" + this.host + ')';
  }
  
  /**
   * getChannel, readChannelCopy and component8 all return the same channel field.
   */
  @NotNull
  public final String getChannel() {
    return this.channel;
  }

  /** The read accessors the growth callers use. */
  public final int readAppIdValue() {
    // Returns the same value as getAppId and component2 with no extra processing.
    return this.appId;
  }

  /**
   * Returns the same value as getDebugMode and component3.
   */
  public final boolean readDebugFlag() {
    return this.debugMode;
  }

  @NotNull
  public final String readChannelCopy() {
    // Returns the stored channel reference itself, the same object getChannel returns.
    return this.channel;
  }

  /**
   * versionName is also reachable through readVersionName and component9, and all of them read the
   * one final field.
   */
  @NotNull
  public final String getVersionName() {
    return this.versionName;
  }
}
