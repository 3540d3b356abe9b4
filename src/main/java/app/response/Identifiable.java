/*
 * Anything that reports a numeric long id through getId.
 */
package app.response;

public interface Identifiable {

    long getId();
}
