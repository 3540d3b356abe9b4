/*
 * Part of the backend stand-in (see StubServer): the paths of part F, chat.
 */
package stubs.server;

final class ChatRoutes {
    private ChatRoutes() {}

    static void register(StubServer s) {
    }
}
