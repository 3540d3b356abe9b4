/*
 * Groups four named long constants, 1, 11, 12 and 13, with no other members.
 */
package app.feedback;

public final class RobotStatusCodes {
    public static final long CODE_1 = 1;
    public static final long CODE_11 = 11;
    public static final long CODE_12 = 12;
    public static final long CODE_13 = 13;
}
