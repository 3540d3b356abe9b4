package init;

import android.app.Application;

/**
 * One task of the app's start. startup.AppHelper runs every task the start names and every
 * ServiceLocator implementation marked @ClassValue(InitTask.class), each phase in turn:
 * on the main thread the before methods (onAttach, preInit, beforeInit, onBeforeInit), then the
 * create methods (onCreate, onApplicationCreate, onApplicationCreateMainThread, and init unless
 * isAsync), then the after methods (onStart, postInit, afterInit, onAfterInit); in the background
 * onApplicationCreateAsync, onApplicationCreateBackgroundThread and init when isAsync; after a
 * delay onApplicationCreateDelayed. A task runs only when isEnabled, and a main-process-only task
 * only in the main process. Every method does nothing by default; DefaultImpls holds the same
 * defaults for the tasks that call them by name.
 */
public interface InitTask {
    default void onAttach(Application application) {}

    default void preInit(Application application) {}

    default void beforeInit(Application application) {}

    default void onBeforeInit(Application application) {}

    default void onCreate(Application application) {}

    default void onApplicationCreate(Application application) {}

    default void onApplicationCreateMainThread(Application application) {}

    default void init(Application application) {}

    default void onStart(Application application) {}

    default void postInit(Application application) {}

    default void afterInit(Application application) {}

    default void onAfterInit(Application application) {}

    default void onApplicationCreateAsync(Application application) {}

    default void onApplicationCreateBackgroundThread(Application application) {}

    default void onApplicationCreateDelayed(Application application) {}

    default boolean isEnabled() { return true; }

    default boolean isMainProcessOnly() { return false; }

    default boolean isAsync() { return false; }

    /** The defaults above, for implementations that call them by name. */
    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onAttach(InitTask t, Application a) {}
        public static void preInit(InitTask t, Application a) {}
        public static void beforeInit(InitTask t, Application a) {}
        public static void onBeforeInit(InitTask t, Application a) {}
        public static void onCreate(InitTask t, Application a) {}
        public static void onApplicationCreate(InitTask t, Application a) {}
        public static void onApplicationCreateMainThread(InitTask t, Application a) {}
        public static void init(InitTask t, Application a) {}
        public static void onStart(InitTask t, Application a) {}
        public static void postInit(InitTask t, Application a) {}
        public static void afterInit(InitTask t, Application a) {}
        public static void onAfterInit(InitTask t, Application a) {}
        public static void onApplicationCreateAsync(InitTask t, Application a) {}
        public static void onApplicationCreateBackgroundThread(InitTask t, Application a) {}
        public static void onApplicationCreateDelayed(InitTask t, Application a) {}
        public static boolean isEnabled(InitTask t) { return true; }
        public static boolean isMainProcessOnly(InitTask t) { return false; }
        public static boolean isAsync(InitTask t) { return false; }
    }
}
