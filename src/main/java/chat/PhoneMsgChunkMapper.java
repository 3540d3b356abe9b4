/*
 * Turns a PhoneMsgChunkBean into a SimpleMsgBean, copying chat and message ids and the sub-index
 * pair, and choosing the content and finish flag by whether the chunk is treated as an error.
 * toMessage$default fills in an empty attachment list and a false error flag when the mask asks
 * for them.
 */
package chat;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.attachment.Attachment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** 转换为 SimpleMsgBean */
public final class PhoneMsgChunkMapper {

    public static final int CHUNK_TYPE = 103;

    /**
     * 转换为消息实体
     *
     * @param self 消息分片
     * @param isUserMsg 是否为用户消息
     * @param attachments 消息附件
     * @param isErrorMessage 是否为错误消息，为 true 时内容取错误信息
     * @return 消息实体
     */
    @NotNull
    public static SimpleMsgBean toMessage(@NotNull PhoneMsgChunkBean self, boolean isUserMsg, @NotNull List<? extends Attachment> attachments, boolean isErrorMessage) {
        // Content is never null: the error path uses errMsg and the normal path uses data's text,
        // each falling back to "" when absent.
        Intrinsics.checkNotNullParameter(self, "<this>");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        String chatId = self.getChatId();
        String userMsgId = self.getUserMsgId();
        String systemMsgId = self.getSystemMsgId();
        String content;
        if (isErrorMessage) {
            content = self.getErrMsg();
            if (content == null) {
                content = "";
            }
        } else {
            PhoneMsgChunkDataBean data = self.getData();
            content = data != null ? data.getText() : null;
            if (content == null) {
                content = "";
            }
        }
        // An error message is always marked finished, whatever the chunk's own finish flag says,
        // so no further chunks are expected to extend it.
        boolean finish = isErrorMessage ? true : self.getFinish();
        int subIndex = self.getSubIndex();
        int subIndexCount = self.getSubIndexCount();
        SimpleMsgBean message = new SimpleMsgBean(chatId, isUserMsg, userMsgId, systemMsgId, content, finish, attachments, isErrorMessage, subIndex, subIndexCount);

        return message;
    }

    /**
     * Bit 2 defaults attachments to an empty list and bit 4 defaults isErrorMessage to false; the
     * chunk and isUserMsg have no defaults. For example mask 6 yields a non-error message with no
     * attachments.
     */
    public static /* synthetic */ SimpleMsgBean toMessage$default(PhoneMsgChunkBean phoneMsgChunkBean, boolean isUserMsg, List list, boolean isErrorMessage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            isErrorMessage = false;
        }
        return toMessage(phoneMsgChunkBean, isUserMsg, list, isErrorMessage);
    }
}
