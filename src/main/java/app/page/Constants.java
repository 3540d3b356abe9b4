/*
 * Holds one int constant, VERSION, set to 3.
 */
package app.page;

/**
 * 常量定义类
 */
public final class Constants {
    public static final int VERSION = 3;
}
