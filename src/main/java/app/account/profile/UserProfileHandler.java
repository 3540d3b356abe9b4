/*
 * Keeps the signed-in user's profile and an anonymous flag in an MMKV store through two property
 * delegates, and also holds a separate in-memory anonymous flag. Reads and writes of the stored
 * values go through the delegates under the keys "user_info$$" and "is_anonymous", each passed the
 * matching entry of the static properties array. applyLogin and refreshLogin store the profile
 * built from a LoginResultBean and set the memory and stored flags to the same value. clearLogin
 * nulls the profile and sets both flags to false.
 */
package app.account.profile;

import app.kv.KvPrimitivePropertyDelegate;
import app.kv.MmkvDelegates;
import app.kv.MmkvValueDelegate;

import app.model2.LoginResultBean;
import app.model2.UserBean;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户资料处理，数据保存在 MMKV 中
 */
@SourceDebugExtension("SMAP\nUserProfileHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserProfileHandler.kt\ncom/pelneren/yingshi/account/profile/UserProfileHandler\n+ 2 KvProperty.kt\ncom/pelneren/yingshi/common/kv/KvProperty$Companion\n*L\n1#1,45:1\n155#2,6:46\n21#2,57:52\n*S KotlinDebug\n*F\n+ 1 UserProfileHandler.kt\ncom/pelneren/yingshi/account/profile/UserProfileHandler\n*L\n15#1:46,6\n22#1:52,57\n*E\n")
public final class UserProfileHandler {

    /**
     * 用户信息
     *
     */
    @NotNull
    public final ReadWriteProperty userInfoStore;

    /**
     * 是否是匿名用户
     *
     */
    @NotNull
    public final ReadWriteProperty anonymousStore;

    /**
     * 内存中的匿名标识
     */
    public boolean anonymous;

    /**
     * Describes the two delegated properties: index 0 is userInfo and index 1 is isAnonymous;
     * every getter and setter passes the matching entry to its delegate.
     */
    public static final KProperty<Object>[] properties;

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @Nullable
    public final UserBean getUserInfo2() {
        // Reads through the "user_info$$" delegate with the userInfo descriptor and casts the
        // result to UserBean.
        return (UserBean)this.userInfoStore.getValue(this, properties[0]);
    }

    /**
     * 设置用户信息
     *
     * @param info 用户信息
     */
    public final void setUserInfo(@Nullable UserBean info) {
        // The index 1 - 1 is 0, so this writes to the same userInfo entry the getter reads.
        this.userInfoStore.setValue(this, properties[1 - 1], info);
    }

    /**
     * 是否是匿名用户
     *
     * @return 是否是匿名用户
     */
    public final boolean isAnonymous2() {
        // Reads the stored "is_anonymous" value and unboxes it, unlike readPersistedAnonymous,
        // which returns the memory field.
        return (boolean)(Boolean)this.anonymousStore.getValue(this, properties[1]);
    }

    /**
     * 保存是否是匿名用户
     *
     * @param value 是否是匿名用户
     */
    public final void writePersistedAnonymous(boolean value) {
        this.anonymousStore.setValue(this, properties[1], value);
    }

    /**
     * 是否是匿名用户
     *
     * @return 是否是匿名用户
     */
    public final boolean readPersistedAnonymous() {
        // Returns the in-memory field, which starts false on construction whatever the store
        // holds, until setAnonymous, applyLogin or refreshLogin changes it.
        return this.anonymous;
    }

    /**
     * 是否是匿名用户
     *
     * @param value 是否是匿名用户
     */
    public final void setAnonymous(boolean value) {
        this.anonymous = value;
    }

    /**
     * 清除登录态
     */
    public final void clearLogin() {
        // Removes the stored profile first, then resets the memory flag and the stored flag, so
        // afterwards both anonymous reads give false.
        this.setUserInfo((UserBean)null);
        this.anonymous = false;
        this.writePersistedAnonymous(false);
    }

    /**
     * 应用登录结果
     *
     * @param loginResultBean 登录结果
     */
    public final void applyLogin(@NotNull LoginResultBean loginResultBean) {
        Intrinsics.checkNotNullParameter(loginResultBean, "loginResultBean");
        // The profile is replaced wholesale with the bean converted from the login result.
        this.setUserInfo(loginResultBean.toUserBean());
        // The in-memory flag and the stored flag both take isAnonymousField,
        // so the two agree.
        this.anonymous = loginResultBean.isAnonymousField();
        this.writePersistedAnonymous(loginResultBean.isAnonymousField());
    }

    /**
     * 刷新登录结果
     *
     * @param loginResultBean 登录结果
     */
    public final void refreshLogin(@NotNull LoginResultBean loginResultBean) {
        Intrinsics.checkNotNullParameter(loginResultBean, "loginResultBean");
        this.setUserInfo(loginResultBean.toUserBean());
        // Does the same three steps as applyLogin: profile, memory flag, stored flag.
        this.anonymous = loginResultBean.isAnonymousField();
        this.writePersistedAnonymous(loginResultBean.isAnonymousField());
    }

    /**
     * Builds both delegates over the given MMKV instance; the memory flag is not loaded from the
     * store here.
     */
    public UserProfileHandler(@NotNull MMKV repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        MmkvDelegates.Companion companion = MmkvDelegates.Companion;
        // The profile delegate is typed to UserBean and bound to the key "user_info$$".
        this.userInfoStore = new MmkvValueDelegate<>(Reflection.getOrCreateKotlinClass(UserBean.class), repo, "user_info$$", null);
        Boolean defaultValue = Boolean.FALSE;
        KClass valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Class booleanType = boolean.class;
        KvPrimitivePropertyDelegate delegate;
        // 按值类型选择对应的 MMKV 存储方式
        if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(booleanType))) {
            // Of all the branches, only this boolean one passes a default, FALSE; the others pass
            // null.
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(booleanType), repo, "is_anonymous", defaultValue);
        } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), repo, "is_anonymous", null);
        } else {
            Class intType = int.class;
            if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(intType))) {
                delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(intType), repo, "is_anonymous", null);
            } else {
                Class longType = long.class;
                if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(longType))) {
                    delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(longType), repo, "is_anonymous", null);
                } else {
                    Class floatType = float.class;
                    if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(floatType))) {
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(floatType), repo, "is_anonymous", null);
                    } else {
                        Class doubleType = double.class;
                        if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(doubleType))) {
                            // Reached only when valueType matches none of boolean, String, int,
                            // long, float or double; the message then reads "Type:Boolean not
                            // supported by MMKV".
                            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Boolean.class).getSimpleName()
                                    + " not supported by MMKV");
                        }
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(doubleType), repo, "is_anonymous", null);
                    }
                }
            }
        }
        // Whichever branch matched, the chosen delegate becomes the store for "is_anonymous".
        this.anonymousStore = delegate;
    }

    static {
        // Built once when the class loads, so properties is filled before any constructor or
        // accessor uses it.
        properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserProfileHandler.class, "userInfo", "getUserInfo()Lcom/pelneren/yingshi/common/bean/user/UserBean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserProfileHandler.class, "isAnonymous", "isAnonymous()Z", 0))};
    }
}
