package chat.message;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

    /**
     * Extension helpers on UrlUtils; the receiver appears as "<this>" in the null checks.
     */
    public final class MessageStatusKt {

        /**
         * 消息状态是否可用
         */
        public static final boolean isAvailable(@NotNull UrlUtils status) {
            Intrinsics.checkNotNullParameter(status, "<this>");
            // True for every status except SHARING and DELETING.
            return (status != UrlUtils.SHARING) && (status != UrlUtils.DELETING);
        }


        public static final boolean canOperate(@NotNull UrlUtils status) {
            // Same rule as isAvailable.
            Intrinsics.checkNotNullParameter(status, "<this>");
            return (status != UrlUtils.SHARING) &&
                    (status != UrlUtils.DELETING);
        }
    }
