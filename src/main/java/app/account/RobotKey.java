package app.account;

/**
 * A component the app starts once: {@link AccountStartupStub} is its default, and a
 * {@link app.core.config.ComponentRegistrar} lists the ones it provides.
 */
public interface RobotKey {
    void init();
}
