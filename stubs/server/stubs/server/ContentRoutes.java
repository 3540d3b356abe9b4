/*
 * Part of the backend stand-in (see StubServer): the paths of part F2, chat content and upload.
 */
package stubs.server;

final class ContentRoutes {
    private ContentRoutes() {}

    static void register(StubServer s) {
    }
}
