/*
 * Holds one purchase entry as an immutable value: its type, display title, a Parcelable argument
 * object, and an optional duration value and tag. Equality and hashing cover all five fields,
 * while the list id comes from the title alone. The mask-taking constructor and copy$default let
 * callers leave arguments out, filling in null or the current field values. Both end in the
 * checking constructor or in copy, so type, title and args are never null in a built instance.
 */
package app.purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wallet.DurationTag;

import android.os.Parcelable;

public final /* data */ class PurchaseContainerItem implements Identifiable {
    @NotNull
    public final PurchaseType type;
    @NotNull
    public final String title;
    @NotNull
    public final Parcelable args;
    @Nullable
    public final Long durationType;
    @Nullable
    public final DurationTag durationTag;

    /**
     * Rejects a null type, title or args by throwing before any field is set. The two duration
     * fields may stay null.
     */
    public PurchaseContainerItem(@NotNull PurchaseType type, @NotNull String title, @NotNull Parcelable args, @Nullable Long durationType, @Nullable DurationTag durationTag) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(args, "args");
        this.type = type;
        this.title = title;
        this.args = args;
        this.durationType = durationType;
        this.durationTag = durationTag;
    }

    /**
     * Only bits 8 and 16 of mask are read: bit 8 forces durationType to null and bit 16 forces
     * durationTag to null, whatever was passed. For example, mask 24 nulls both, and mask 0 keeps
     * both as given. The marker argument is ignored.
     */
    public PurchaseContainerItem(PurchaseType type, String title, Parcelable args, Long durationType, DurationTag durationTag, int mask, DefaultConstructorMarker marker) {
        this(type, title, args, (mask & 8) != 0 ? null : durationType, (mask & 16) != 0 ? null : durationTag);
    }

    @NotNull
    public final PurchaseType getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final Parcelable getArgs() {
        return this.args;
    }

    @Nullable
    public final Long getDurationType() {
        return this.durationType;
    }

    @Nullable
    public final DurationTag getDurationTag() {
        return this.durationTag;
    }

    @NotNull
    public final PurchaseType component1() {
        return this.type;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final Parcelable component3() {
        return this.args;
    }

    @Nullable
    public final Long component4() {
        return this.durationType;
    }

    @Nullable
    public final DurationTag component5() {
        return this.durationTag;
    }

    /**
     * Each set mask bit replaces the matching argument with the receiver's own field: 1 type, 2
     * title, 4 args, 8 durationType, 16 durationTag. For example, mask 27 keeps everything from
     * the receiver except args, which comes from parcelable. The result then goes through copy, so
     * its null checks still apply.
     */
    public static /* synthetic */ PurchaseContainerItem copy$default(PurchaseContainerItem purchaseContainerItem, PurchaseType purchaseType, String title, Parcelable parcelable, Long durationType, DurationTag durationTag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            purchaseType = purchaseContainerItem.type;
        }
        if ((mask & 2) != 0) {
            title = purchaseContainerItem.title;
        }
        if ((mask & 4) != 0) {
            parcelable = purchaseContainerItem.args;
        }
        if ((mask & 8) != 0) {
            durationType = purchaseContainerItem.durationType;
        }
        if ((mask & 16) != 0) {
            durationTag = purchaseContainerItem.durationTag;
        }
        return purchaseContainerItem.copy(purchaseType, title, parcelable, durationType, durationTag);
    }

    @NotNull
    public final PurchaseContainerItem copy(@NotNull PurchaseType type, @NotNull String title, @NotNull Parcelable args, @Nullable Long durationType, @Nullable DurationTag durationTag) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(args, "args");
        return new PurchaseContainerItem(type, title, args, durationType, durationTag);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseContainerItem)) {
            return false;
        }
        PurchaseContainerItem purchaseContainerItem = (PurchaseContainerItem) other;
        // Type is compared by reference, while the other fields go through areEqual, which treats
        // two nulls as equal.
        if (this.type != purchaseContainerItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, purchaseContainerItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, purchaseContainerItem.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationType, purchaseContainerItem.durationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationTag, purchaseContainerItem.durationTag)) {
            return false;
        }
        return true;
    }

    @Override
    public long getId() {
        // Widens the title's int hash to long, so items with equal titles share an id even when
        // type, args or durations differ. A negative string hash gives a negative id.
        return this.title.hashCode();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null durationType or
        // durationTag adds 0, which keeps the hash consistent with equals on nullable fields.
        int baseHash = ((((this.type.hashCode() * 31) + this.title.hashCode()) * 31) + this.args.hashCode()) * 31;
        Long durationType = this.durationType;
        int durationHash = (baseHash + (durationType == null ? 0 : durationType.hashCode())) * 31;
        DurationTag durationTag = this.durationTag;
        return durationHash + (durationTag != null ? durationTag.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PurchaseContainerItem(type=" + this.type + ", title=" + this.title + ", args=" + this.args + ", durationType=" + this.durationType + ", durationTag=" + this.durationTag + ")";
    }
}
