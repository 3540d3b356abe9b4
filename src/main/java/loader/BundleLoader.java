package loader;

import java.io.IOException;
import java.io.InputStream;

import model.BundleInfo;
import offline.OfflineMapping;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Opens the files of one unpacked offline bundle for the web view's request interceptors. */
public interface BundleLoader {
    /** A file of the bundle by its path inside it ("/assets/a.js" or "index.html"). */
    @NotNull
    InputStream open(@NotNull String path) throws IOException;

    @NotNull
    BundleInfo getBundleInfo();

    /** The page a bare request opens, from the bundle's manifest; "index.html" by default. */
    @Nullable
    String getEntryPath();

    /** The address prefix under which the bundle's resources are requested, if the bundle names one. */
    @Nullable
    String getResourcePrefix();

    /** The online addresses this bundle answers for, if the bundle names any. */
    @Nullable
    OfflineMapping getOfflineMapping();
}
