/*
 * Declares one method receiving a URI string; the nested default only rejects a null uri and
 * otherwise does nothing.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface UriHandler {
    void onUriReceived(@NotNull String uri);

    final class UriHandlerDefaults {
        public static void onUriReceivedDefaults(@NotNull UriHandler uriHandler, @NotNull String uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
    }
}
