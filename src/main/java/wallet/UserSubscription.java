/*
 * Holds one subscription's details as an immutable value that Gson fills from JSON, with each of
 * the eight nullable properties read from the key named in its SerializedName. New objects come
 * from the full constructor, from the masked constructor that nulls chosen properties, or from
 * copy and copy$default, which derive a changed value from an existing one. The getters and
 * componentN accessors return the same fields. equals, hashCode and toString each cover all eight
 * properties in the same fixed order.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 订阅详情
 */
public final class UserSubscription {
    public UserSubscription() {
        // Passes mask 255, which sets every bit from 1 to 128, so all eight properties start as
        // null.
        this(null, null, null, null, null, null, null, null, 255, (DefaultConstructorMarker) null);
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static UserSubscription copy$default(UserSubscription userSubscription, String title, Long endTime, Boolean isCancel, String nextSubTitle, Long changeTime, Integer platform, List privileges, List privilegeDetailBean, int mask, Object obj) {
        // The bits follow constructor order: 1 is title, 2 endTime and so on up to 128 for
        // privilegeDetailBean. For example, mask 6 (2 + 4) keeps endTime and isCancel and takes
        // the other six from the arguments.
        return userSubscription.copy((mask & 1) != 0 ? userSubscription.title : title, (mask & 2) != 0 ? userSubscription.endTime : endTime, (mask & 4) != 0 ? userSubscription.isCancel : isCancel, (mask & 8) != 0 ? userSubscription.nextSubTitle : nextSubTitle, (mask & 16) != 0 ? userSubscription.changeTime : changeTime, (mask & 32) != 0 ? userSubscription.platform : platform, (mask & 64) != 0 ? userSubscription.privileges : privileges, (mask & 128) != 0 ? userSubscription.privilegeDetailBean : privilegeDetailBean);
    }

    /**
     * Stores the given references as they are, so both lists stay the caller's objects, and no
     * argument is checked.
     */
    public UserSubscription(@Nullable String title, @Nullable Long endTime, @Nullable Boolean isCancel, @Nullable String nextSubTitle, @Nullable Long changeTime, @Nullable Integer platform, @Nullable List<String> privileges, @Nullable List<PrivilegeDetailBean> privilegeDetailBean) {
        this.title = title;
        this.endTime = endTime;
        this.isCancel = isCancel;
        this.nextSubTitle = nextSubTitle;
        this.changeTime = changeTime;
        this.platform = platform;
        this.privileges = privileges;
        this.privilegeDetailBean = privilegeDetailBean;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final Boolean getIsCancel() {
        return this.isCancel;
    }

    @Nullable
    public final String getNextSubTitle() {
        return this.nextSubTitle;
    }

    @Nullable
    public final Long getChangeTime() {
        return this.changeTime;
    }

    @Nullable
    public final Integer getPlatform() {
        return this.platform;
    }

    /**
     * Returns the stored list reference itself, so any change made through it also changes what
     * equals and hashCode see here.
     */
    @Nullable
    public final List<String> getPrivileges() {
        return this.privileges;
    }

    @Nullable
    public final List<PrivilegeDetailBean> getPrivilegeDetailBean() {
        return this.privilegeDetailBean;
    }

    /**
     * componentN returns the properties in constructor order, one to eight, which is the order
     * Kotlin destructuring relies on.
     */
    @Nullable
    public final String component1() {
        return this.title;
    }

    @Nullable
    public final Long component2() {
        return this.endTime;
    }

    @Nullable
    public final Boolean component3() {
        return this.isCancel;
    }

    @Nullable
    public final String component4() {
        return this.nextSubTitle;
    }

    @Nullable
    public final Long component5() {
        return this.changeTime;
    }

    @Nullable
    public final Integer component6() {
        return this.platform;
    }

    @Nullable
    public final List<String> component7() {
        return this.privileges;
    }

    @Nullable
    public final List<PrivilegeDetailBean> component8() {
        return this.privilegeDetailBean;
    }

    /**
     * Builds a new object purely from the eight arguments and reads nothing from this instance;
     * copy$default supplies the current values for masked bits.
     */
    @NotNull
    public final UserSubscription copy(@Nullable String title, @Nullable Long endTime, @Nullable Boolean isCancel, @Nullable String nextSubTitle, @Nullable Long changeTime, @Nullable Integer platform, @Nullable List<String> privileges, @Nullable List<PrivilegeDetailBean> privilegeDetailBean) {
        return new UserSubscription(title, endTime, isCancel, nextSubTitle, changeTime, platform, privileges, privilegeDetailBean);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubscription)) {
            return false;
        }
        UserSubscription userSubscription = (UserSubscription) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so the lists compare by List equality and therefore by their element types'
        // equals.
        return Intrinsics.areEqual(this.title, userSubscription.title) && Intrinsics.areEqual(this.endTime, userSubscription.endTime) && Intrinsics.areEqual(this.isCancel, userSubscription.isCancel) && Intrinsics.areEqual(this.nextSubTitle, userSubscription.nextSubTitle) && Intrinsics.areEqual(this.changeTime, userSubscription.changeTime) && Intrinsics.areEqual(this.platform, userSubscription.platform) && Intrinsics.areEqual(this.privileges, userSubscription.privileges) && Intrinsics.areEqual(this.privilegeDetailBean, userSubscription.privilegeDetailBean);
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Folds each property into result with factor 31 and 0 for null, using the same fields as
        // equals. For example, a title hashing to 5 with all else null gives 5 × 31^7, since its
        // term is multiplied here and once for each of the six later steps that multiply.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        Long endTime = this.endTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Boolean isCancel = this.isCancel;
        result = (result + (isCancel == null ? 0 : isCancel.hashCode())) * 31;
        String nextSubTitle = this.nextSubTitle;
        result = (result + (nextSubTitle == null ? 0 : nextSubTitle.hashCode())) * 31;
        Long changeTime = this.changeTime;
        result = (result + (changeTime == null ? 0 : changeTime.hashCode())) * 31;
        Integer platform = this.platform;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        List<String> privileges = this.privileges;
        result = (result + (privileges == null ? 0 : privileges.hashCode())) * 31;
        List<PrivilegeDetailBean> privilegeDetailBean = this.privilegeDetailBean;
        return result + (privilegeDetailBean != null ? privilegeDetailBean.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        String title = this.title;
        Long endTime = this.endTime;
        Boolean isCancel = this.isCancel;
        String nextSubTitle = this.nextSubTitle;
        Long changeTime = this.changeTime;
        Integer platform = this.platform;
        List<String> privileges = this.privileges;
        List<PrivilegeDetailBean> privilegeDetailBean = this.privilegeDetailBean;
        // Null properties print as null through string concatenation, and lists print through
        // their own toString.
        return "UserSubscription(title=" + title + ", endTime=" + endTime + ", isCancel=" + isCancel + ", nextSubTitle=" + nextSubTitle + ", changeTime=" + changeTime + ", platform=" + platform + ", privileges=" + privileges + ", privilegeDetailBean=" + privilegeDetailBean + ")";
    }

    /**
     * Each SerializedName fixes the JSON key, so a Java field can be renamed without changing the
     * JSON as long as its annotation stays.
     */
    @SerializedName("changeTime")
    @Nullable
    private final Long changeTime;

    @SerializedName("endTime")
    @Nullable
    private final Long endTime;

    @SerializedName("isCancel")
    @Nullable
    private final Boolean isCancel;

    @SerializedName("nextSubTitle")
    @Nullable
    private final String nextSubTitle;

    @SerializedName("platform")
    @Nullable
    private final Integer platform;

    @SerializedName("privilegeDetailBean")
    @Nullable
    private final List<PrivilegeDetailBean> privilegeDetailBean;

    @SerializedName("privileges")
    @Nullable
    private final List<String> privileges;

    @SerializedName("title")
    @Nullable
    private final String title;

    /**
     * A set bit replaces the matching argument with null before the full constructor runs, from
     * bit 1 for title to bit 128 for privilegeDetailBean. The last operand tests == 0 with its
     * branches swapped, which gives the same rule.
     */
    public /* synthetic */ UserSubscription(String title, Long endTime, Boolean isCancel, String nextSubTitle, Long changeTime, Integer platform, List privileges, List privilegeDetailBean, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : endTime, (mask & 4) != 0 ? null : isCancel, (mask & 8) != 0 ? null : nextSubTitle, (mask & 16) != 0 ? null : changeTime, (mask & 32) != 0 ? null : platform, (mask & 64) != 0 ? null : privileges, (mask & 128) == 0 ? privilegeDetailBean : null);
    }
}
