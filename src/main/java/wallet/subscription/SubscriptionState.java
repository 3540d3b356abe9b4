/*
 * Holds the state of a subscription screen: the selected duration tag, a plan id and the list of
 * CardItems, each field set through its setter. It is Identifiable and Parcelable, but parcelling
 * keeps none of the field values.
 */
package wallet.subscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import wallet.DurationTag;

import kotlin.collections.CollectionsKt;

import wallet.subscription.SubscriptionCardBinder.CardItem;

@Parcelize
public final class SubscriptionState implements Identifiable, Parcelable {

    @Nullable
    public DurationTag activePlan;

    @Nullable
    public Long planId;

    @NotNull
    public List<CardItem> items;

    @NotNull
    public static final Parcelable.Creator<SubscriptionState> CREATOR = new SubscriptionStateCreator();

    /**
     * items starts as an empty list, so getItems never returns null before setItems is called.
     */
    public SubscriptionState() {
        List emptyList;
        emptyList = CollectionsKt.emptyList();
        this.items = emptyList;
    }

    @Nullable
    public final DurationTag getActivePlan() {
        return this.activePlan;
    }

    public final void setActivePlan(@Nullable DurationTag durationTag) {
        this.activePlan = durationTag;
    }

    @Nullable
    public final Long getPlanId() {
        return this.planId;
    }

    public final void setPlanId(@Nullable Long l) {
        this.planId = l;
    }

    @NotNull
    public final List<CardItem> getItems() {
        return this.items;
    }

    public final void setItems(@NotNull List<CardItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the integer 1 is written; createFromParcel reads it back and returns a new state
        // with null activePlan and planId and an empty item list.
        dest.writeInt(1);
    }

    public static final class SubscriptionStateCreator implements Parcelable.Creator<SubscriptionState> {

        @Override
        public final SubscriptionState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new SubscriptionState();
        }

        @Override
        public final SubscriptionState[] newArray(int size) {
            return new SubscriptionState[size];
        }
    }

    @Override
    public long getId() {
        // hashCode is not overridden, so the id is the object's identity hash: two states with
        // equal fields need not share an id, and one instance keeps its id while its fields
        // change.
        return hashCode();
    }
}
