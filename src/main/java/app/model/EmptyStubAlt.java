/*
 * Declares another empty final class that holds no fields or methods.
 */
package app.model;

public final class EmptyStubAlt {
}
