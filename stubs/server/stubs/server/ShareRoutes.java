/*
 * Part of the backend stand-in (see StubServer): the paths of part L, share, UGC, report and background services.
 */
package stubs.server;

final class ShareRoutes {
    private ShareRoutes() {}

    static void register(StubServer s) {
    }
}
