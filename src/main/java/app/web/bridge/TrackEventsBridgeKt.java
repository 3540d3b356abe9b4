/*
 * Builds the parameter map for one tracked event from the page's own params, the common params and
 * a fallback page name.
 */
package app.web.bridge;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class TrackEventsBridgeKt {
    @NotNull
    public static final Map<String, Object> mergeParams(@NotNull Map<String, ? extends Object> h5Params, @NotNull Map<String, ? extends Object> commonParams, @NotNull String fallbackPage) {
        Intrinsics.checkNotNullParameter(h5Params, "h5Params");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(fallbackPage, "fallbackPage");
        // Keys with a leading "$" from the page are dropped.
        Map<String, Object> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Object> entry : h5Params.entrySet()) {
            if (!StringsKt.startsWith(entry.getKey(), "$", false)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // Page values win on key clashes because common entries are only added when absent, but
        // "page" is then always overwritten.
        Map<String, Object> result = MapsKt.toMutableMap(filtered);
        for (Map.Entry<String, ? extends Object> entry : commonParams.entrySet()) {
            result.putIfAbsent(entry.getKey(), entry.getValue());
        }

        // Example: h5 {"$t":1, "a":2, "page":"h"}, common {"a":3, "b":4} and fallback "p" give
        // {"a":2, "page":"p", "b":4}. The page's own "page" never survives.
        Object commonPage = commonParams.get("page");
        result.put("page", commonPage != null ? commonPage : fallbackPage);
        return result;
    }
}
