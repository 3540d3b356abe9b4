/*
 * Models a greeting list that Gson fills from the "greetingList" key and that Android can pass
 * between components as a Parcelable. writeToParcel writes the item count and then each item in
 * order, and ParcelCreator reads them back the same way, handing each element to
 * HomeGreetingItemBean's own parcel format. The bean stores the list reference it is given without
 * copying. As a result, copy and copy$default share that list with the original unless a new list
 * is passed. equals and hashCode depend only on the list.
 */
package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Parcelize
public final class HomeGreetingBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<HomeGreetingBean> CREATOR = new ParcelCreator();

    @SerializedName("greetingList")
    @NotNull
    private final List<HomeGreetingItemBean> greetingList;

    public static final class ParcelCreator implements Parcelable.Creator<HomeGreetingBean> {
        @Override
        public final HomeGreetingBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count must be read first because writeToParcel writes the size before the items.
            // For example, a parcel holding 2 items yields 2 here, and then the item creator runs
            // twice, each call consuming one int, one string and one int.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(HomeGreetingItemBean.CREATOR.createFromParcel(parcel));
            }
            return new HomeGreetingBean(arrayList);
        }

        @Override
        public final HomeGreetingBean[] newArray(int size) {
            return new HomeGreetingBean[size];
        }
    }

    public HomeGreetingBean() {
        // Mask 1 selects the default, so a no-arg bean starts with a new empty ArrayList. Gson can
        // build through this constructor, so the list stays empty when the JSON lacks the key.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    // Copies this bean; bit 0 of the mask keeps the current list instead of the given one
    public static HomeGreetingBean copy$default(HomeGreetingBean homeGreetingBean, List<HomeGreetingItemBean> greetingList, int mask, Object marker) {
        if ((mask & 1) != 0) {
            greetingList = homeGreetingBean.greetingList;
        }
        return homeGreetingBean.copy(greetingList);
    }

    @NotNull
    public final List<HomeGreetingItemBean> component1() {
        return this.greetingList;
    }

    @NotNull
    public final HomeGreetingBean copy(@NotNull List<HomeGreetingItemBean> greetingList) {
        Intrinsics.checkNotNullParameter(greetingList, "greetingList");
        return new HomeGreetingBean(greetingList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeGreetingBean)) {
            return false;
        }
        // List equality goes element by element and depends on order, so beans holding the same
        // items in a different order are unequal.
        if (!Intrinsics.areEqual(this.greetingList, ((HomeGreetingBean) obj).greetingList)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<HomeGreetingItemBean> getGreetingItems() {
        return this.greetingList;
    }

    @Override
    public int hashCode() {
        // The hash is exactly the list's hash; an empty list gives 1, so two default beans hash
        // alike.
        return this.greetingList.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeGreetingBean(greetingList=" + this.greetingList + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<HomeGreetingItemBean> list = this.greetingList;
        // The size is written before the elements so createFromParcel knows how many items to read
        // back.
        parcel.writeInt(list.size());
        for (HomeGreetingItemBean item : list) {
            item.writeToParcel(parcel, flags);
        }
    }

    public HomeGreetingBean(@NotNull List<HomeGreetingItemBean> greetingList) {
        Intrinsics.checkNotNullParameter(greetingList, "greetingList");
        this.greetingList = greetingList;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty list
    public HomeGreetingBean(List greetingList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : greetingList);
    }
}
