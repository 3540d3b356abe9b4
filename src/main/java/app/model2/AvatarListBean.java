/*
 * Groups a list of avatars with a list of RGB entries, mapped from the JSON keys avatarList and
 * rgbList, and carries them between Android components as a Parcelable. Both lists are declared
 * non-null, and the no-arg constructor gives each an empty list. writeToParcel flattens each list
 * as a count followed by its elements written inline, and AvatarListCreator rebuilds them in the
 * same sequence through AvatarBean.CREATOR and RgbBean.CREATOR. equals and hashCode delegate to
 * the lists, so element order and element equality decide the result.
 */
package app.model2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AvatarListBean implements Parcelable {
    @com.google.gson.annotations.SerializedName(value = "avatarList")
    @org.jetbrains.annotations.NotNull
    private final java.util.List<AvatarBean> avatarList;
    @com.google.gson.annotations.SerializedName(value = "rgbList")
    @org.jetbrains.annotations.NotNull
    private final java.util.List<RgbBean> rgbList;
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<AvatarListBean> CREATOR = new AvatarListCreator();
    
    /**
     * Mask 3 selects the empty default for both lists, so the nulls passed here are never stored.
     */
    public AvatarListBean() {
        this(null, null, 3, null);
    }
    
    public AvatarListBean(@org.jetbrains.annotations.NotNull
    java.util.List<AvatarBean> avatarList, @org.jetbrains.annotations.NotNull
    java.util.List<RgbBean> rgbList) {
        this.avatarList = avatarList;
        this.rgbList = rgbList;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects an empty list
    public AvatarListBean(List<AvatarBean> avatarList, List<RgbBean> rgbList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.<AvatarBean>emptyList() : avatarList,
                (mask & 2) != 0 ? CollectionsKt.<RgbBean>emptyList() : rgbList);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<AvatarBean> getAvatarList() {
        return avatarList;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<RgbBean> getRgbList() {
        return rgbList;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<AvatarBean> component1() {
        return avatarList;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<RgbBean> component2() {
        return rgbList;
    }
    
    @org.jetbrains.annotations.NotNull
    public final AvatarListBean copy(@org.jetbrains.annotations.NotNull
    java.util.List<AvatarBean> avatarList, @org.jetbrains.annotations.NotNull
    java.util.List<RgbBean> rgbList) {
        return new AvatarListBean(avatarList, rgbList);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static AvatarListBean copy$default(AvatarListBean bean, List<AvatarBean> avatarList, List<RgbBean> rgbList, int mask, Object marker) {
        // Example: mask 1 keeps this bean's avatarList and takes the new rgbList; mask 3 returns
        // an equal copy that holds the very same list objects.
        return bean.copy((mask & 1) != 0 ? bean.avatarList : avatarList, (mask & 2) != 0 ? bean.rgbList : rgbList);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "AvatarListBean(avatarList=" + avatarList + ", rgbList=" + rgbList + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        return avatarList.hashCode() * 31 + rgbList.hashCode();
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarListBean)) {
            return false;
        }
        AvatarListBean bean = (AvatarListBean) other;
        if (!Intrinsics.areEqual(avatarList, bean.avatarList)) {
            return false;
        }
        if (!Intrinsics.areEqual(rgbList, bean.rgbList)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public final void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel dest, int flags) {
        // Each list is written as its size followed by every element's own fields, with no marker
        // between elements, so the reader must consume exactly that many elements before reaching
        // the next count.
        dest.writeInt(avatarList.size());
        for (AvatarBean avatar : avatarList) {
            avatar.writeToParcel(dest, flags);
        }
        // An empty avatarList writes only a 0 count, so this rgb count then follows directly after
        // it.
        dest.writeInt(rgbList.size());
        for (RgbBean rgb : rgbList) {
            rgb.writeToParcel(dest, flags);
        }
    }
    
    public static final class AvatarListCreator implements android.os.Parcelable.Creator<AvatarListBean> {
        
        public AvatarListCreator() {
            super();
        }
        
        @java.lang.Override
        public final AvatarListBean createFromParcel(android.os.Parcel parcel) {
            // The count must not be negative, since ArrayList rejects a negative initial capacity;
            // the count also presizes the list, so adding that many elements needs no regrowth.
            int avatarCount = parcel.readInt();
            ArrayList<AvatarBean> avatars = new ArrayList<>(avatarCount);
            // Each pass consumes one AvatarBean's fields from the parcel; with a count of 2 the
            // loop reads two long-and-string pairs before it reaches the rgb count.
            for (int i = 0; i != avatarCount; i++) {
                avatars.add(AvatarBean.CREATOR.createFromParcel(parcel));
            }
            int rgbCount = parcel.readInt();
            ArrayList<RgbBean> rgbs = new ArrayList<>(rgbCount);
            for (int i = 0; i != rgbCount; i++) {
                // Reads as many rgb elements as the count gives, using RgbBean's own creator,
                // which must read fields in the order RgbBean.writeToParcel writes them.
                rgbs.add(RgbBean.CREATOR.createFromParcel(parcel));
            }
            return new AvatarListBean(avatars, rgbs);
        }
        
        @java.lang.Override
        public final AvatarListBean[] newArray(int size) {
            return new AvatarListBean[size];
        }
    }
}
