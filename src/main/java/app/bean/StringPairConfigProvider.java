/*
 * Returns an AppInReviewConfig built through its mask-and-marker constructor. Mask 7 sets three
 * bits, matching its three leading arguments: two null lists and false.
 */
package app.bean;

import app.config2.AppInReviewConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class StringPairConfigProvider implements ValueProvider<AppInReviewConfig> {
    @Override
    @NotNull
    public AppInReviewConfig getValue() {
        return new AppInReviewConfig((java.util.List)null, (java.util.List)null, false, 7, (DefaultConstructorMarker)null);
    }
}
