/*
 * Gson-mapped holder for a single nullable Boolean under the JSON key show; it stays null when
 * built without a value or when the JSON leaves the key out.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final /* data */ class ShowConfig {

    @SerializedName("show")
    @Nullable
    private final Boolean show;

    public ShowConfig() {
        this(null, 1, null);
    }

    public ShowConfig(@Nullable Boolean show) {
        this.show = show;
    }

    public /* synthetic */ ShowConfig(Boolean show, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 discards the given value and stores null.
        this((mask & 1) != 0 ? null : show);
    }

    @Nullable
    public final Boolean getShow() {
        return this.show;
    }
}
