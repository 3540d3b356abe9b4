/*
 * Immutable value holding app and device identity: project name, numeric app id, version, user
 * agent, several device identifiers, channel, and an optional system language and region. Only
 * sysLanguage and sysRegion are marked nullable. Every field is public final and can also be read
 * through a plain getter and a duplicate *Copy getter that returns the same value. copy builds a
 * new instance from ten explicit arguments, and equals and hashCode cover all ten fields in
 * declaration order.
 */
package app.relink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AppActiveParam {

    @NonNull
    public final String projectName;

    /**
     * A plain int, so a missing id has no null state and shows up as whatever value the caller
     * passed.
     */
    public final int appId;

    @NonNull
    public final String appVersion;

    @NonNull
    public final String userAgent;

    @NonNull
    public final String deviceId;

    @NonNull
    public final String androidId;

    @NonNull
    public final String oaId;

    @NonNull
    public final String channel;

    @Nullable
    public final String sysLanguage;

    @Nullable
    public final String sysRegion;

    /**
     * Stores the arguments exactly as given, with no checks, so the non-null annotations are not
     * enforced here.
     */
    public AppActiveParam(@NonNull String projectName, int appId, @NonNull String appVersion, @NonNull String userAgent,
                          @NonNull String deviceId, @NonNull String androidId, @NonNull String oaId, @NonNull String channel,
                          @Nullable String sysLanguage, @Nullable String sysRegion) {
        this.projectName = projectName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.oaId = oaId;
        this.channel = channel;
        this.sysLanguage = sysLanguage;
        this.sysRegion = sysRegion;
    }

    @NonNull
    public final String getProjectName() {
        return this.projectName;
    }

    @Nullable
    public final String getSysRegion() {
        return this.sysRegion;
    }

    public final int getAppId() {
        return this.appId;
    }

    @NonNull
    public final String getAppVersion() {
        return this.appVersion;
    }

    @NonNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    @NonNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    @NonNull
    public final String getAndroidId() {
        return this.androidId;
    }

    @NonNull
    public final String getOaId() {
        return this.oaId;
    }

    @NonNull
    public final String getChannel() {
        return this.channel;
    }

    @Nullable
    public final String getSysLanguage() {
        return this.sysLanguage;
    }

    /**
     * Every field must be passed, since none is taken from this instance. Passing the current
     * values gives an instance equal to this one.
     */
    @NonNull
    public final AppActiveParam copy(@NonNull String projectName, int appId, @NonNull String appVersion, @NonNull String userAgent,
                                     @NonNull String deviceId, @NonNull String androidId, @NonNull String oaId, @NonNull String channel,
                                     @Nullable String sysLanguage, @Nullable String sysRegion) {
        return new AppActiveParam(projectName, appId, appVersion, userAgent, deviceId, androidId, oaId, channel, sysLanguage, sysRegion);
    }

    /**
     * Each *Copy getter returns the same field as its plain getter, for example getAndroidIdCopy
     * and getAndroidId.
     */
    @NonNull
    public final String getAndroidIdCopy() {
        return this.androidId;
    }

    public final int getAppIdCopy() {
        return this.appId;
    }

    @NonNull
    public final String getAppVersionCopy() {
        return this.appVersion;
    }

    @NonNull
    public final String getChannelCopy() {
        return this.channel;
    }

    @NonNull
    public final String getDeviceIdCopy() {
        return this.deviceId;
    }

    @NonNull
    public final String getOaIdCopy() {
        return this.oaId;
    }

    @NonNull
    public final String getProjectNameCopy() {
        return this.projectName;
    }

    @Nullable
    public final String getSysLanguageCopy() {
        return this.sysLanguage;
    }

    @Nullable
    public final String getSysRegionCopy() {
        return this.sysRegion;
    }

    @NonNull
    public final String getUserAgentCopy() {
        return this.userAgent;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints every field, device identifiers included, and a null language or region appears
        // as "null".
        return "AppActiveParam(projectName=" + this.projectName + ", appId=" + this.appId + ", appVersion=" + this.appVersion + ", userAgent=" + this.userAgent + ", deviceId=" + this.deviceId + ", androidId=" + this.androidId + ", oaId=" + this.oaId + ", channel=" + this.channel + ", sysLanguage=" + this.sysLanguage + ", sysRegion=" + this.sysRegion + ")";
    }

    @Override
    public int hashCode() {
        // The non-null fields call hashCode directly, so a null slipped into one of them makes
        // this throw NullPointerException.
        int result = this.projectName.hashCode();
        result = result * 31 + Integer.hashCode(this.appId);
        result = result * 31 + this.appVersion.hashCode();
        result = result * 31 + this.userAgent.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + this.androidId.hashCode();
        result = result * 31 + this.oaId.hashCode();
        result = result * 31 + this.channel.hashCode();
        // Only the two nullable fields are guarded, and a null adds 0 at its step before the final
        // multiply.
        result = result * 31 + (this.sysLanguage == null ? 0 : this.sysLanguage.hashCode());
        return result * 31 + (this.sysRegion == null ? 0 : this.sysRegion.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AppActiveParam)) return false;
        AppActiveParam that = (AppActiveParam) other;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.projectName, that.projectName)) return false;
        // The app id is compared as a primitive int, so no null handling is needed here.
        if (this.appId != that.appId) return false;
        if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) return false;
        if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) return false;
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(this.androidId, that.androidId)) return false;
        if (!Intrinsics.areEqual(this.oaId, that.oaId)) return false;
        if (!Intrinsics.areEqual(this.channel, that.channel)) return false;
        if (!Intrinsics.areEqual(this.sysLanguage, that.sysLanguage)) return false;
        if (!Intrinsics.areEqual(this.sysRegion, that.sysRegion)) return false;
        return true;
    }
}
