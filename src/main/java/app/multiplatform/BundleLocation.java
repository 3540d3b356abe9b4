/*
 * Where an AppBundle lives; parceled by constant name and restored with valueOf.
 */
package app.multiplatform;

public enum BundleLocation {
    ASSETS, OFFLINE;

    private BundleLocation() {
    }
}
