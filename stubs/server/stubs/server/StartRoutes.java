/*
 * Part of the backend stand-in (see StubServer): the paths the app's start calls.
 */
package stubs.server;

final class StartRoutes {
    private StartRoutes() {}

    static void register(StubServer s) {
    }
}
