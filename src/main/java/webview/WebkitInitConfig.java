/*
 * Mutable holder for an optional DebugService used when initializing the webkit module.
 * withDebugService and copy$default return new instances, while setDebugService changes this one
 * in place. Equality and hashing depend only on the service.
 */
package webview;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class WebkitInitConfig {
    @Nullable
    public   DebugService debugService;

    public WebkitInitConfig(@Nullable DebugService debugService) {
        this.debugService = debugService;
    }
    public WebkitInitConfig(){
        this(null);
    }

    public WebkitInitConfig(DebugService debugService, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask discards the given service and stores null.
        this((mask & 1) != 0 ? null : debugService);
    }

    @Nullable
    public final DebugService getDebugService() {
        return this.debugService;
    }


    @NotNull
    public final WebkitInitConfig withDebugService(@Nullable DebugService debugService) {
        return new WebkitInitConfig(debugService);
    }

    public static WebkitInitConfig copy$default(WebkitInitConfig config, DebugService debugService, int mask, Object marker) {
        // With bit 1 set, the current service is kept, so the copy equals the original; without
        // it, the passed service is used, null included.
        if ((mask & 1) != 0) {
            debugService = config.debugService;
        }

        return config.withDebugService(debugService);
    }

    @Nullable
    public final DebugService currentDebugService() {
        return this.debugService;
    }

    /**
     * Changing the service changes hashCode, which matters if this instance sits in a hash-based
     * set or map.
     */
    public final void setDebugService(@Nullable DebugService debugService) {
        this.debugService = debugService;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebkitInitConfig)) {
            return false;
        } else {
            WebkitInitConfig that = (WebkitInitConfig)other;
            return Intrinsics.areEqual(this.debugService, that.debugService);
        }
    }

    public int hashCode() {
        DebugService service = this.debugService;
        // A null service hashes to 0.
        return service == null ? 0 : service.hashCode();
    }

    @NotNull
    public String toString() {
        return "WebkitInitConfig(debugService=" + this.debugService + ")";
    }

}
