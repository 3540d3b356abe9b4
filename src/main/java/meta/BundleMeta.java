/*
 * Carries one bundle's name and version as a Gson-serialized object, and SerializedName fixes the
 * JSON keys as "name" and "version".
 */
package meta;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** One bundle the app already has, as sent to get_offline_bundle: its name and version. */
public final class BundleMeta {
    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("version")
    @Nullable
    private final String version;

    /**
     * name is checked as non-null here. version may be null, and Gson's default settings leave
     * null fields out of the JSON.
     */
    public BundleMeta(@NotNull String name, @Nullable String version) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.version = version;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getVersion() {
        return version;
    }
}
