/*
 * Holds the name, installed flag and path of one status entry, bound to the JSON keys name,
 * installed and path through Gson. The full constructor rejects null strings, while the no-arg and
 * mask constructors first fill omitted values with "" or false. copy and copy$default return new
 * instances, and equals, hashCode and toString use all three fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EngineStatus {
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "name")
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "installed")
    private final boolean installed;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "path")
    private final java.lang.String path;

    public EngineStatus() {
        // Mask 7 (binary 111) sets all three bits, so name and path become "" and installed
        // becomes false. The null arguments are replaced before they are checked.
        this(null, false, null, 7, null);
    }
    
    public EngineStatus(@org.jetbrains.annotations.NotNull()
    java.lang.String name, boolean installed, @org.jetbrains.annotations.NotNull()
    java.lang.String path) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.installed = installed;
        this.path = path;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public EngineStatus(java.lang.String name, boolean installed, java.lang.String path, int mask,
            DefaultConstructorMarker marker) {
        // Bit 0 is name, bit 1 is installed and bit 2 is path. For example, mask 2 keeps the given
        // name and path but forces installed to false.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? false : installed, (mask & 4) != 0 ? "" : path);
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static EngineStatus copy$default(EngineStatus status, java.lang.String name, boolean installed,
            java.lang.String path, int mask, java.lang.Object marker) {
        // For example, mask 5 (bits 0 and 2) keeps the current name and path and takes only
        // installed from the argument, returning a new instance with that flag.
        return status.copy((mask & 1) != 0 ? status.name : name, (mask & 2) != 0 ? status.installed : installed,
                (mask & 4) != 0 ? status.path : path);
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component1() {
        return name;
    }

    public final boolean component2() {
        return installed;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component3() {
        return path;
    }

    @org.jetbrains.annotations.NotNull()
    public final EngineStatus copy(@org.jetbrains.annotations.NotNull()
    java.lang.String name, boolean installed, @org.jetbrains.annotations.NotNull()
    java.lang.String path) {
        // A null string fails here, before the new instance is built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        return new EngineStatus(name, installed, path);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineStatus)) {
            return false;
        }
        EngineStatus status = (EngineStatus) other;
        if (!Intrinsics.areEqual(name, status.name)) {
            return false;
        }
        if (installed != status.installed) {
            return false;
        }
        if (!Intrinsics.areEqual(path, status.path)) {
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    public final boolean isInstalled() {
        return installed;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        // With name and path both "" and installed false, this gives (0 * 31 + 1237) * 31 + 0 =
        // 38347, because an empty string hashes to 0 and Boolean.hashCode(false) is 1237.
        return (name.hashCode() * 31 + Boolean.hashCode(installed)) * 31 + path.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "EngineStatus(name=" + name + ", installed=" + installed + ", path=" + path + ")";
    }
}
