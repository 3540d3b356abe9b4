/*
 * Holds a privilege block read from JSON: title, label, subLabel, tag, a numeric type and a list
 * of ComboInfo entries. Every field is nullable and final, so an instance is built once through a
 * constructor and changes only by copying through copyInPlace or copyInPlace$default. equals and
 * hashCode both walk the six fields in declaration order with null-safe checks, which keeps the
 * two consistent.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * <P>Description: A privilege entry with its titles and its list of privileges.</P>
 */
public final class PrivilegeInfo
{
    @SerializedName("title")
    private final @Nullable String title;

    @SerializedName("label")
    private final @Nullable String label;

    @SerializedName("subLabel")
    private final @Nullable String subLabel;

    @SerializedName("tag")
    private final @Nullable String tag;

    @SerializedName("privilegeType")
    private final @Nullable Integer privilegeType;

    @SerializedName("privilegeList")
    private final @Nullable List<ComboInfo> privilegeList;

    /**
     * Gives a no-argument path that leaves every field null; Gson uses such a constructor when
     * present before setting fields from JSON.
     */
    public PrivilegeInfo()
    {
        this(null, null, null, null, null, null);
    }

    public PrivilegeInfo(@Nullable String title, @Nullable String label, @Nullable String subLabel, @Nullable String tag, @Nullable Integer privilegeType, @Nullable List<ComboInfo> privilegeList)
    {
        this.title = title;
        this.label = label;
        this.subLabel = subLabel;
        this.tag = tag;
        this.privilegeType = privilegeType;
        this.privilegeList = privilegeList;
    }

    // Uses null for the parameters whose bits are set in mask.
    public PrivilegeInfo(String title, String label, String subLabel, String tag, Integer privilegeType, List<ComboInfo> privilegeList, int mask, DefaultConstructorMarker marker)
    {
        // Bits map to parameters in order: 1 title, 2 label, 4 subLabel, 8 tag, 16 privilegeType,
        // 32 privilegeList. Mask 40 nulls tag and privilegeList and keeps the other four
        // arguments.
        this((mask&1)!=0 ? null : title, (mask&2)!=0 ? null : label, (mask&4)!=0 ? null : subLabel, (mask&8)!=0 ? null : tag, (mask&16)!=0 ? null : privilegeType, (mask&32)!=0 ? null : privilegeList);
    }

    public @Nullable String getTitle()
    {
        return title;
    }

    public @Nullable String getLabel()
    {
        return label;
    }

    public @Nullable String getSubLabel()
    {
        return subLabel;
    }

    public @Nullable String getTag()
    {
        return tag;
    }

    public @Nullable Integer getPrivilegeType()
    {
        return privilegeType;
    }

    public @Nullable List<ComboInfo> getPrivilegeList()
    {
        return privilegeList;
    }

    public java.lang.String component1() { return this.title; }

    public java.lang.String component2() { return this.label; }

    public java.lang.String component3() { return this.subLabel; }

    public java.lang.String component4() { return this.tag; }

    public java.lang.Integer component5() { return this.privilegeType; }

    public java.util.List<ComboInfo> component6() { return this.privilegeList; }

    /**
     * Builds a new instance that stores the list reference as passed, so origin and copy refer to
     * the same list when it is kept.
     */
    public PrivilegeInfo copyInPlace(@Nullable java.lang.String title, @Nullable java.lang.String label, @Nullable java.lang.String subLabel, @Nullable java.lang.String tag, @Nullable java.lang.Integer privilegeType, @Nullable java.util.List<ComboInfo> privilegeList) { return new PrivilegeInfo(title, label, subLabel, tag, privilegeType, privilegeList); }

    // Takes the values of origin for the parameters whose bits are set in changeMask.
    public static PrivilegeInfo copyInPlace$default(PrivilegeInfo origin, java.lang.String title, java.lang.String label, java.lang.String subLabel, java.lang.String tag, java.lang.Integer privilegeType, java.util.List<ComboInfo> privilegeList, int changeMask, Object unused)
    {
        // The bit layout matches the masked constructor; changeMask 63 takes all six fields from
        // origin and gives an equal instance.
        if ((changeMask&1)!=0) { title = origin.getTitle(); }
        if ((changeMask&2)!=0) { label = origin.getLabel(); }
        if ((changeMask&4)!=0) { subLabel = origin.getSubLabel(); }
        if ((changeMask&8)!=0) { tag = origin.getTag(); }
        if ((changeMask&16)!=0) { privilegeType = origin.getPrivilegeType(); }
        if ((changeMask&32)!=0) { privilegeList = origin.getPrivilegeList(); }

        return origin.copyInPlace(title, label, subLabel, tag, privilegeType, privilegeList);
    }

    @Override
    public int hashCode()
    {
        // Starts at 0 and folds each field as result*31 + hash, with a null field adding 0; with
        // only title "a" set (hash 97), the result is 97*31^5 in int arithmetic.
        int result = 0;
        result = result*31+(this.title==null?0:this.title.hashCode()); result = result*31+(this.label==null?0:this.label.hashCode()); result = result*31+(this.subLabel==null?0:this.subLabel.hashCode()); result = result*31+(this.tag==null?0:this.tag.hashCode()); result = result*31+(this.privilegeType==null?0:this.privilegeType.hashCode()); result = result*31+(this.privilegeList==null?0:this.privilegeList.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString()
    {
      // Prints null for missing fields and renders the list through its own toString.
      return "PrivilegeInfo(title="+this.title+", label="+this.label+", subLabel="+this.subLabel+", tag="+this.tag+", privilegeType="+this.privilegeType+", privilegeList="+this.privilegeList+")";
    }

    @Override
    public boolean equals(@Nullable java.lang.Object that)
    {
        if (this==that) return true;
        if (!(that instanceof PrivilegeInfo)) {
          return false;
        }
        PrivilegeInfo _this = this;
        PrivilegeInfo _that = (PrivilegeInfo)that;
        // Each check passes when both references are the same, including both null, or when this
        // side is non-null and equals the other; a null here against a non-null value there fails.
        if (!(_this.title==_that.title||(_this.title!=null&&_this.title.equals(_that.title)))) return false;

        if (!(_this.label==_that.label||(_this.label!=null&&_this.label.equals(_that.label)))) return false;

        if (!(_this.subLabel==_that.subLabel||(_this.subLabel!=null&&_this.subLabel.equals(_that.subLabel)))) return false;

        if (!(_this.tag==_that.tag||(_this.tag!=null&&_this.tag.equals(_that.tag)))) return false;

        if (!(_this.privilegeType==_that.privilegeType||(_this.privilegeType!=null&&_this.privilegeType.equals(_that.privilegeType)))) return false;

        // Lists compare with List.equals, so element order and element equality both count.
        if (!(_this.privilegeList==_that.privilegeList||(_this.privilegeList!=null&&_this.privilegeList.equals(_that.privilegeList)))) return false;

        return true;
    }
}
