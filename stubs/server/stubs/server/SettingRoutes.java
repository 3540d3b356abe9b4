/*
 * Part of the backend stand-in (see StubServer): the paths of part I, settings, update and push.
 */
package stubs.server;

final class SettingRoutes {
    private SettingRoutes() {}

    static void register(StubServer s) {
    }
}
