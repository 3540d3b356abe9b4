/*
 * Part of the backend stand-in (see StubServer): the start's own paths. The remote config
 * (common_config) and the A/B results the start asks for are answered by NetworkRoutes (part D,
 * which owns those paths); the start calls no other path before home.
 */
package stubs.server;

final class StartRoutes {
    private StartRoutes() {}

    static void register(StubServer s) {
    }
}
