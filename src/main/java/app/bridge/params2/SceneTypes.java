/*
 * Three int scene type codes, numbered 1 to 3.
 */
package app.bridge.params2;

public final class SceneTypes {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
}
