/*
 * Closed set of three runtime kinds: H5, RN and RESOURCE.
 */
package app.multiplatform;

public enum RuntimeKind {
    H5, RN, RESOURCE;

    private RuntimeKind() {
    }
}
