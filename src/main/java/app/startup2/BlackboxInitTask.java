/*
 * Sets up the Blackbox logging component at application start and keeps its user and device
 * identity current. The main-thread hook passes Blackbox.init an InitConfig with the IO dispatcher
 * and two callbacks: one posts JSON through NetworkManager and one uploads files through
 * OSSUploader. It then registers a login-event filter and a pause listener that flushes the
 * current log writer. When the log config has cipher enabled, the async hook sets up encrypted
 * disk logging once a valid cipher config is fetched. It also tracks login and logout in Logger's
 * user id, and pushes the device id into Blackbox after privacy consent.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import blackbox.Blackbox;
import blackbox.DiskLogConfig;
import blackbox.InitConfig;
import blackbox.UploadResult;
import chat2.PreUploadFileBean;
import app.context.AppContext;
import app.config2.CipherConfig;
import privacy.PrivacyController;
import retrofit2.Response;
import identity.DeviceIdentity;
import init.InitTask;
import app.lifecycle.ActivityLifecycleListener;
import app.util.seq.ServiceLocator;
import log.Logger;
import logkit.LoganConfig;
import logkit.LoganHolder;
import robot.LoginStateProvider;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import logwriter.LogWriter;
import network.NetworkManager;
import app.chat.model3.BaseResponse;
import app.event2.EventSink;
import app.event2.TrackEventListener;
import app.upload.OSSUploader;
import upload.UploadFileFactory;
import app.model2.UserBean;
import kotlin.Unit;

import com.google.gson.JsonObject;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.business.setting.api.bean.AppSetting;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every hook reads the setting through ServiceLocator when it runs, so each sees whatever cipher
 * flag SettingApi holds at that moment. Blackbox.INSTANCE and Logger.INSTANCE are the singletons
 * these hooks and the nested listeners share.
 */
public final class BlackboxInitTask implements InitTask {
    
    public BlackboxInitTask() {
        super();
    }
    
    /**
     * Selector for fetchSetting: it picks the log cipher config out of the app setting.
     */
    public static final CipherConfig logConfig$lambda$2(AppSetting $this$awaitValidSetting) {
        // The config is returned as is, so a null one reaches logConfig$lambda$3, which rejects
        // it.
        return $this$awaitValidSetting.geLooogConfig();
    }
    
    // Both key and iv are needed to encrypt the local log files.
    public static final boolean logConfig$lambda$3(CipherConfig it) {
        // Example: key "k" with an empty iv gives false, so the disk log is not configured. A null
        // config short-circuits before either getter is called.
        return it != null && it.getKeyText().length() > 0 && it.getIvText().length() > 0;
    }
    
    public static final Unit logConfig$lambda$4(Application $application, CipherConfig encryptConfig) {
        // Replaces the log sink's configuration with a disk target in a logan_v1 folder under the
        // app's external files directory. Entries are encrypted with the fetched key and iv.
        Blackbox.INSTANCE.getLogSink()
                .configure(new LoganConfig.Disk(null, $application,
                new DiskLogConfig("41901", new File($application.getExternalFilesDir(null), "logan_v1"), encryptConfig.getKeyText(),
                encryptConfig.getIvText()), false, 9, null));
        return Unit.INSTANCE;
    }
    
    /**
     * Runs once privacy consent is given; the id itself arrives later through the device-id callback.
     */
    public static final Unit logConfig$lambda$4$lambda$0() {
        // The device-id callback is registered only from inside the consent callback, so no
        // DeviceIdentity is pushed into Blackbox before consent.
        PrivacyController.INSTANCE.doOnDeviceIdReady((deviceId, success) -> logConfig$lambda$4$lambda$1(deviceId, (boolean) success));
        return Unit.INSTANCE;
    }
    
    public static final Unit logConfig$lambda$4$lambda$1(String deviceId, boolean success) {
        Blackbox.INSTANCE.updateIdentity(new DeviceIdentity(deviceId));
        return Unit.INSTANCE;
    }
    
    // Returns the response body, or an empty string when the request failed.
    public static final String postRequest$lambda$9(String url, Map headers, JsonObject data) {
        // Sends data with the given headers to url. A null response and a non-2xx status
        // (Retrofit's isSuccessful) both fall through to the empty string.
        Response response = NetworkManager.post$default(NetworkManager.INSTANCE, url, null, data, headers, null, 18, null);
        String result = "";
        if (response != null && response.isSuccessful()) {
            // A successful response with a null body also yields "", so this method never returns
            // null.
            String body = (String) response.body();
            if (body != null) {
                result = body;
            }
        }
        return result;
    }
    
    /**
     * Converts the OSSUploader outcome into a Blackbox UploadResult made of OSS path, status code
     * and message.
     */
    public static final UploadResult uploadFile$lambda$11(File file, Map extra) {
        OSSUploader.UploadFileInfo uploadFile = UploadFileFactory.create(file);
        OSSUploader uploader = OSSUploader.INSTANCE;
        String missingMessage = null;
        // The outcome is returned directly, so this callback lasts as long as the upload does.
        OSSUploader.UploadResult result = OSSUploader.upload$default(uploader, uploadFile, null, 2, null);
        UploadResult uploadResult;
        if (result instanceof OSSUploader.UploadResult.UploadSuccess) {
            OSSUploader.UploadResult.UploadSuccess success;
            PreUploadFileBean fileBean;
            BaseResponse status;
            BaseResponse statusForMessage;
            // Each field is read null-safely: missing data gives a null path, and a missing base
            // response gives a null code and message. Example: data with ossPath "a/b.log" and
            // baseResp 0, "ok" yields UploadResult("a/b.log", 0, "ok").
            uploadResult = new UploadResult((fileBean = (PreUploadFileBean) (success = (OSSUploader.UploadResult.UploadSuccess) result).getResponse().getData()) != null ? fileBean.getOssPath() : null,
                    (status = success.getResponse().getBaseResp()) != null ? status.getStatusCode() : null,
                    (statusForMessage = success.getResponse().getBaseResp()) != null ? statusForMessage.getStatusMsg() : missingMessage);
        } else {
            // Any result that is not a success is read as an error, and its code and message are
            // passed through with a null path.
            OSSUploader.UploadResult.UploadError failure = (OSSUploader.UploadResult.UploadError) result;
            int code = failure.getCode();
            String message = failure.getMessage();
            uploadResult = new UploadResult(null, code, message);
        }
        return uploadResult;
    }
    
    public static final String onApplicationCreateMainThread$lambda$17(long $start) {
        // Milliseconds on the monotonic elapsedRealtime clock since $start. The text is built only
        // when the logger invokes the lambda.
        return "Blackbox initialized in " + (SystemClock.elapsedRealtime() - $start);
    }
    
    @Override
    public void onApplicationCreateMainThread(Application application) {
        // Taken before init, so the logged duration covers at least Blackbox.init and the user-id
        // step.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Blackbox's posts go through postRequest$lambda$9 and its uploads through
        // uploadFile$lambda$11. The IO dispatcher is handed over alongside them.
        Blackbox.INSTANCE.init(application,
                new InitConfig(false, false, 30013L, kotlinx.coroutines.Dispatchers.getIO(), (url, headers, data) -> postRequest$lambda$9(url, headers, data),
                (file, extra) -> uploadFile$lambda$11(file, extra)));
        // When the flag is off, Logger's user id is left unchanged. The async hook also skips its
        // login listener in that case, so later logins do not update it either.
        if (ServiceLocator.get(SettingApi.class).getAppSetting().geLooogConfig().isCipherEnabled()) {
            Logger logger = Logger.INSTANCE;
            AppContext appContext = AppContext.instance;
            // "0" stands for a user who is not logged in.
            logger.setUserId(appContext.getAppInfo().isLoggedIn() ? appContext.getAppInfo().getUserId() : "0");
        }
        Logger.info$default(Logger.INSTANCE, "BlackboxInitTask", null, () -> onApplicationCreateMainThread$lambda$17(elapsedRealtime), 2, null);
        // Registered without the cipher check, unlike the login listener, so login_click and
        // login_result still reach the info log when the flag is off.
        EventSink.INSTANCE.addListener(new EventLogger());
        // Also unconditional: the pause flush is attempted whether or not disk logging was
        // configured.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks());
    }
    
    @Override
    public void onApplicationCreate(Application application) {
        // The plain create hook does no work of its own and uses the interface default.
        InitTask.DefaultImpls.onApplicationCreate(this, application);
    }
    
    @Override
    public void onApplicationCreateAsync(Application application) {
        // Same enable check as the main-thread path. When it is disabled, no disk log, login
        // listener or device identity is set up. Disk logging waits until fetchSetting yields
        // a cipher config that passes the key and iv check.
        if (ServiceLocator.get(SettingApi.class).getAppSetting().geLooogConfig().isCipherEnabled()) {
            ServiceLocator.get(SettingApi.class)
                    .fetchSetting(setting -> logConfig$lambda$2(setting), config -> logConfig$lambda$3(config), config -> logConfig$lambda$4(application, config));
            // Keeps Logger's user id in step with later logins and logouts, following the initial
            // value set in onApplicationCreateMainThread.
            ServiceLocator.get(LoginStateProvider.class).addLoginListener(new LoginListener());
            PrivacyController.INSTANCE.doOnPrivacyGranted(() -> logConfig$lambda$4$lambda$0());
        }
    }
    
    @Override
    public boolean isEnabled() {
        // Enabled unconditionally; the cipher flag gates only the user-id and disk-log steps
        // inside the hooks.
        return true;
    }
    
    /**
     * Maps login state onto Logger's user id, using the same "0" placeholder as the main-thread
     * hook.
     */
    public static final class LoginListener implements login.LoginListener {
        
        @Override
        public void onLoginSuccess(LoginFrom loginFrom, UserBean user) {
            Logger logger = Logger.INSTANCE;
            String userId = user.getUserId();
            // A login whose user has no id falls back to "0", the same value a logout sets.
            logger.setUserId(userId == null ? "0" : userId);
        }
        
        @Override
        public void onLogout(LogoutFrom logoutFrom, UserBean user) {
            Logger.INSTANCE.setUserId("0");
        }
        
        @Override
        public void onLoginStart(LoginFrom loginFrom, UserBean user) {
            login.LoginListener.DefaultImpls.onLoginStart(this, loginFrom, user);
        }
    }
    
    /**
     * Only onActivityPaused adds behaviour; every other callback forwards to the interface
     * default.
     */
    public static final class ActivityLifecycleCallbacks implements ActivityLifecycleListener {
        
        public ActivityLifecycleCallbacks() {
            super();
        }
        
        public static final String onActivityPaused$lambda$0() {
            return "onActivityPaused";
        }
        
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            ActivityLifecycleListener.DefaultImpls.onActivityCreated(this, activity, bundle);
        }
        
        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityLifecycleListener.DefaultImpls.onActivityDestroyed(this, activity);
        }
        
        // Writes pending log entries out when an activity goes to the background.
        @Override
        public void onActivityPaused(Activity activity) {
            ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            Logger.debug$default(Logger.INSTANCE, "BlackboxInitTask", null, () -> onActivityPaused$lambda$0(), 2, null);
            // current() may return null, and then nothing is flushed.
            LogWriter writer = LoganHolder.current();
            if (writer != null) {
                writer.flush();
            }
        }
        
        @Override
        public void onActivityResumed(Activity activity) {
            ActivityLifecycleListener.DefaultImpls.onActivityResumed(this, activity);
        }
        
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
        }
        
        @Override
        public void onActivityStarted(Activity activity) {
            ActivityLifecycleListener.DefaultImpls.onActivityStarted(this, activity);
        }
        
        @Override
        public void onActivityStopped(Activity activity) {
            ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
        }
    }
    
    /**
     * Passes only the two login events from the event stream into the info log.
     */
    public static final class EventLogger implements TrackEventListener {
        /**
         * A fixed list that is checked by exact string match on every event. getEvents returns
         * this same list instance.
         */
        public final List<String> allowedEvents = kotlin.collections.CollectionsKt.listOf(new String[]{"login_click", "login_result"});
        
        public EventLogger() {
            super();
        }
        
        public final List<String> getEvents() {
            return allowedEvents;
        }
        
        public static final String onTrackEvent$lambda$0(String $eventName, JSONObject $event) {
            return "name: " + $eventName + ", properties: " + $event;
        }
        
        @Override
        public void onTrackEvent(String eventName, JSONObject event) {
            // Example: "login_click" is logged as "name: login_click, properties: {...}", while
            // "page_view" is dropped by this listener.
            if (allowedEvents.contains(eventName)) {
                Logger.info$default(Logger.INSTANCE, "Event-Logger", null, () -> onTrackEvent$lambda$0(eventName, event), 2, null);
            }
        }
    }
}
