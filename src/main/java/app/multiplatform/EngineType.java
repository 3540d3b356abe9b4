/*
 * Engine kinds that a Module reports through getRuntime.
 */
package app.multiplatform;

public enum EngineType {
    KAMA, WEBKIT, RN_KIT;

    private EngineType() {
    }
}
