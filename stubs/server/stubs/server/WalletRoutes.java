/*
 * Part of the backend stand-in (see StubServer): the paths of part H, wallet and purchase.
 */
package stubs.server;

final class WalletRoutes {
    private WalletRoutes() {}

    static void register(StubServer s) {
    }
}
