/*
 * Holds three integer action-type constants, valued one to three.
 */
package action.api;

/**
 * action类型
 */
public final class ActionType {
    public static final int typeOne = 1;

    public static final int typeTwo = 2;

    public static final int typeThree = 3;
}
