package app.feedback;

/**
 * A robot's kind (RobotBean.robotType), in the server's numbering 1..5 (5 is the app's own
 * assistant); any other value is UNKNOWN.
 */
public enum ImpressionManager {
    Normal(1),
    FileHelper(2),
    Feedback(3),
    Web(4),
    Yingshi(5),
    UNKNOWN(-1);

    private final int value;

    ImpressionManager(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
