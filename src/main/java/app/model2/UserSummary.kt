package app.model2

/**
 * The user summary the login provider keeps ([UserBean]) made from the full user info; without a
 * user part every field is null.
 */
fun FullUserInfoBean.toUserSummary(): UserBean {
    val info = userInfo
    return UserBean(
        info?.userIdValue,
        info?.realUserIdValue,
        info?.avatarInfoObject,
        info?.userName,
        info?.phoneNumber,
        info?.subUserName,
    )
}
