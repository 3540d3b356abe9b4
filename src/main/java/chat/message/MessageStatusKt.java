/*
 * Static helpers that judge a ChatInputMode. Both return true for every mode except SHARING and
 * DELETING.
 */
package chat.message;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode;

    /**
     * Extension helpers on ChatInputMode; the receiver appears as "<this>" in the null checks.
     */
    public final class MessageStatusKt {

        /**
         * 消息状态是否可用
         */
        public static final boolean isAvailable(@NotNull ChatInputMode status) {
            Intrinsics.checkNotNullParameter(status, "<this>");
            return (status != ChatInputMode.SHARING) && (status != ChatInputMode.DELETING);
        }


        /**
         * Same test as isAvailable; changing the blocked modes in one method does not change the
         * other.
         */
        public static final boolean canOperate(@NotNull ChatInputMode status) {
            Intrinsics.checkNotNullParameter(status, "<this>");
            return (status != ChatInputMode.SHARING) &&
                    (status != ChatInputMode.DELETING);
        }
    }
