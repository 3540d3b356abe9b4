/*
 * Builds BundleLoader objects for bundles unpacked on disk. fromDirectory returns a
 * DirectoryLoader. It opens files under the bundle directory, and it reads and parses
 * manifest.json again on every call to getEntryPath, getResourcePrefix or getOfflineMapping. wrap
 * puts a loader behind Cached, which calls those three getters once and keeps the results. open
 * and getBundleInfo still pass through to the wrapped loader. A loader that is already a Cached
 * comes back from wrap unchanged, so wrapping it twice adds no second layer.
 */
package loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.BundleInfo;
import offline.OfflineMapping;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Loaders of unpacked bundles: one reading a bundle directory, and a wrapper that reads its manifest once. */
public final class BundleLoaders {
    public static final String MANIFEST = "manifest.json";
    public static final String DEFAULT_ENTRY = "index.html";

    private BundleLoaders() {
    }

    /** A loader kept by an interceptor: the manifest values are read once and remembered. */
    @NotNull
    public static BundleLoader wrap(@NotNull BundleLoader loader) {
        // Returning a Cached as it is keeps wrap idempotent, so there is never a cache of a cache.
        if (loader instanceof Cached) {
            return loader;
        }
        return new Cached(loader);
    }

    /** The loader of a bundle unpacked into dir (its manifest.json, if any, names entry and prefixes). */
    @NotNull
    public static BundleLoader fromDirectory(@NotNull BundleInfo info, @NotNull File dir) {
        return new DirectoryLoader(info, dir);
    }

    static final class DirectoryLoader implements BundleLoader {
        final BundleInfo info;
        final File dir;

        DirectoryLoader(BundleInfo info, File dir) {
            this.info = info;
            this.dir = dir;
        }

        @NotNull
        @Override
        public InputStream open(@NotNull String path) throws IOException {
            // Strips every leading slash, so "//assets/a.js" becomes "assets/a.js" and the path
            // resolves relative to dir.
            String relative = path;
            while (relative.startsWith("/")) {
                relative = relative.substring(1);
            }
            // The canonical form resolves ".." and symlinks, so "../other/x" lands outside root
            // and fails the prefix check. The trailing separator keeps a sibling such as "dir2/x"
            // from matching "dir".
            File file = new File(dir, relative).getCanonicalFile();
            String root = dir.getCanonicalPath() + File.separator;
            if (!file.getPath().startsWith(root) || !file.isFile()) {
                // A missing path, a directory and a path outside the bundle all throw this same
                // exception, naming the requested path.
                throw new FileNotFoundException(path + " not in bundle " + info.getName());
            }
            return new FileInputStream(file);
        }

        @NotNull
        @Override
        public BundleInfo getBundleInfo() {
            return info;
        }

        @Nullable
        JsonObject manifest() {
            File file = new File(dir, MANIFEST);
            if (!file.isFile()) {
                return null;
            }
            try {
                JsonElement e = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        @Nullable
        @Override
        public String getEntryPath() {
            JsonObject m = manifest();
            JsonElement entry = m == null ? null : m.get("entry");
            // A missing manifest, or an "entry" that is absent or JSON null, gives DEFAULT_ENTRY;
            // otherwise the entry's string value is returned.
            return entry == null || entry.isJsonNull() ? DEFAULT_ENTRY : entry.getAsString();
        }

        @Nullable
        @Override
        public String getResourcePrefix() {
            JsonObject m = manifest();
            JsonElement prefix = m == null ? null : m.get("resource_prefix");
            // Unlike the entry, there is no default: an absent or null "resource_prefix" gives
            // null.
            return prefix == null || prefix.isJsonNull() ? null : prefix.getAsString();
        }

        @Nullable
        @Override
        public OfflineMapping getOfflineMapping() {
            JsonObject m = manifest();
            JsonElement prefixes = m == null ? null : m.get("prefixes");
            if (prefixes == null || !prefixes.isJsonArray()) {
                return null;
            }
            List<String> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) prefixes) {
                list.add(e.getAsString());
            }
            return new OfflineMapping(list);
        }
    }

    static final class Cached implements BundleLoader {
        final BundleLoader loader;
        final String entryPath;
        final String resourcePrefix;
        final OfflineMapping mapping;

        /**
         * The manifest getters run only here, so a DirectoryLoader parses manifest.json three
         * times at construction and never afterwards. Changes to the file after wrapping are not
         * seen.
         */
        Cached(BundleLoader loader) {
            this.loader = loader;
            this.entryPath = loader.getEntryPath();
            this.resourcePrefix = loader.getResourcePrefix();
            this.mapping = loader.getOfflineMapping();
        }

        @NotNull
        @Override
        public InputStream open(@NotNull String path) throws IOException {
            // Files are still opened live through the wrapped loader; only the manifest values are
            // frozen.
            return loader.open(path);
        }

        @NotNull
        @Override
        public BundleInfo getBundleInfo() {
            return loader.getBundleInfo();
        }

        @Nullable
        @Override
        public String getEntryPath() {
            return entryPath;
        }

        @Nullable
        @Override
        public String getResourcePrefix() {
            return resourcePrefix;
        }

        @Nullable
        @Override
        public OfflineMapping getOfflineMapping() {
            return mapping;
        }
    }
}
