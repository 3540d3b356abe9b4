package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface UriHandler {
    void onUriReceived(@NotNull String str);

    final class UriHandlerDefaults {
        public static void onUriReceivedDefaults(@NotNull UriHandler uriHandler, @NotNull String str) {
            // The default only rejects a null uri and otherwise ignores it.
            Intrinsics.checkNotNullParameter(str, "uri");
        }
    }
}
