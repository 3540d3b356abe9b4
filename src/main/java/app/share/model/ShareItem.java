/*
 * Bundles what one share option needs: the channel, the session object stored as modelGenerator,
 * the immutable event parameters and an optional secondary panel setting. It is a value type:
 * equals, hashCode and toString use all four fields, and copy and copyDefault produce altered
 * instances. Unlike the parameter models it is not Parcelable, and its only default is a null
 * panel setting.
 */
package app.share.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.pelneren.yingshi.business.share.api.ShareChannel;
import com.pelneren.yingshi.business.share.api.ShareSession;
import com.pelneren.yingshi.business.share.api.SharePanelSetting;

public final class ShareItem {
    @NotNull
    public final ShareChannel shareType;


    @NotNull
    public final ShareSession modelGenerator;

    @NotNull
    public final ImmutableShareEventParamsModel immutableShareEventParamsModel;

    /**
     * Null when the item has no secondary panel; equals and hashCode treat null as a distinct
     * value that hashes to 0.
     */
    @Nullable
    public final SharePanelSetting secondaryPanelSetting;

    /**
     * The first three arguments must be non-null and throw otherwise; only the panel setting may
     * be null.
     */
    public ShareItem(@NotNull ShareChannel shareType, @NotNull ShareSession modelGenerator, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @Nullable SharePanelSetting secondaryPanelSetting) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(modelGenerator, "modelGenerator");
        Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "immutableShareEventParamsModel");
        this.shareType = shareType;
        this.modelGenerator = modelGenerator;
        this.immutableShareEventParamsModel = immutableShareEventParamsModel;
        this.secondaryPanelSetting = secondaryPanelSetting;
    }

    // Default-arguments constructor: bit 8 in mask selects a null panel setting.
    public ShareItem(ShareChannel shareType, ShareSession modelGenerator, ImmutableShareEventParamsModel immutableShareEventParamsModel, SharePanelSetting secondaryPanelSetting, int mask, DefaultConstructorMarker tDefaultConstructorMarker) {
        // Bits 1, 2 and 4 are ignored here, so the first three arguments are always taken as given
        // and still face the primary constructor's null checks; mask 8 yields a null panel
        // whatever panel argument is passed.
        this(shareType, modelGenerator, immutableShareEventParamsModel,
                (mask & 8) != 0 ? null : secondaryPanelSetting
        );
    }

    /**
     * Each set bit keeps the item's own value: mask 7 keeps the channel, session and event
     * parameters and takes only the new panel setting, while mask 0 takes every argument from the
     * caller.
     */
    public static ShareItem copyDefault(ShareItem item, ShareChannel shareType,
                                        ShareSession modelGenerator,
                                        ImmutableShareEventParamsModel immutableShareEventParamsModel, SharePanelSetting secondaryPanelSetting, int mask, Object obj) {
        return item.copy(
                (mask & 1) != 0 ? item.shareType : shareType,
                (mask & 2) != 0 ? item.modelGenerator : modelGenerator,
                (mask & 4) != 0 ? item.immutableShareEventParamsModel : immutableShareEventParamsModel,
                (mask & 8) != 0 ? item.secondaryPanelSetting : secondaryPanelSetting);
    }

    /**
     * component1 to component4 return the fields in constructor order for destructuring.
     */
    @NotNull
    public final ShareChannel component1() {
        return this.shareType;
    }

    @NotNull
    public final ShareSession component2() {
        return this.modelGenerator;
    }

    @NotNull
    public final ImmutableShareEventParamsModel component3() {
        return this.immutableShareEventParamsModel;
    }

    @Nullable
    public final SharePanelSetting component4() {
        return this.secondaryPanelSetting;
    }

    @NotNull
    public final ShareItem copy(@NotNull ShareChannel shareType, @NotNull ShareSession modelGenerator, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @Nullable SharePanelSetting secondaryPanelSetting) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(modelGenerator, "modelGenerator");
        Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "immutableShareEventParamsModel");
        return new ShareItem(shareType, modelGenerator, immutableShareEventParamsModel, secondaryPanelSetting);
    }

    @NotNull
    public final ImmutableShareEventParamsModel getImmutableShareEventParamsModel() {
        return this.immutableShareEventParamsModel;
    }

    @NotNull
    public final ShareSession getModelGenerator() {
        return this.modelGenerator;
    }

    @Nullable
    public final SharePanelSetting getSecondaryPanelSetting() {
        return this.secondaryPanelSetting;
    }

    @NotNull
    public final ShareChannel getShareType() {
        return this.shareType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareItem)) {
            return false;
        }
        ShareItem other = (ShareItem) obj;
        // shareType is compared with ==, so two items match only if they hold the same channel
        // object, while the other three fields use areEqual, which also pairs two nulls.
        return this.shareType == other.shareType
                && Intrinsics.areEqual(this.modelGenerator, other.modelGenerator)
                && Intrinsics.areEqual(this.immutableShareEventParamsModel, other.immutableShareEventParamsModel)
                && Intrinsics.areEqual(this.secondaryPanelSetting, other.secondaryPanelSetting);
    }

    @Override
    public int hashCode() {
        // Folds the channel, session and event parameters with multiplier 31 and adds the panel
        // setting's hash last, 0 for null, so items that equals accepts hash alike.
        int result = ((((this.shareType.hashCode() * 31) + this.modelGenerator.hashCode()) * 31) + this.immutableShareEventParamsModel.hashCode()) * 31;
        SharePanelSetting panelSetting = this.secondaryPanelSetting;
        return result + (panelSetting == null ? 0 : panelSetting.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // Reads each field once into a local before concatenating; the event parameters print
        // through their own toString.
        ShareChannel shareType = this.shareType;
        ShareSession modelGenerator = this.modelGenerator;
        ImmutableShareEventParamsModel eventParams = this.immutableShareEventParamsModel;
        SharePanelSetting panelSetting = this.secondaryPanelSetting;
        return "ShareItem(shareType="
                + shareType
                + ", modelGenerator="
                + modelGenerator
                + ", immutableShareEventParamsModel="
                + eventParams
                + ", secondaryPanelSetting="
                + panelSetting
                + ")";
    }
}
