/*
 * Holds one browser profile's install state: a profile name, an installed flag, an extension id
 * and an install timestamp. Gson maps these to and from JSON through the @SerializedName keys. The
 * no-argument constructor goes through the mask constructor, so every field starts as "", false or
 * 0, and fields missing from the JSON keep those values. The fields are final, so copy and
 * copy$default build new instances instead of changing one, and equals, hashCode and toString all
 * cover the same four fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserProfileEntry {

    @SerializedName("profile")
    @NotNull
    private final String profile;

    @SerializedName("installed")
    private final boolean installed;

    @SerializedName("extensionId")
    @NotNull
    private final String extensionId;

    /**
     * A plain long whose default is 0, set by the no-argument constructor or by mask bit 8.
     */
    @SerializedName("installedAt")
    private final long installedAt;

    public BrowserProfileEntry() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four nulls and zeros passed here are replaced:
        // profile "", installed false, extensionId "", installedAt 0.
        this(null, false, null, 0L, 15, null);
    }

    public BrowserProfileEntry(@NotNull String profile, boolean installed, @NotNull String extensionId, long installedAt) {
        // Nulls are rejected before any field is assigned, so an instance built here never holds a
        // null string; checkNotNullParameter throws and names the offending parameter.
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        this.profile = profile;
        this.installed = installed;
        this.extensionId = extensionId;
        this.installedAt = installedAt;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BrowserProfileEntry(String profile, boolean installed, String extensionId, long installedAt, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives profile "" and extensionId "", while installed and
        // installedAt come from the arguments. This is how the null strings from the no-argument
        // constructor are swapped out before the main constructor's null checks run.
        this((mask & 1) != 0 ? "" : profile, (mask & 2) != 0 ? false : installed, (mask & 4) != 0 ? "" : extensionId, (mask & 8) == 0 ? installedAt : 0L);
    }

    @NotNull
    public final String getProfileText() {
        // Returns the same field as getProfile.
        return this.profile;
    }

    public final boolean isInstalled() {
        return this.installed;
    }

    @NotNull
    public final String getExtensionIdText() {
        return this.extensionId;
    }

    public final long getInstalledAt() {
        return this.installedAt;
    }

    @NotNull
    public final BrowserProfileEntry copy(@NotNull String profile, boolean installed, @NotNull String extensionId, long installedAt) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        return new BrowserProfileEntry(profile, installed, extensionId, installedAt);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static BrowserProfileEntry copy$default(BrowserProfileEntry browserProfileEntry, String profile, boolean installed, String extensionId, long installedAt, int mask, Object marker) {
        // Example: mask 7 keeps profile, installed and extensionId and uses only the installedAt
        // argument. So copy$default(e, null, false, null, t, 7, null) returns e with timestamp t,
        // and copy re-runs the null checks on the resulting strings.
        return browserProfileEntry.copy((mask & 1) != 0 ? browserProfileEntry.profile : profile, (mask & 2) != 0 ? browserProfileEntry.installed : installed, (mask & 4) != 0 ? browserProfileEntry.extensionId : extensionId, (mask & 8) != 0 ? browserProfileEntry.installedAt : installedAt);
    }

    /**
     * Returns the same field as isInstalled.
     */
    public final boolean isInstalledFlag() {
        return this.installed;
    }

    @NotNull
    public final String getExtensionId() {
        // Returns the same field as getExtensionIdText.
        return this.extensionId;
    }

    public final long getInstalledAtMillis() {
        return this.installedAt;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserProfileEntry)) {
            return false;
        }
        BrowserProfileEntry browserProfileEntry = (BrowserProfileEntry) other;
        // Intrinsics.areEqual compares with equals, so two entries holding equal but distinct
        // String objects still match.
        if (!Intrinsics.areEqual(this.profile, browserProfileEntry.profile)) {
            return false;
        }
        if (this.installed != browserProfileEntry.installed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensionId, browserProfileEntry.extensionId)) {
            return false;
        }
        return this.installedAt == browserProfileEntry.installedAt;
    }

    @NotNull
    public final String getProfile() {
        return this.profile;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31 in the same order equals checks them, so equal
        // entries get equal hashes. Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((((this.profile.hashCode() * 31) + Boolean.hashCode(this.installed)) * 31) + this.extensionId.hashCode()) * 31) + Long.hashCode(this.installedAt);
    }

    @Override
    @NotNull
    public String toString() {
        String profile = this.profile;
        boolean installed = this.installed;
        return "BrowserProfileEntry(profile=" + profile + ", installed=" + installed + ", extensionId=" + this.extensionId + ", installedAt=" + this.installedAt + ")";
    }
}
