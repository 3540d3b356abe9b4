/*
 * Part of the backend stand-in (see StubServer): the paths of part D, network, config and data.
 */
package stubs.server;

final class NetworkRoutes {
    private NetworkRoutes() {}

    static void register(StubServer s) {
    }
}
