package app.feedback;

/**
 * A robot's visibility (RobotBean.showType): public, private to its creator, or shared with
 * friends. Public is 1 (the server's value for a public robot; RobotBean's default).
 */
public enum BetaConfig {
    PUBLIC(1),
    PRIVATE(2),
    FRIEND_SHARE(3);

    private final int value;

    BetaConfig(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
