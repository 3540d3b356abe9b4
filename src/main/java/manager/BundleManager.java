package manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.kama.bundle.PelreLorManager;
import loader.BundleLoader;
import loader.BundleLoaders;
import model.BundleFiles;
import model.BundleInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The offline bundles unpacked on this device, by name: the bundle updater registers each bundle
 * it has unpacked, and the web view's interceptors load pages from them.
 */
public final class BundleManager {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final BundleManager INSTANCE = new BundleManager();

    private final Map<String, BundleInfo> infos = new ConcurrentHashMap<>();
    private final Map<String, File> dirs = new ConcurrentHashMap<>();

    /** Makes the bundle unpacked in dir the current one of its name (replacing an older one). */
    public final void register(@NotNull BundleInfo info, @NotNull File dir) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(dir, "dir");
        BundleInfo old = infos.put(info.getName(), info);
        if (old != null && !old.getId().equals(info.getId())) {
            dirs.remove(old.getId());
        }
        dirs.put(info.getId(), dir);
    }

    public final void unregister(@NotNull String name) {
        BundleInfo old = infos.remove(name);
        if (old != null) {
            dirs.remove(old.getId());
        }
    }

    @Nullable
    public final BundleInfo findInfo(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        BundleInfo info = infos.get(name);
        if (info == null) {
            // A bundle the updater installed and whose files are on disk is registered on first use.
            BundleInfo installed = PelreLorManager.INSTANCE.getBundleInfo(name, true);
            if (installed != null && BundleFiles.bundleDir(installed).isDirectory()) {
                register(installed, BundleFiles.bundleDir(installed));
                info = installed;
            }
        }
        return info;
    }

    @NotNull
    public final Iterable<BundleInfo> getInfos() {
        return new ArrayList<>(infos.values());
    }

    /** The loader of a registered bundle by its id (name@version), or null. */
    @Nullable
    public final BundleLoader loadBundle(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (BundleInfo info : infos.values()) {
            File dir = dirs.get(id);
            if (info.getId().equals(id) && dir != null && dir.isDirectory()) {
                return BundleLoaders.fromDirectory(info, dir);
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final BundleManager getInstance() {
            return INSTANCE;
        }
    }
}
