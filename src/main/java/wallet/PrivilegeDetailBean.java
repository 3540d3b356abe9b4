/*
 * Carries three strings of a privilege detail, filled from JSON by the serialized names and passed
 * between Android components as a Parcelable. writeToParcel and the nested creator must keep the
 * same field order, because a Parcel is read back by position. Changed copies are made through
 * copyInPlace, and equality and hashing cover all three fields.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <P>Description: Parcelable detail entry of a privilege.</P>
 */
public final class PrivilegeDetailBean implements Parcelable
{
    @SerializedName("desc")
    private final @NotNull String desc;

    @SerializedName("icon")
    private final @NotNull String icon;

    @SerializedName("detail")
    private final @NotNull String detail;

    public PrivilegeDetailBean(@NotNull String desc, @NotNull String icon, @NotNull String detail)
    {
        this.desc = desc;
        this.icon = icon;
        this.detail = detail;
    }

    public @NotNull String getDesc()
    {
        return desc;
    }

    public @NotNull String getIcon()
    {
        return icon;
    }

    public @NotNull String getDetail()
    {
        return detail;
    }

    public PrivilegeDetailBean copyInPlace(@NotNull java.lang.String desc, @NotNull java.lang.String icon, @NotNull java.lang.String detail) { return new PrivilegeDetailBean(desc, icon, detail); }

    // Takes the values of origin for the parameters whose bits are set in changeMask.
    public static PrivilegeDetailBean copyInPlace$default(PrivilegeDetailBean origin, java.lang.String desc, java.lang.String icon, java.lang.String detail, int changeMask, Object unused)
    {
        // With changeMask 5 (bits 1 and 4), desc and detail come from origin while the given icon
        // is kept.
        if ((changeMask&1)!=0) { desc = origin.getDesc(); }
        if ((changeMask&2)!=0) { icon = origin.getIcon(); }
        if ((changeMask&4)!=0) { detail = origin.getDetail(); }

        return origin.copyInPlace(desc, icon, detail);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PrivilegeDetailBean> CREATOR = new PrivilegeDetailBeanCreator();

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags)
    {
        // The order desc, icon, detail must match the reads in createFromParcel.
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(detail);
    }

    public java.lang.String component1() { return this.desc; }

    public java.lang.String component2() { return this.icon; }

    public java.lang.String component3() { return this.detail; }

    @Override
    public String toString()
    {
        return "PrivilegeDetailBean(desc=" + desc + ", icon=" + icon + ", detail=" + detail + ")";
    }

    @Override
    public int hashCode()
    {
        // Combines the three hashes with multiplier 31 in field order, so swapping desc and icon
        // usually changes the result; equal beans give equal hashes.
        return (desc.hashCode() * 31 + icon.hashCode()) * 31 + detail.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this==o) return true;
        if (!(o instanceof PrivilegeDetailBean)) return false;
        PrivilegeDetailBean other = (PrivilegeDetailBean) o;
        // Intrinsics.areEqual compares null-safely and treats two nulls as equal.
        if (!Intrinsics.areEqual(desc, other.desc)) return false;
        if (!Intrinsics.areEqual(icon, other.icon)) return false;
        if (!Intrinsics.areEqual(detail, other.detail)) return false;
        return true;
    }

    public static final class PrivilegeDetailBeanCreator implements Parcelable.Creator<PrivilegeDetailBean>
    {
        @Override
        public PrivilegeDetailBean createFromParcel(Parcel parcel)
        {
            // The three readString calls run left to right, as Java evaluates arguments, which
            // matches the write order.
            return new PrivilegeDetailBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PrivilegeDetailBean[] newArray(int size)
        {
            // Returns an array of nulls for the Parcelable framework to fill.
            return new PrivilegeDetailBean[size];
        }
    }
}
