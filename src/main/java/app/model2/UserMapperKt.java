/*
 * Flattens a FullUserInfoBean into a UserBean by copying the user ID, real user ID, avatar image,
 * name, sub-user name and phone from its nested UserInfoBean.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import app.response.ImageModel;

public final class UserMapperKt {

    @org.jetbrains.annotations.NotNull
    public static final UserBean getToUserSummary(@org.jetbrains.annotations.NotNull FullUserInfoBean fullUserInfoBean) {
        Intrinsics.checkNotNullParameter(fullUserInfoBean, "<this>");
        // getUserInfo is called and null-checked again before each field, so if it returns null
        // every value passed to UserBean is null. The UserBean argument order differs from the
        // read order: phone comes before subUserName.
        UserInfoBean forUserId = fullUserInfoBean.getUserInfo();
        String userId = forUserId != null ? forUserId.getUserIdValue() : null;
        UserInfoBean forRealUserId = fullUserInfoBean.getUserInfo();
        String realUserId = forRealUserId != null ? forRealUserId.getRealUserIdValue() : null;
        UserInfoBean forAvatarInfo = fullUserInfoBean.getUserInfo();
        ImageModel avatarInfo = forAvatarInfo != null ? forAvatarInfo.getAvatarInfoObject() : null;
        UserInfoBean forName = fullUserInfoBean.getUserInfo();
        String name = forName != null ? forName.getUserName() : null;
        UserInfoBean forSubUserName = fullUserInfoBean.getUserInfo();
        String subUserName = forSubUserName != null ? forSubUserName.getSubUserName() : null;
        UserInfoBean forPhone = fullUserInfoBean.getUserInfo();
        String phone = forPhone != null ? forPhone.getPhoneNumber() : null;
        return new UserBean(userId, realUserId, avatarInfo, name, phone, subUserName);
    }
}
