package app.context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.util.seq.ServiceLocator;

/**
 * Global holder for the app-wide services.
 *
 * <p>{@link AppInfo} must be set through {@link #setAppInfo(AppInfo)} before it is read.</p>
 */
@SourceDebugExtension("SMAP\nAppContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppContext.kt\ncom/pelneren/yingshi/appcontext/AppContext\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,19:1\n25#2:20\n25#2:21\n*S KotlinDebug\n*F\n+ 1 AppContext.kt\ncom/pelneren/yingshi/appcontext/AppContext\n*L\n13#1:20\n14#1:21\n*E\n")
public final class AppContext {

    @NotNull
    public static final AppContext instance = new AppContext();

    /**
     * Stays null until setAppInfo runs; getAppInfo checks it against null before returning it.
     */
    public static AppInfo appInfo;

    /**
     * Resolved once when the class is first loaded and never resolved again, because the field is
     * final.
     */
    @NotNull
    public static final ConfigService configService = ServiceLocator.get(ConfigService.class);

    @NotNull
    public static final ActivityGate activityService = ServiceLocator.get(ActivityGate.class);

    /**
     * Get the application info.
     *
     * <p>Throws an uninitialized property access exception if it was not set yet.</p>
     *
     * @return AppInfo implementation
     */
    /** Whether a user is logged in, as the app info reports it. */
    public final boolean isLoggedIn() {
        return getAppInfo().isLoggedIn();
    }

    @NotNull
    public final AppInfo getAppInfo() {
        // Reading the field once means the null check and the return see the same value, even if
        // setAppInfo runs in between.
        AppInfo info = appInfo;
        if (info != null) {
            return info;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("INST");
            return null;
        }

    }

    /** The application info, for the Kotlin callers that name it AppContext.current(). */
    @NotNull
    public static AppInfo current() {
        return instance.getAppInfo();
    }

    /**
     * Get the configuration service.
     *
     * @return ConfigService implementation
     */
    @NotNull
    public final ConfigService getConfigService() {
        return configService;
    }

    /**
     * Get the activity gate service.
     *
     * @return ActivityGate implementation
     */
    @NotNull
    public final ActivityGate getActivityService() {
        return activityService;
    }

    /**
     * Set the application info.
     *
     * @param appInfo AppInfo implementation
     */
    public final void setAppInfo(@NotNull AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "<set-?>");
        AppContext.appInfo = appInfo;
    }
}
