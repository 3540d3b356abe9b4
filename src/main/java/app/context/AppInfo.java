package app.context;

import org.jetbrains.annotations.NotNull;

import android.app.Application;

/**
 * Application-level information and state.
 *
 * @see AppContext
 */
public interface AppInfo {

    /**
     * Get the Android Application instance.
     *
     * @return Application instance
     */
    @NotNull
    public abstract Application getApplication();

    /**
     * Get the device identifier.
     */
    @NotNull
    public abstract String getDeviceId();

    /**
     * Check if user is logged in.
     */
    public abstract boolean isLoggedIn();

    /**
     * Check if user is VIP.
     */
    public abstract boolean isVip();

    /**
     * Get the application version name.
     */
    @NotNull
    public abstract String getVersionName();

    /**
     * Check if this is a debug build.
     */
    public abstract boolean isDebugBuild();

    /**
     * Get the user's region code.
     */
    @NotNull
    public abstract String getRegion();

    /**
     * Get the channel name.
     */
    @NotNull
    public abstract String getChannel();

    /**
     * Check if this is the first app launch.
     */
    public abstract boolean isFirstLaunch();

    /**
     * Get the app package name.
     */
    @NotNull
    public abstract String getPackageName();

    /**
     * Get the launch time.
     */
    public abstract long getLaunchTime();

    /**
     * Check if the user has agreed to the privacy policy.
     */
    public abstract boolean isPrivacyAgreed();

    /**
     * Get the anonymous identifier.
     */
    @NotNull
    public abstract String getAnonymousId();

    /**
     * Set the current session ID.
     *
     * @param sessionId Session identifier
     */
    public abstract void setSessionId(@NotNull String sessionId);

    /**
     * Get the user identifier.
     */
    @NotNull
    public abstract String getUserId();

    /** The user id the event reports name hailuo_user_id: the signed-in user's id. */
    @NotNull
    default String getHailuoUserId() {
        return getUserId();
    }

    /** Whether this build is the marvis edition (event reports say "marvis", else "classic"). */
    default boolean isMarvis() {
        return false;
    }

    /** A release build: not a debug build. */
    default boolean isRelease() {
        return !isDebugBuild();
    }

    /** Whether this build leaves QQ out of the share panel; no build here does. */
    default boolean isQqShareHidden() {
        return false;
    }

    /** Whether the user has the watermark switched on (the setting kept on the server). */
    boolean isWatermarkEnabled();
}
