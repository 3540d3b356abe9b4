/*
 * Declares an empty final class with no fields or methods.
 */
package app.keyboard;

public final class Placeholder {
}
