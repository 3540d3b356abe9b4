/*
 * Part of the backend stand-in (see StubServer): the paths of part K, web pages, bridges and offline bundles.
 */
package stubs.server;

final class WebRoutes {
    private WebRoutes() {}

    static void register(StubServer s) {
    }
}
