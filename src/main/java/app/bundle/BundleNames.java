/*
 * Holds two bundle name strings as constants plus one shared instance; the private constructor
 * blocks any other instance.
 */
package app.bundle;

import org.jetbrains.annotations.NotNull;

public final class BundleNames {
    @NotNull
    public static final String DRADAVIA_ANDROID = "dradavia_android";
    @NotNull
    public static final String CHATCORE_ANDROID = "chatcore_android";
    @NotNull
    public static final BundleNames INSTANCE = new BundleNames();

    private BundleNames() {}
}
