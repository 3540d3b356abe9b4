/*
 * Configures the Asgard exception handler. It passes an AsgardConfig holding an MMKV-backed int
 * store and a logging error listener, adds two filters for fixed framework exception messages, and
 * turns Asgard on. It then adds one WhiteListFilter for each keyword in the app settings. Each
 * filter runs a case-sensitive substring test on the throwable's message and returns false for a
 * null throwable or a null message. Whitelist matches are also sent as an rd_android_none_fatal
 * event.
 */
package app.startup2;

import android.app.Application;

import asgard.Asgard;

import com.tencent.mmkv.MMKV;
import com.pelneren.yingshi.business.setting.api.SettingApi;

import app.errors.AppEnvironment;
import app.errors.ErrorListener;

import app.event2.Event;

import crash.ExceptionFilter;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.util.seq.ServiceLocator;

import log.Logger;

import org.jetbrains.annotations.NotNull;

import init.InitTask;

import app.storage.Storage;

public final class AsgardInitTask implements InitTask {
    
    private static String whiteListMessage(String keyword) {
        return "add white list: " + keyword;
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
        Asgard asgard = Asgard.INSTANCE;
        asgard.init(new AsgardConfig(application));
        asgard.addFilter(new ActivityTransactionFilter());
        asgard.addFilter(new ForegroundServiceFilter());
        asgard.setEnabled(true);
        // One filter is added per keyword, each logged at debug level first. An empty list adds
        // none, and a repeated keyword adds a second filter with the same test.
        for (String keyword : ServiceLocator.get(SettingApi.class).getAppSetting().getAsgardWhiteList()) {
            Logger.d$default(Logger.INSTANCE, "Asgard", null, () -> whiteListMessage(keyword), 2, null);
            Asgard.INSTANCE.addFilter(new WhiteListFilter(keyword));
        }
    }
    
    @java.lang.Override
    public void onAfterInit(@NotNull Application application) {
        InitTask.DefaultImpls.onAfterInit(this, application);
    }
    
    /**
     * Environment handed to Asgard: the tracker and the error listener are created once in the
     * constructor, and the getters return those same instances.
     */
    public static final class AsgardConfig implements AppEnvironment {
        public final Application application;
        public final Storage tracker;
        public final ErrorListener errorListener;
        
        public AsgardConfig(Application application) {
            this.application = application;
            tracker = new MMKV2PerformanceExceptionTracker();
            errorListener = new AsgardErrorListener();
        }
        
        @java.lang.Override
        public ErrorListener getErrorListener() {
            return errorListener;
        }
        
        @java.lang.Override
        public Storage getTracker() {
            return tracker;
        }
        
        @java.lang.Override
        public long getStartTime() {
            // A fixed value returned for every application; nothing in this class derives it.
            return 8000L;
        }
        
        @java.lang.Override
        public Application getApplication() {
            return application;
        }
        
        /**
         * Both callbacks only log at error level under the Asgard tag, prefixing the throwable
         * with the callback name. Neither rethrows, so the error goes no further from here.
         */
        public static final class AsgardErrorListener implements ErrorListener {
            
            private static String lifecycleExceptionMessage(Throwable throwable) {
                return "onActivityLifecycleExceptionCaught: " + throwable;
            }
            
            private static String serialExceptionsMessage(Throwable throwable) {
                return "onSerialExceptionsUncaught: " + throwable;
            }
            
            @java.lang.Override
            public void onError(Throwable throwable) {
                Logger.e$default(Logger.INSTANCE, "Asgard", null, () -> lifecycleExceptionMessage(throwable), 2, null);
            }
            
            @java.lang.Override
            public void onFatalError(Throwable throwable) {
                Logger.e$default(Logger.INSTANCE, "Asgard", null, () -> serialExceptionsMessage(throwable), 2, null);
            }
        }
        
        /**
         * Keeps Asgard's int values in the MMKV instance with ID Asgard, so they persist across
         * process restarts. getInt returns defValue when the key has never been written.
         */
        public static final class MMKV2PerformanceExceptionTracker implements Storage {
            public final MMKV mmkv;
            
            public MMKV2PerformanceExceptionTracker() {
                mmkv = MMKV.mmkvWithID("Asgard");
            }
            
            @java.lang.Override
            public void putInt(String key, int value) {
                mmkv.encode(key, value);
            }
            
            public final MMKV getMmkv() {
                return mmkv;
            }
            
            /**
             * Left empty because MMKV persists each encode call on its own, so there is no pending
             * batch to flush.
             */
            @java.lang.Override
            public void commit() {
            }
            
            @java.lang.Override
            public int getInt(String key, int defValue) {
                return mmkv.getInt(key, defValue);
            }
        }
    }
    
    /**
     * Includes only throwables whose message contains the fixed transaction-item text. The test is
     * case-sensitive, so a differently cased message is not included.
     */
    public static final class ActivityTransactionFilter implements ExceptionFilter {
        
        @java.lang.Override
        public boolean shouldInclude(Throwable throwable) {
            boolean matched = false;
            if (throwable != null) {
                String message = throwable.getMessage();
                if (message != null && StringsKt.contains(message,
                        "Activity client record must not be null to execute transaction item", false)) {
                    matched = true;
                }
            }
            return matched;
        }
    }
    
    /**
     * Same test as ActivityTransactionFilter, using the message about a service that did not call
     * startForeground.
     */
    public static final class ForegroundServiceFilter implements ExceptionFilter {
        
        @java.lang.Override
        public boolean shouldInclude(Throwable throwable) {
            boolean matched = false;
            if (throwable != null) {
                String message = throwable.getMessage();
                if (message != null && StringsKt.contains(message, "did not then call Service.startForeground", false)) {
                    matched = true;
                }
            }
            return matched;
        }
    }
    
    public static final class WhiteListFilter implements ExceptionFilter {
        public final String keyword;
        
        public WhiteListFilter(String keyword) {
            this.keyword = keyword;
        }
        
        /**
         * The keyword uriString is excluded outright, so that whitelist entry never matches
         * anything. Example: keyword Binder matches the message Binder transaction failed but not
         * binder transaction failed.
         */
        @java.lang.Override
        public boolean shouldInclude(Throwable throwable) {
            boolean matched = false;
            if (throwable != null) {
                String message = throwable.getMessage();
                if (message != null && StringsKt.contains(message, keyword, false)
                        && !Objects.equals(keyword, "uriString")) {
                    matched = true;
                }
            }
            // Matched exceptions are reported as non-fatal
            if (matched) {
                // matched can only be true when throwable is non-null, so the null check here only
                // guards the expression.
                new Event("rd_android_none_fatal", null, 2, null)
                        .putString("message", throwable != null ? throwable.getMessage() : null).send();
            }
            return matched;
        }
    }
}
