/*
 * Removes every case-sensitive occurrence of sensorsdata/slink/ from a url, so
 * "a/sensorsdata/slink/b" becomes "a/b"; a url without it is returned unchanged and null stays
 * null.
 */
package router;

import org.jetbrains.annotations.Nullable;

import app.router.UrlResolver;

import app.util.seq.ClassValue;

import kotlin.text.StringsKt;

/**
 * A UrlResolver to resolve url with pattern sensorsdata/slink/xx_origin_url.
 */
@ClassValue(UrlResolver.class)
public final class SlinkSchemaHandler implements UrlResolver {
    @Nullable
    @Override
    public String resolve(@Nullable String url) {
        if (url == null) return null;
        final var prefix = "sensorsdata/slink/";
        if (!StringsKt.contains(url, prefix, false)) return url;
        final var result = StringsKt.replace(url, prefix, "", false);
        return result;
    }
}
