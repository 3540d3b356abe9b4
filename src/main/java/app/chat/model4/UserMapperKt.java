/*
 * Conversion helpers: one narrows a UserBean to a TinyUserInfo, and the other pairs a RobotBean
 * with an optional creator to make a UserCreatedAi.
 */
package app.chat.model4;

import app.feedback.RobotBean;
import app.model2.UserBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserMapperKt {
    @NotNull
    public static final TinyUserInfo toTinyUserInfo(@NotNull UserBean userBean) {
        Intrinsics.checkNotNullParameter(userBean, "<this>");
        String userId = userBean.getUserId();
        // TinyUserInfo requires a non-null id, so a missing id becomes an empty string; the avatar
        // and name pass through and may be null.
        if (userId == null) {
            userId = "";
        }

        return new TinyUserInfo(
                userId,
                userBean.getAvatarInfo(),
                userBean.getUsername()
        );
    }

    @NotNull
    public static final UserCreatedAi toUserCreatedAi(@NotNull RobotBean $this$toUserCreatedAi, @Nullable TinyUserInfo creator) {
        Intrinsics.checkNotNullParameter($this$toUserCreatedAi, "<this>");
        return new UserCreatedAi($this$toUserCreatedAi, creator);
    }

    public static UserCreatedAi toUserCreatedAi$default(RobotBean robot, TinyUserInfo creator, int mask, Object marker) {
        // Bit 1 discards the given creator, so the result has a null creator.
        if ((mask & 1) != 0) {
            creator = null;
        }

        return toUserCreatedAi(robot, creator);
    }
}
