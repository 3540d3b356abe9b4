package app.router;

import Li.m_2;

/**
 * One-method mapping from one URL string to another.
 */
public interface UrlResolver {
    @m_2
    String resolve(@m_2 String p);
}
