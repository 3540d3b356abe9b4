/*
 * Part of the backend stand-in (see StubServer): the paths of part E, home, navigation and routing.
 */
package stubs.server;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(StubServer s) {
    }
}
