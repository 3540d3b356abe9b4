/*
 * Single-method contract: implementers report through isActive whether they are currently active.
 */
package app.bridge;

public interface StateFlag {
    boolean isActive();
}
