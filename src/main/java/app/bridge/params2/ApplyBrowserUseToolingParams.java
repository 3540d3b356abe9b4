/*
 * Carries a Browser Use tooling update as an immutable value bound to the JSON keys "available"
 * and "enabled", with value equality, positional accessors and a copy factory.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

/**
 * Browser Use 工具设置更新参数。
 */
public final class ApplyBrowserUseToolingParams {

    /**
     * Boxed so that null stays a third state; equals and hashCode treat null as different from
     * false.
     */
    @SerializedName(value = "available")
    @Nullable
    private final java.lang.Boolean available;

    @SerializedName(value = "enabled")
    private final boolean enabled;

    public ApplyBrowserUseToolingParams(@Nullable
    java.lang.Boolean available, boolean enabled) {
        super();
        this.available = available;
        this.enabled = enabled;
    }

    @Nullable
    public final java.lang.Boolean component1() {
        return available;
    }

    @Nullable
    public final java.lang.Boolean getAvailable() {
        return available;
    }

    public final boolean component2() {
        return enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Builds the new instance only from the arguments, so pass getAvailable() or isEnabled() to
     * keep a field unchanged.
     */
    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.ApplyBrowserUseToolingParams copy(@Nullable
    java.lang.Boolean available, boolean enabled) {
        return new ApplyBrowserUseToolingParams(available, enabled);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyBrowserUseToolingParams)) {
            return false;
        }
        ApplyBrowserUseToolingParams other = (ApplyBrowserUseToolingParams) obj;
        if (!java.util.Objects.equals(available, other.available)) {
            return false;
        }
        return enabled == other.enabled;
    }

    @java.lang.Override()
    public int hashCode() {
        // A null available adds 0; for example available=TRUE and enabled=false give 1231*31+1237
        // = 39398.
        return (available == null ? 0 : available.hashCode()) * 31 + Boolean.hashCode(enabled);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "ApplyBrowserUseToolingParams(available=" + available + ", enabled=" + enabled + ")";
    }

    /**
     * Defaults to available null and enabled false; Gson calls a no-arg constructor when one
     * exists, so keys absent from the JSON keep these values.
     */
    public ApplyBrowserUseToolingParams() {
        this(null, false);
    }
}
