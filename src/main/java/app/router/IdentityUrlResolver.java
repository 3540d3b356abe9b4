/*
 * Gives every URL back unchanged, null included.
 */
package app.router;

import org.jetbrains.annotations.Nullable;
import app.util.seq.ClassRef;

@ClassRef(UrlResolver.class)
public final class IdentityUrlResolver implements UrlResolver {
    @Override
    public @Nullable String resolve(@Nullable String url) {
        return url;
    }
}
