/*
 * Sets up the account module once the user has granted privacy consent. It registers a logout
 * listener, initializes the account manager with an environment object and restores the stored
 * session. Whenever the device id becomes ready or a logout scene event arrives, it asks the
 * account service for a fresh account, but only while nobody is logged in. The nested
 * AccountDependency gives the account manager a coroutine scope, the Application, the Android id,
 * logging and a NetworkDependency. That client makes blocking GET, DELETE and POST calls through
 * ApiService and returns the body text, or null on failure.
 */
package com.pelneren.yingshi.business.user.impl.core;

import log.Logger;

import dispatch.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.NonNull;

import api.ApiService;

import netconfig.NetworkConfig;

import retrofit2.Response;

import okhttp3.ResponseBody;

import robot.LoginStateProvider;

import app.session.LoginFrom;
import app.session.LogoutFrom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import accountevent.LogoutSceneEvent;

import privacy.PrivacyController;

import network.NetworkManager;

import account.net.AccountEnvironment;
import account.net.NetworkClient;

import app.account.AccountManager;

import accountservice.AccountService;

import app.model2.UserBean;

import app.response.BaseResp;

import login.LoginListener;

import app.util.GsonProvider;
import app.util.ThreadUtilKt;

import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import toast.ToastUtil;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import init.InitTask;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

@ClassValue(InitTask.class)
@SourceDebugExtension("SMAP\nAccountInitTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountInitTask.kt\ncom/pelneren/yingshi/business/user/impl/core/AccountInitTask\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,132:1\n25#2:133\n*S KotlinDebug\n*F\n+ 1 AccountInitTask.kt\ncom/pelneren/yingshi/business/user/impl/core/AccountInitTask\n*L\n48#1:133\n*E\n")
public final class AccountInitTask implements InitTask {
    /**
     * Runs only from the privacy-granted callback. The logout listener is added before the account
     * manager is initialized and the session is restored. The device-id callback is queued only
     * after setLogin, so any sync it triggers sees the restored login state. The EventBus guard
     * matters because EventBus throws if the same subscriber is registered twice. The guard covers
     * only the bus: if this method ran again, the listener and the init call would still repeat.
     */
    public final void initDependencies(Application application) {
        ServiceLocator.get(LoginStateProvider.class).addLoginListener(new LogoutObserver());
        AccountManager accountManager = AccountManager.INSTANCE;
        accountManager.init(new AccountDependency(application));
        // Restores the saved session, without announcing it
        accountManager.setLogin();
        PrivacyController.INSTANCE.doOnDeviceIdReady((deviceId, isNewDevice) -> {
            return onDeviceIdReady(AccountInitTask.this, deviceId, (boolean) isNewDevice);
        });
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Ignores both the device id and the new-device flag; any device-id notification just triggers
     * syncAccountState. It returns Unit so the lambda fits the Kotlin function type that
     * PrivacyController expects.
     */
    public static final Unit onDeviceIdReady(AccountInitTask accountInitTask, String deviceId, boolean isNewDevice) {
        Intrinsics.checkNotNullParameter(accountInitTask, "this$0");
        Intrinsics.checkNotNullParameter(deviceId, "<unused var>");
        accountInitTask.syncAccountState();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing while a user is logged in. Otherwise it looks up the AccountService registered
     * with the account manager and fires a request. If no service is registered the lookup yields
     * null and the sync is silently skipped.
     */
    public final void syncAccountState() {
        AccountManager accountManager = AccountManager.INSTANCE;
        if (accountManager.isLoggedIn()) {
            return;
        }
        AccountService accountService = (AccountService) accountManager.getService(Reflection.getOrCreateKotlinClass(AccountService.class));
        if (accountService != null) {
            // The response is passed to a callback that discards it, so any result of the request
            // has to take effect inside the account service itself.
            accountService.request(baseResp -> onAccountRequested(baseResp));
        }
    }

    /**
     * Returns immediately; the BaseResp is neither inspected nor stored.
     */
    public static final Unit onAccountRequested(BaseResp baseResp) {
        return Unit.INSTANCE;
    }

    /**
     * Delivered on the main thread. Each logout scene event tries a sync, which only issues a
     * request once the logout has left the manager in a logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutSceneEvent(@NonNull LogoutSceneEvent logoutSceneEvent) {
        Intrinsics.checkNotNullParameter(logoutSceneEvent, "event");
        syncAccountState();
    }

    /**
     * Defers to the InitTask default behaviour; this task adds nothing before init.
     */
    @Override
    public void preInit(@NonNull Application application) {
        InitTask.DefaultImpls.preInit(this, application);
    }

    @Override
    public void postInit(@NonNull Application application) {
        InitTask.DefaultImpls.postInit(this, application);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void init(@NonNull final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        PrivacyController.INSTANCE.doOnPrivacyGranted(() -> {
            return onPrivacyGranted(AccountInitTask.this, application);
        });
    }

    public static final Unit onPrivacyGranted(AccountInitTask accountInitTask, Application application) {
        Intrinsics.checkNotNullParameter(accountInitTask, "this$0");
        Intrinsics.checkNotNullParameter(application, "$application");
        accountInitTask.initDependencies(application);
        return Unit.INSTANCE;
    }

    /**
     * Adapter handed to the account manager. It exposes the app-level Application, a private
     * coroutine scope, the Android id, logging and HTTP access through NetworkDependency.
     */
    public static final class AccountDependency implements AccountEnvironment {
        @NonNull
        private final Application application;
        private final NetworkDependency netDepend;
        @NonNull
        private final CoroutineScope dispatcher = Dispatchers.createScope();

        public AccountDependency(@NonNull Application application) {
            this.application = application;
            this.netDepend = new NetworkDependency();
        }

        @Override
        @NonNull
        public CoroutineScope getScope() {
            return this.dispatcher;
        }

        @Override
        @NonNull
        public Application getApplication() {
            return this.application;
        }

        @Override
        @NonNull
        public String getAndroidId() {
            return PrivacyController.INSTANCE.getAndroidIdOrEmpty();
        }

        @Override
        public NetworkDependency getNetworkClient() {
            return this.netDepend;
        }

        @Override
        public void log(int level, @NonNull String tag, @NonNull String msg) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            switch (level) {
                case Log.DEBUG:
                    Logger.debug$default(Logger.INSTANCE, tag, null, () -> {
                        return debugMessage(msg);
                    }, 2, null);
                    break;
                case Log.INFO:
                    Logger.info$default(Logger.INSTANCE, tag, null, () -> {
                        return infoMessage(msg);
                    }, 2, null);
                    break;
                case Log.WARN:
                    Logger.warn$default(Logger.INSTANCE, tag, null, () -> {
                        return warnMessage(msg);
                    }, 2, null);
                    break;
                case Log.ERROR:
                    Logger.error$default(Logger.INSTANCE, tag, null, () -> {
                        return errorMessage(msg);
                    }, 2, null);
                    break;
            }
        }

        /**
         * The four message helpers each return the captured message unchanged; they exist only as
         * the lazy suppliers used by log.
         */
        public static final String debugMessage(String msg) {
            Intrinsics.checkNotNullParameter(msg, "$msg");
            return msg;
        }

        public static final String infoMessage(String msg) {
            Intrinsics.checkNotNullParameter(msg, "$msg");
            return msg;
        }

        public static final String warnMessage(String msg) {
            Intrinsics.checkNotNullParameter(msg, "$msg");
            return msg;
        }

        public static final String errorMessage(String msg) {
            Intrinsics.checkNotNullParameter(msg, "$msg");
            return msg;
        }

        @SourceDebugExtension("SMAP\nAccountInitTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountInitTask.kt\ncom/pelneren/yingshi/business/user/impl/core/AccountInitTask$initAccountDependencies$2$netDepend$1\n+ 2 NetworkManager.kt\ncom/pelneren/yingshi/network/NetworkManager\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,132:1\n161#2,13:133\n174#2,13:152\n213#2,12:165\n225#2,3:183\n221#2,16:186\n115#2,10:202\n125#2:218\n123#2,12:219\n462#3:146\n412#3:147\n462#3:177\n412#3:178\n462#3:212\n412#3:213\n1246#4,4:148\n1246#4,4:179\n1246#4,4:214\n*S KotlinDebug\n*F\n+ 1 AccountInitTask.kt\ncom/pelneren/yingshi/business/user/impl/core/AccountInitTask$initAccountDependencies$2$netDepend$1\n*L\n89#1:133,13\n89#1:152,13\n97#1:165,12\n97#1:183,3\n97#1:186,16\n105#1:202,10\n105#1:218\n105#1:219,12\n89#1:146\n89#1:147\n97#1:177\n97#1:178\n105#1:212\n105#1:213\n89#1:148,4\n97#1:179,4\n105#1:214,4\n*E\n")
        public static final class NetworkDependency implements NetworkClient {
            public static final class StringTypeTokenA extends TypeToken<String> {
            }

            public static final class StringTypeTokenB extends TypeToken<String> {
            }

            public static final class StringTypeTokenC extends TypeToken<String> {
            }

            @NonNull
            private final Gson gson = GsonProvider.getGson();

            @Override
            public String getRaw(@NonNull String url, Map<String, ? extends Object> params, Map<String, String> headers) {
                NetworkManager networkManager = NetworkManager.INSTANCE;
                String result = null;
                try {
                    ApiService apiService = networkManager.getApiService();
                    if (params != null) {
                        // The map is sized from the parameter count to avoid rehashing, and
                        // LinkedHashMap keeps the caller's parameter order.
                        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                        Iterator it = params.entrySet().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Object key = ((java.util.Map.Entry) next).getKey();
                            Object value = ((java.util.Map.Entry) next).getValue();
                            linkedHashMap.put(key, value.toString());
                        }
                        params = linkedHashMap;
                    } else {
                        params = null;
                    }
                    Response<String> response = apiService.get(url, (Map) params, headers == null ? MapsKt.emptyMap() : headers, null).execute();
                    // Fall back to the error body when the response has no body
                    String body = response.body();
                    if (body == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            // string() reads the error stream to the end, so the error body can be
                            // consumed only once here.
                            body = errorBody.string();
                        } else {
                            body = null;
                        }
                    }
                    // Fails for null, so when both the body and the error body are missing, result
                    // stays null.
                    if (body instanceof String) {
                        result = body;
                    }
                } catch (Exception e) {
                    // Every exception, including HTTP I/O errors and conversion failures, ends
                    // here and yields null. A caller therefore can't tell a failed request from a
                    // response with no body. The stack trace also goes through the network
                    // config's logger, but only in non-debug builds.
                    e.printStackTrace();
                    if (!networkManager.getConfig().isDebug()) {
                        NetworkConfig config = networkManager.getConfig();
                        String stackTraceString = Log.getStackTraceString(e);
                        Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                        config.log(Log.ERROR, "NetworkManager", stackTraceString);
                    }
                    result = null;
                }
                return result;
            }

            @Override
            public String deleteJsonRaw(@NonNull String url, Map<String, ? extends Object> params, Map<String, String> headers) {
                NetworkManager networkManager = NetworkManager.INSTANCE;
                String result = null;
                try {
                    ApiService apiService = networkManager.getApiService();
                    if (params != null) {
                        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                        Iterator it = params.entrySet().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Object key = ((java.util.Map.Entry) next).getKey();
                            Object value = ((java.util.Map.Entry) next).getValue();
                            linkedHashMap.put(key, value.toString());
                        }
                        params = linkedHashMap;
                    } else {
                        params = null;
                    }
                    // A 4xx or 5xx reply does not throw here; its error body text is returned just
                    // like a success body.
                    Response<String> response = apiService.delete(url, (Map) params, headers, null).execute();
                    String body = response.body();
                    if (body == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            body = errorBody.string();
                        } else {
                            body = null;
                        }
                    }
                    if (body instanceof String) {
                        result = body;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!networkManager.getConfig().isDebug()) {
                        NetworkConfig config = networkManager.getConfig();
                        String stackTraceString = Log.getStackTraceString(e);
                        Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                        config.log(Log.ERROR, "NetworkManager", stackTraceString);
                    }
                    result = null;
                }
                return result;
            }

            @Override
            public String postJsonRaw(@NonNull String url, Map<String, ? extends Object> params, @NonNull JsonObject jsonObject, Map<String, String> headers) {
                Intrinsics.checkNotNullParameter(jsonObject, "data");
                NetworkManager networkManager = NetworkManager.INSTANCE;
                String result = null;
                try {
                    ApiService apiService = networkManager.getApiService();
                    if (params != null) {
                        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                        Iterator it = params.entrySet().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Object key = ((java.util.Map.Entry) next).getKey();
                            Object value = ((java.util.Map.Entry) next).getValue();
                            linkedHashMap.put(key, value.toString());
                        }
                        params = linkedHashMap;
                    } else {
                        params = null;
                    }
                    // execute blocks until the reply arrives or the call fails. A failure is
                    // caught below and turned into null rather than thrown to the caller.
                    Response<String> response = apiService.post(url, (Map) params, jsonObject, headers, null).execute();
                    String body = response.body();
                    if (body == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            body = errorBody.string();
                        } else {
                            body = null;
                        }
                    }
                    if (body instanceof String) {
                        result = body;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!networkManager.getConfig().isDebug()) {
                        NetworkConfig config = networkManager.getConfig();
                        String stackTraceString = Log.getStackTraceString(e);
                        Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                        config.log(Log.ERROR, "NetworkManager", stackTraceString);
                    }
                    result = null;
                }
                return result;
            }

            @Override
            @NonNull
            public Gson getGson() {
                return this.gson;
            }

            public NetworkDependency() {
            }
        }
    }

    /**
     * Login listener registered in initDependencies. Only the logout callback has its own
     * behaviour; the login callbacks fall back to the interface defaults.
     */
    public static final class LogoutObserver implements LoginListener {
        @Override
        public void onLoginSuccess(@NonNull LoginFrom loginFrom, @NonNull UserBean userBean) {
            LoginListener.DefaultImpls.onLoginSuccess(this, loginFrom, userBean);
        }

        @Override
        public void onLogout(@NonNull LogoutFrom logoutFrom, @NonNull UserBean userBean) {
            Intrinsics.checkNotNullParameter(logoutFrom, "logoutFrom");
            Intrinsics.checkNotNullParameter(userBean, "user");
            if (logoutFrom == LogoutFrom.TokenExpired) {
                ThreadUtilKt.getMainHandler().postDelayed(() -> {
                    showLoginExpiredToast();
                }, 1000L);
            }
            if (logoutFrom == LogoutFrom.LogOff) {
                ThreadUtilKt.getMainHandler().postDelayed(LogoutObserver::showLogoffToast, 1000L);
            }
        }

        @Override
        public void onLoginStart(@NonNull LoginFrom loginFrom, @NonNull UserBean userBean) {
            LoginListener.DefaultImpls.onLoginStart(this, loginFrom, userBean);
        }

        /**
         * Shows the string resource for an expired login.
         */
        public static final void showLoginExpiredToast() {
            ToastUtil.show(R.string.ppt_user_login_expired);
        }

        /**
         * Shows the string resource for a successful log-off.
         */
        public static final void showLogoffToast() {
            ToastUtil.show(R.string.user_logoff_succeed);
        }
    }
}
