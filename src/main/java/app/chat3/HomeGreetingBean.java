package app.chat3;

import Li.l_2;
import Li.m_2;

import Nh.d_2;

import Tf.L_2;
import Tf.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@d_2
public final class HomeGreetingBean implements Parcelable {

    @l_2
    public static final Parcelable.Creator<HomeGreetingBean> CREATOR = new ParcelCreator();

    @SerializedName("greetingList")
    @l_2
    private final List<HomeGreetingItemBean> greetingList;

    public static final class ParcelCreator implements Parcelable.Creator<HomeGreetingBean> {
        @Override
        public final HomeGreetingBean createFromParcel(Parcel parcel) {
            L_2.p(parcel, "parcel");
            // A negative count makes the ArrayList constructor throw before any item is read.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i11 = 0; i11 != readInt; i11++) {
                arrayList.add(HomeGreetingItemBean.CREATOR.createFromParcel(parcel));
            }
            return new HomeGreetingBean(arrayList);
        }

        @Override
        public final HomeGreetingBean[] newArray(int i11) {
            return new HomeGreetingBean[i11];
        }
    }

    public HomeGreetingBean() {
        // Mask 1 has bit 0 set, so this builds a bean holding a new empty list.
        this((List) null, 1, (w_2) null);
    }

    // Copies this bean; bit 0 of the mask keeps the current list instead of the given one
    public static HomeGreetingBean copy$default(HomeGreetingBean homeGreetingBean, List<HomeGreetingItemBean> list, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            list = homeGreetingBean.greetingList;
        }
        return homeGreetingBean.copy(list);
    }

    @l_2
    public final List<HomeGreetingItemBean> component1() {
        return this.greetingList;
    }

    @l_2
    public final HomeGreetingBean copy(@l_2 List<HomeGreetingItemBean> list) {
        L_2.p(list, "greetingList");
        return new HomeGreetingBean(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeGreetingBean)) {
            return false;
        }
        if (!L_2.g(this.greetingList, ((HomeGreetingBean) obj).greetingList)) {
            return false;
        }
        return true;
    }

    @l_2
    public final List<HomeGreetingItemBean> getGreetingItems() {
        return this.greetingList;
    }

    @Override
    public int hashCode() {
        // Uses only the list, matching equals, which compares nothing else.
        return this.greetingList.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "HomeGreetingBean(greetingList=" + this.greetingList + ")";
    }

    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int i11) {
        L_2.p(parcel, "dest");
        List<HomeGreetingItemBean> list = this.greetingList;
        // The size goes first because createFromParcel reads it to know how many items follow.
        parcel.writeInt(list.size());
        for (HomeGreetingItemBean writeToParcel : list) {
            writeToParcel.writeToParcel(parcel, i11);
        }
    }

    /**
     * The list is kept by reference, so later changes to it alter equals and hashCode.
     */
    public HomeGreetingBean(@l_2 List<HomeGreetingItemBean> list) {
        L_2.p(list, "greetingList");
        this.greetingList = list;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty list
    public HomeGreetingBean(List list, int i11, w_2 defaultConstructorMarker) {
        this((i11 & 1) != 0 ? new ArrayList() : list);
    }
}
