/*
 * Generic single-method source that returns a value of type T from getValue.
 */
package app.provider;

public interface ValueProvider<T> {
    T getValue();
}
