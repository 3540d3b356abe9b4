/*
 * Maps file extensions to mime types through a fixed table, filled once when the class loads.
 * Callers reach the table only through the static Companion's lookup. Lookup lowercases the
 * extension with the root locale before reading the table, so "PNG" and "png" find the same entry.
 * An extension not in the table gives null.
 */
package webview.interceptor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Mime types of the files web bundles hold, for extensions the platform table does not know. */
public final class MimeTypeTable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Keys are bare lowercase extensions with no dot, so ".png" finds nothing. The static block is
     * the only place that writes to the map.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("html", "text/html");
        TYPES.put("htm", "text/html");
        TYPES.put("js", "application/javascript");
        TYPES.put("mjs", "application/javascript");
        TYPES.put("css", "text/css");
        TYPES.put("json", "application/json");
        TYPES.put("map", "application/json");
        TYPES.put("txt", "text/plain");
        TYPES.put("svg", "image/svg+xml");
        TYPES.put("png", "image/png");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("ico", "image/x-icon");
        TYPES.put("woff", "font/woff");
        TYPES.put("woff2", "font/woff2");
        TYPES.put("ttf", "font/ttf");
        TYPES.put("otf", "font/otf");
        TYPES.put("wasm", "application/wasm");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("mp4", "video/mp4");
    }

    private MimeTypeTable() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final String lookup(@NotNull String extension) {
            // Locale.ROOT keeps the lowercasing independent of the device locale. Under a Turkish
            // default locale, "ICO".toLowerCase() would give a dotless i and would miss "ico".
            return TYPES.get(extension.toLowerCase(Locale.ROOT));
        }
    }
}
