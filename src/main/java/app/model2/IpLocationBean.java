/*
 * Holds an area code and a phone code as nullable strings, mapped from the JSON keys areacode and
 * phonecode. It is an immutable value whose two fields default to null. equals and hashCode
 * compare both fields and treat null as a value of its own.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IpLocationBean {
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "areacode")
    private final java.lang.String areaCode;
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "phonecode")
    private final java.lang.String phoneCode;
    
    /**
     * Mask 3 defaults both fields to null, so this instance equals new IpLocationBean(null, null).
     */
    public IpLocationBean() {
        this(null, null, 3, null);
    }
    
    public IpLocationBean(@org.jetbrains.annotations.Nullable
    java.lang.String areaCode, @org.jetbrains.annotations.Nullable
    java.lang.String phoneCode) {
        this.areaCode = areaCode;
        this.phoneCode = phoneCode;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects the default value
    public IpLocationBean(java.lang.String areaCode, java.lang.String phoneCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls areaCode and bit 2 controls phoneCode; with mask 2 the given areaCode is
        // kept and phoneCode becomes null.
        this((mask & 1) != 0 ? null : areaCode, (mask & 2) != 0 ? null : phoneCode);
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getAreaCodeAlias() {
        return areaCode;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getPhoneCodeAlias() {
        return phoneCode;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component1() {
        return areaCode;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return phoneCode;
    }
    
    @org.jetbrains.annotations.NotNull
    public final IpLocationBean copy(@org.jetbrains.annotations.Nullable
    java.lang.String areaCode, @org.jetbrains.annotations.Nullable
    java.lang.String phoneCode) {
        return new IpLocationBean(areaCode, phoneCode);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static IpLocationBean copy$default(IpLocationBean bean, java.lang.String areaCode, java.lang.String phoneCode, int mask, Object marker) {
        // Here a set bit keeps this bean's value instead: mask 1 keeps the current areaCode and
        // uses the given phoneCode.
        return bean.copy((mask & 1) != 0 ? bean.areaCode : areaCode, (mask & 2) != 0 ? bean.phoneCode : phoneCode);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // The labels use the lowercase JSON key spellings rather than the field names.
        return "IpLocationBean(areacode=" + areaCode + ", phonecode=" + phoneCode + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // A null field adds 0, so two null codes hash to 0 and a null areaCode leaves just the
        // phoneCode hash.
        int result = (areaCode == null ? 0 : areaCode.hashCode()) * 31;
        return result + (phoneCode != null ? phoneCode.hashCode() : 0);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpLocationBean)) {
            return false;
        }
        IpLocationBean bean = (IpLocationBean) other;
        // Intrinsics.areEqual lets two null codes compare equal, while a null and a non-null code
        // never do.
        if (!Intrinsics.areEqual(areaCode, bean.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneCode, bean.phoneCode)) {
            return false;
        }
        return true;
    }
}
