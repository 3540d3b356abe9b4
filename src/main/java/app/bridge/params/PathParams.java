/*
 * Holds one nullable path string, which Gson binds to the key path. The no-argument constructor
 * leaves it null, and a getter is the only accessor.
 */
package app.bridge.params;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class PathParams {

    @SerializedName("path")
    @Nullable
    private final String path;

    public PathParams(@Nullable String path) {
        this.path = path;
    }

    /**
     * Bit 1 stores null in place of the given path.
     */
    public PathParams(String path, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : path);
    }

    public PathParams() {
        this(null, 1, null);
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

}
