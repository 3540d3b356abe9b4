/*
 * Part of the backend stand-in (see StubServer): the list of every route file.
 */
package stubs.server;

final class Routes {
    private Routes() {}

    static void registerAll(StubServer s) {
        StartRoutes.register(s);
        NetworkRoutes.register(s);
        HomeRoutes.register(s);
        ChatRoutes.register(s);
        ContentRoutes.register(s);
        AccountRoutes.register(s);
        WalletRoutes.register(s);
        SettingRoutes.register(s);
        RemoteRoutes.register(s);
        WebRoutes.register(s);
        ShareRoutes.register(s);
        BlackboxRoutes.register(s);
    }
}
