/*
 * Starts the SensorsData analytics SDK only after privacy consent is granted. If a user is logged
 * in or logging in at that point, initSensorData runs at once. Otherwise the task listens for
 * login and posts a delayed fallback, and the first of login start, login success or the fallback
 * goes through cancelTimeoutAndInit, which drops the remaining triggers. The initialized flag lets
 * initSensorData's body run once per instance. Afterwards, login and privacy callbacks keep super
 * properties such as login_status, is_new_device and oaid current. Checked JSON exceptions are
 * rethrown unchecked through sneakyThrow.
 */
package app.startup2;

import robot.LoginStateProvider;

import android.app.Application;

import app.context.AppContext;

import com.sensorsdata.analytics.android.sdk.SAAdvertisingConfig;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import debugapi.DebugApi;

import deeplink.DeepLinkApi;

import app.event2.Event;
import app.event2.EventExtensionsKt;
import app.event2.EventSink;

import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.util.seq.ServiceLocator;

import log.Logger;

import login.LoginListener;

import app.session.LoginFrom;
import app.session.LogoutFrom;

import app.model2.UserBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import privacy.PrivacyController;
import privacy.TrackerCallback;

import init.InitTask;

import app.util.AppFontStatusChecker;
import app.util.BootUtil;
import app.util.ThreadUtilKt;

public final class SensorDataInitTask implements InitTask, LoginListener, TrackerCallback {
    @NotNull
    public static final String PROJECT_NAME = "DemoProject";
    @NotNull
    public static final String SENSORS_SERVER_URL = "https://analytics.example:8106/sa?project=DemoProject";
    @NotNull
    public static final SensorDataInitTask.Companion companion = new SensorDataInitTask.Companion();
    /**
     * Assigned in the static block because both URLs are built from HostConfig when the class
     * loads. Each is the release or the test host followed by the same reporter path and project.
     */
    @NotNull
    public static final String REPORT_URL;
    @NotNull
    public static final String REPORT_TEST_URL;
    @NotNull
    public static final String APP_ID_PRIMARY = "110";
    @NotNull
    public static final String APP_ID_SECONDARY = "53";
    public static final int MSG_TIMEOUT_CODE = 3001;
    public boolean initialized;
    /**
     * Kept in a field so cancelTimeoutAndInit can pass this same Runnable instance to
     * removeCallbacks. A new lambda would not match the posted one, and the delayed call would
     * still run.
     */
    @NotNull
    public final Runnable timeoutTask;
    
    static {
        HostConfig.Companion hosts = HostConfig.Companion;
        REPORT_URL = hosts.getReleaseHost() + "/meerkat-reporter/api/report?project=DemoProject";
        REPORT_TEST_URL = hosts.getTestHost() + "/meerkat-reporter/api/report?project=DemoProject";
    }
    
    public SensorDataInitTask() {
        super();
        timeoutTask = () -> onInitTimeout(this);
    }
    
    /**
     * Takes the Application from AppContext rather than the one given to init, because the timeout
     * and login paths that lead here do not carry it.
     */
    private static Unit initFromLaunch(SensorDataInitTask task) {
        task.initSensorData(AppContext.instance.getAppInfo().getApplication());
        return Unit.INSTANCE;
    }
    
    /**
     * Runs on the main handler 5000 ms after initOrWaitForLogin posted it, unless
     * cancelTimeoutAndInit removed it first.
     */
    private static void onInitTimeout(SensorDataInitTask task) {
        Logger.d$default(Logger.INSTANCE, "SensorDataInitTask", null, () -> getTimeoutMessage(), 2, null);
        task.cancelTimeoutAndInit();
    }
    
    private static String getTimeoutMessage() {
        return "initSensorData timeout";
    }
    
    @java.lang.Override
    public boolean isAsync() {
        return InitTask.DefaultImpls.isAsync(this);
    }
    
    @java.lang.Override
    public void onBeforeInit(@NotNull Application application) {
        InitTask.DefaultImpls.onBeforeInit(this, application);
    }
    
    @java.lang.Override
    public void init(@NotNull Application application) {
        // Nothing is set up before consent, and the choice between starting now and waiting for
        // login is made only when the consent callback runs, not when init is called.
        PrivacyController.INSTANCE.doOnPrivacyGranted(() -> initOrWaitForLogin(this, application));
    }
    
    /**
     * Both arguments are ignored; the only effect is the Event flush, which initSensorData
     * registers as its last step.
     */
    private static Unit onDeviceIdResolved(String did, boolean granted) {
        Event.Companion.flush();
        return Unit.INSTANCE;
    }
    
    /**
     * Reached from the timeout, onLoginStart or onLoginSuccess. Removing the posted Runnable and
     * this listener stops the other triggers from calling in again, and initialized guards any
     * call that still gets through. Setup is again deferred behind privacy consent.
     */
    private void cancelTimeoutAndInit() {
        ThreadUtilKt.getMainHandler().removeCallbacks(timeoutTask);
        ServiceLocator.get(LoginStateProvider.class).removeLoginListener(this);
        PrivacyController.INSTANCE.doOnPrivacyGranted(() -> initFromLaunch(this));
    }
    
    public final void initSensorData(Application application) {
        try {
            Logger logger = Logger.INSTANCE;
            Logger.d$default(logger, "SensorDataInitTask", null, () -> getInitMessage(), 2, null);
            // The flag is set before any SDK call, so if a later step throws, a second call
            // returns here without retrying. Example: a login start followed by the timeout still
            // starts the SDK only once.
            if (initialized) {
                return;
            }
            initialized = true;
            // A test environment reports to the test endpoint
            String reportUrl = ServiceLocator.get(DebugApi.class).isTestEnv() ? REPORT_TEST_URL : REPORT_URL;
            SAConfigOptions options = new SAConfigOptions(SENSORS_SERVER_URL, reportUrl);
            options.enableTrackPageLeave(true, true);
            options.enableLog(false);
            options.enableTrackAppCrash();
            options.setAutoTrackEventType(11);
            options.enableAutoAddChannelCallbackEvent(true);
            options.setAppFontBackStatusChecker(new AppFontStatusChecker());
            options.setCustomAdChannelUrl("https://sat-b0.sensorsdata.cn");
            SAAdvertisingConfig config = new SAAdvertisingConfig();
            config.enableRemarketing();
            String launchedLink = ServiceLocator.get(DeepLinkApi.class).getLaunchedLink();
            Logger.d$default(logger, "zzz", null, () -> getAdvertLinkMessage(launchedLink), 2, null);
            // A null or empty launched link leaves the remarketing config without a wake-up URL.
            if (launchedLink != null && launchedLink.length() != 0) {
                config.setWakeupUrl(launchedLink);
            }
            options.setAdvertConfig(config);
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            // Objects.equals accepts a null channel, which yields online; only the exact channel
            // local_test yields debug.
            String packageType = Objects.equals(AppContext.instance.getAppInfo().getChannel(), "local_test")
                    ? "debug" : "online";
            // This inner catch only prints the failure and lets setup continue. The outer catch,
            // by contrast, rethrows and skips the rest of the method.
            try {
                JSONObject properties = new JSONObject();
                properties.put("anonymous_id", SensorsDataAPI.sharedInstance().getAnonymousId());
                properties.put("packageType", packageType);
                properties.put("is_new_device", EventExtensionsKt.toInt(PrivacyController.INSTANCE.isNewDevice()));
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrivacyController privacyController = PrivacyController.INSTANCE;
            // Adding this task as a privacy listener lets onNewDevice refresh is_new_device after
            // startup. The OAID callback adds oaid and android_id once the OAID is available.
            privacyController.addListener(this);
            privacyController.doOnOaidReady(oaid -> registerOaid(oaid));
            // The deferred deep link is requested on first launch only, with the tid parameter set
            // to tps.
            if (BootUtil.INSTANCE.isFirstLaunch()) {
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                JSONObject params = new JSONObject();
                params.put("tid", "tps");
                api.requestDeferredDeepLink(params);
            }
            SensorsDataAPI.sharedInstance().setTrackEventCallBack(EventSink.INSTANCE);
            // A logged-in user gets login_status 1 and the current user's id as login id, and a
            // user mid-login gets status 2 and getUserId. A null id falls back to fallbackId. When
            // neither case holds, no login id or login_status is set here.
            boolean loggedIn = ServiceLocator.get(LoginStateProvider.class).isLoggedIn();
            String fallbackId = "";
            if (loggedIn) {
                registerLoginStatus(1);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                UserBean user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser();
                String userId;
                if (user != null) {
                    userId = user.getUserId();
                } else {
                    userId = null;
                }
                api.loginWithKey("$identity_login_id", userId != null ? userId : fallbackId);
            } else if (ServiceLocator.get(LoginStateProvider.class).isLoggingIn()) {
                registerLoginStatus(2);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String guestId = ServiceLocator.get(LoginStateProvider.class).getUserId();
                api.loginWithKey("$identity_login_id", guestId != null ? guestId : fallbackId);
            }
            // Keeps the SDK in step with later login changes. Success and start set status 1 and 2
            // and log in with the user's id, while logout only sets status 0 and makes no SDK
            // logout call. This listener is separate from the task itself and is not removed here.
            ServiceLocator.get(LoginStateProvider.class).addLoginListener(new LoginListener() {
                @java.lang.Override
                public void onLoginSuccess(LoginFrom loginFrom, UserBean user) {
                    SensorDataInitTask.this.registerLoginStatus(1);
                    SensorsDataAPI.sharedInstance().loginWithKey("$identity_login_id", user.getUserId());
                }
                
                @java.lang.Override
                public void onLogout(LogoutFrom logoutFrom, UserBean user) {
                    SensorDataInitTask.this.registerLoginStatus(0);
                }
                
                @java.lang.Override
                public void onLoginStart(LoginFrom loginFrom, UserBean user) {
                    SensorDataInitTask.this.registerLoginStatus(2);
                    SensorsDataAPI.sharedInstance().loginWithKey("$identity_login_id", user.getUserId());
                }
            });
            // Registered last, so the Event flush on device id comes after the SDK and its super
            // properties are in place.
            privacyController.doOnDeviceIdReady((did, granted) -> onDeviceIdResolved(did, granted));
        } catch (Throwable error) {
            // Rethrows the original throwable as is, including a JSONException from params.put,
            // without wrapping it.
            throw sneakyThrow(error);
        }
    }
    
    private static String getInitMessage() {
        return "initSensorData";
    }
    
    private static String getAdvertLinkMessage(String launchedLink) {
        return "setAdvertConfig launchedLink: " + launchedLink;
    }
    
    /**
     * Runs from doOnOaidReady. The OAID and the value of getAndroidIdOrEmpty are registered
     * together in one super-property call.
     */
    private static Unit registerOaid(String oaid) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("oaid", oaid);
            properties.put("android_id", PrivacyController.INSTANCE.getAndroidIdOrEmpty());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    /**
     * Example: with no user logged in, the task listens for login and posts the timeout. If login
     * starts after 2 s, onLoginStart cancels the timeout and initializes; if nothing happens, the
     * timeout does the same at 5 s.
     */
    private static Unit initOrWaitForLogin(SensorDataInitTask task, Application application) {
        if (!ServiceLocator.get(LoginStateProvider.class).isLoggingIn()
                && !ServiceLocator.get(LoginStateProvider.class).isLoggedIn()) {
            // Wait for a login, but start anyway after five seconds
            ServiceLocator.get(LoginStateProvider.class).addLoginListener(task);
            ThreadUtilKt.getMainHandler().postDelayed(task.timeoutTask, 5000L);
        } else {
            task.initSensorData(application);
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Status values used in this class are 1 for logged in, 2 for login in progress and 0 for
     * logged out. Each call overwrites the previous login_status super property.
     */
    public final void registerLoginStatus(int status) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_status", status);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    /**
     * Both login callbacks end the wait the same way. The listener is removed by the first one,
     * and initialized covers any repeat.
     */
    @java.lang.Override
    public void onLoginStart(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {
        cancelTimeoutAndInit();
    }
    
    @java.lang.Override
    public void onLoginSuccess(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {
        cancelTimeoutAndInit();
    }
    
    /**
     * A logout during the wait does not start setup; the posted timeout still applies.
     */
    @java.lang.Override
    public void onLogout(@NotNull LogoutFrom logoutFrom, @NotNull UserBean user) {
        LoginListener.DefaultImpls.onLogout(this, logoutFrom, user);
    }
    
    /**
     * Called through the privacy listener added in initSensorData; it overwrites is_new_device
     * with the new value converted by toInt.
     */
    @java.lang.Override
    public void onNewDevice(boolean isNewDevice) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("is_new_device", EventExtensionsKt.toInt(isNewDevice));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    @java.lang.Override
    public void onDeviceIdChanged(@Nullable String deviceId) {
        TrackerCallback.DefaultImpls.onDeviceIdChanged(this, deviceId);
    }
    
    @java.lang.Override
    public void onReady() {
        TrackerCallback.DefaultImpls.onReady(this);
    }
    
    @java.lang.Override
    public void onEventTracked(@NotNull String key, int value) {
        TrackerCallback.DefaultImpls.onEventTracked(this, key, value);
    }
    
    /**
     * Case-sensitive substring test against four fixed markers; for example, login_result_ok
     * matches but Login_Result does not.
     */
    public final boolean isWhitelistedEvent(String eventName) {
        return StringsKt.contains(eventName, "yingshi_", false) || StringsKt.contains(eventName, "login_result", false)
                || StringsKt.contains(eventName, "voice_oncall_status", false)
                || StringsKt.contains(eventName, "app_active", false);
    }
    
    @java.lang.Override
    public void onAfterInit(@NotNull Application application) {
        InitTask.DefaultImpls.onAfterInit(this, application);
    }
    
    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
    
    /**
     * Exposes the class constants through getters and holds no state of its own.
     */
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        @NotNull
        public final String getSecondaryAppId() {
            return APP_ID_SECONDARY;
        }
        
        public final int getMsgTimeoutCode() {
            return MSG_TIMEOUT_CODE;
        }
        
        @NotNull
        public final String getReportUrl() {
            return REPORT_URL;
        }
        
        @NotNull
        public final String getReportTestUrl() {
            return REPORT_TEST_URL;
        }
        
        @NotNull
        public final String getPrimaryAppId() {
            return APP_ID_PRIMARY;
        }
    }
}
