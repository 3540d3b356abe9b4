/*
 * Part of the backend stand-in (see StubServer): the paths of part J, remote control.
 */
package stubs.server;

final class RemoteRoutes {
    private RemoteRoutes() {}

    static void register(StubServer s) {
    }
}
