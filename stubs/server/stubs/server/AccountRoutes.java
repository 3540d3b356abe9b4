/*
 * Part of the backend stand-in (see StubServer): the paths of part G, account and login.
 */
package stubs.server;

final class AccountRoutes {
    private AccountRoutes() {}

    static void register(StubServer s) {
    }
}
