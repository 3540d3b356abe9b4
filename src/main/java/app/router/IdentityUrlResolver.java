package app.router;

import Li.m_2;
import app.util.seq.ClassRef;

/**
 * Bound to UrlResolver through ClassRef; returns its input unchanged, null included.
 */
@ClassRef(UrlResolver.class)
public final class IdentityUrlResolver implements UrlResolver {
    @Override
    public @m_2 String resolve(@m_2 String url) {
        return url;
    }
}
