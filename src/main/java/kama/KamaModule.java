/*
 * Acts as the singleton module for the KAMA engine type and tracks whether it is initialized
 * through a flag read and written only by synchronized methods. isDebugOnly starts PelreLorManager
 * and sets the flag, and configure fills the shared KamaInitConfig and publishes it to
 * KamaContext. Every bundle query goes through withInitialized. That method looks up the module
 * registered for KAMA in LoadingState and runs a block only when that module is ready. A null
 * result means "not ready", which the list methods turn into an empty list and the single-bundle
 * methods return as null.
 */
package kama;

import app.kama.bundle.PelreLorManager;
import app.kama.bundle.OnBatchResultListener;
import app.multiplatform.AppBundle;
import app.multiplatform.BundleLocation;
import app.multiplatform.EngineType;
import app.multiplatform.Module;
import app.multiplatform.LoadingState;
import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import model.KamaInitConfig;
import model.BundleInfo;
import loader.LoadedBundle;
import config.KamaContext;
import util.BridgeJson;
import session.SessionRepository;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

@SourceDebugExtension("SMAP\nKamaModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KamaModule.kt\ncom/mm/uniapp/kama/KamaModule\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,133:1\n1#2:134\n*E\n")
public final class KamaModule implements Module<KamaInitConfig>, BundleRegistry {

    /**
     * Shared instance; the static state below belongs to the class, so all callers see one
     * configuration and one readiness flag.
     */
    @NotNull
    public static final KamaModule INSTANCE = new KamaModule();
    @NotNull
    public static final EngineType bundleType = EngineType.KAMA;
    /**
     * Starts with a null service, so configure must set one or it throws.
     */
    @NotNull
    public static final KamaInitConfig initConfig = new KamaInitConfig((SessionRepository) null);
    /**
     * isRequired returns this constant, so the module always reports itself as not required.
     */
    public static final boolean enabledFlag = false;
    /**
     * Changes only through the synchronized setEnabled, and is read through the synchronized
     * isReady.
     */
    public static boolean initialized;

    @Override
    public boolean isRequired() {
        return enabledFlag;
    }

    @Override
    public synchronized boolean isReady() {
        return (boolean) initialized;
    }

    // Initializes the offline bundle manager once and reports whether the module is ready.
    @Override
    public synchronized boolean isDebugOnly() {
        // Once the flag is set, later calls return at once and never call init again.
        if (isReady()) {
            return true;
        }
        try {
            // A false result leaves the flag unchanged, so the next call tries init again.
            if (!PelreLorManager.INSTANCE.init()) {
                return false;
            }

            // The flag is set only after init returns true.
            setEnabled(true);
            return true;
        } catch (Exception e) {
            MultiplatformKt.getLogger().e("Kama", "初始化失败: " + e.getMessage());
            // An exception during init logs the message and clears the flag, so the module reports
            // itself as not ready.
            setEnabled(false);
            return false;
        }
    }

    @Override
    public synchronized void setEnabled(boolean value) {
        initialized = (boolean) value;
    }

    @NotNull
    @Override
    public EngineType getRuntime() {
        return (EngineType) bundleType;
    }

    @NotNull
    @Override
    public KamaModule configure(@NotNull Function1<? super KamaInitConfig, Unit> configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        KamaInitConfig initConfig = KamaModule.initConfig;

        // The caller's block mutates the shared config, and the config goes to KamaContext before
        // the service check. A config with a null service is therefore published and then rejected
        // with IllegalArgumentException.
        configure.invoke(initConfig);
        KamaContext.setInstance(initConfig);
        if (initConfig.getService() == null) {
            throw new IllegalArgumentException("KamaInitConfig.service must not be null".toString());
        } else {
            return this;
        }
    }

    @NotNull
    public final KamaInitConfig getInitConfig() {
        return (KamaInitConfig) initConfig;
    }

    @Override
    public void preloadBundles(@NotNull LinkedHashSet<String> bundleNames, @Nullable OnBatchResultListener listener) {
        // When the module is not ready, the fetch is skipped and this code never invokes the
        // listener.
        withInitialized(new Function1<KamaModule, Unit>() {
            @Override
            public Unit invoke(KamaModule module) {
                Intrinsics.checkNotNullParameter(module, "$this$withInitialized");
                PelreLorManager.INSTANCE.fetchRemoteBundleInfo(bundleNames, listener);
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    @Override
    public List<AppBundle> getBundleList() {
        // Null here means the registered module was missing or not ready; that case is logged
        // before falling back to an empty list.
        List bundleList = withInitialized(LoadBundleList.INSTANCE);
        if (bundleList == null) {
            MultiplatformKt.getLogger().w("Kama", "KamaModule is not initialized, returning empty bundle list");
            return CollectionsKt.emptyList();
        }
        return bundleList;
    }

    @NotNull
    @Override
    public List<AppBundle> getPelreLorList() {
        List pelreLorList = withInitialized(LoadOfflineBundles.INSTANCE);
        // Same null-to-empty fallback as getBundleList, but without a log line.
        return pelreLorList == null ? CollectionsKt.emptyList() : pelreLorList;
    }

    @Nullable
    @Override
    public LoadedBundle getAppBundle(@NotNull String bundleName) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        // Returns null when the module is not ready or when no bundle info exists for the name.
        return (LoadedBundle) withInitialized(new KamaModuleGetAppBundle(bundleName));
    }

    @Nullable
    @Override
    public AppBundle getBundleInfo(@NotNull String bundleName) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        return (AppBundle) withInitialized(new KamaModuleGetBundleInfo(bundleName));
    }

    @Nullable
    @Override
    public SessionRepository getUpdateService() {
        // Returns whatever configure left in the shared config, which may be null before configure
        // has run.
        return initConfig.getService();
    }

    @NotNull
    @Override
    public Application getApplication() {
        return MultiplatformKt.getApplication();
    }

    // Runs the block only when the registered Kama module is initialized; otherwise returns null.
    public final <O> O withInitialized(Function1<? super KamaModule, ? extends O> block) {
        LoadingState registry = LoadingState.INSTANCE;
        EngineType type = EngineType.KAMA;
        Object result = null;
        // The lookup goes through the LoadingState registry rather than using this, so the block
        // runs only if a KamaModule is registered there.
        Module module = LoadingState.resolve$default(registry, type, false, 2, null);
        // A missing module, a module that is not ready and a module of another class all give
        // null, so callers cannot tell these cases apart.
        if (module != null && module.isReady()) {
            KamaModule kamaModule;
            if (module instanceof KamaModule) {
                kamaModule = (KamaModule) module;
            } else {
                kamaModule = null;
            }
            if (kamaModule != null) {
                // The block's own result may also be null, for example when a bundle is not found.
                result = block.invoke(kamaModule);
            }
        }
        return (O) result;
    }

    /**
     * Block for getBundleList; the list comes from AgentInfo, and the module argument is used only
     * for the null check.
     */
    private static final class LoadBundleList extends Lambda<List<? extends AppBundle>> implements Function1<KamaModule, List<? extends AppBundle>> {

        public static final LoadBundleList INSTANCE = new LoadBundleList();

        LoadBundleList() {
            super(1);
        }

        @NotNull
        @Override
        public final List<AppBundle> invoke(@NotNull KamaModule module) {
            Intrinsics.checkNotNullParameter(module, "$this$withInitialized");
            return AgentInfo.INSTANCE.getBundleList();
        }
    }

    /**
     * Block for getBundleInfo; it looks the bundle up by name through AgentInfo, using the
     * application context.
     */
    private static final class KamaModuleGetBundleInfo extends Lambda<AppBundle> implements Function1<KamaModule, AppBundle> {

        private final String bundleName;

        KamaModuleGetBundleInfo(String bundleName) {
            super(1);
            this.bundleName = bundleName;
        }

        @Nullable
        @Override
        public final AppBundle invoke(@NotNull KamaModule module) {
            Intrinsics.checkNotNullParameter(module, "$this$withInitialized");
            Application application = MultiplatformKt.getApplication();
            String name = bundleName;
            return AgentInfo.INSTANCE.findBundle(application, name);
        }
    }

    /**
     * Block for getAppBundle; it first resolves the bundle's info, then loads it with
     * BundleLoader.
     */
    private static final class KamaModuleGetAppBundle extends Lambda<LoadedBundle> implements Function1<KamaModule, LoadedBundle> {

        private final String bundleName;

        KamaModuleGetAppBundle(String bundleName) {
            super(1);
            this.bundleName = bundleName;
        }

        @Nullable
        @Override
        public final LoadedBundle invoke(@NotNull KamaModule module) {
            Intrinsics.checkNotNullParameter(module, "$this$withInitialized");
            Application application = MultiplatformKt.getApplication();
            // getBundleInfo goes through withInitialized again, so the readiness check is repeated
            // inside the outer block.
            AppBundle bundle = module.getBundleInfo(bundleName);
            // If no info is found, nothing is loaded and null is returned.
            return bundle != null ? BundleLoader.INSTANCE.load(application, bundle) : null;
        }
    }

    @SourceDebugExtension("SMAP\nKamaModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KamaModule.kt\ncom/mm/uniapp/kama/KamaModule$getCurrentPelreLorList$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,133:1\n1549#2:134\n1620#2,3:135\n*S KotlinDebug\n*F\n+ 1 KamaModule.kt\ncom/mm/uniapp/kama/KamaModule$getCurrentPelreLorList$1\n*L\n95#1:134\n95#1:135,3\n*E\n")
    private static final class LoadOfflineBundles extends Lambda<List<? extends AppBundle>> implements Function1<KamaModule, List<? extends AppBundle>> {

        public static final LoadOfflineBundles INSTANCE = new LoadOfflineBundles();

        LoadOfflineBundles() {
            super(1);
        }

        @NotNull
        @Override
        public final List<AppBundle> invoke(@NotNull KamaModule module) {
            Intrinsics.checkNotNullParameter(module, "$this$withInitialized");
            // The result follows the iteration order of the map's values.
            Collection values =  PelreLorManager.INSTANCE.getBundleMap().values();
            Iterable entries = values;
            // The list is presized to the number of values, since they form a Collection; the 10
            // is used only for iterables whose size is unknown.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

            for (Object item : entries) {
                BundleInfo it = (BundleInfo) item;
                String name = it.getName();
                // A null name becomes "". For example, BundleInfo(name null, version 3, md5 null)
                // maps to AppBundle(OFFLINE, "", 3, "").
                if (name == null) {
                    name = "";
                }

                int version = it.getVersion();
                String rawMd5 = it.getMd5();
                String md5;
                // A null md5 is also replaced with "", so every AppBundle gets non-null strings.
                if (rawMd5 == null) {
                    md5 = "";
                } else {
                    md5 = rawMd5;
                }

                AppBundle bundle = new AppBundle(BundleLocation.OFFLINE, name, version, md5);
                destination.add(bundle);
            }

            return (List<AppBundle>) destination;
        }
    }
}
