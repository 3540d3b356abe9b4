/*
 * Builds an ImageModel that uses the one string for all four sizes. Mask 16 leaves the ratio at
 * its 1.0f default.
 */
package app.response;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModelKt {
    @NotNull
    public static final ImageModel fromSingleUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new ImageModel(str, str, str, str, 0.0f, 16, null);
    }
}
