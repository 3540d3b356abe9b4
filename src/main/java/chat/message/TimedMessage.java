/*
 * Chat message that also carries a mutable, nullable timestamp and an optional media bean.
 */
package chat.message;

import chat2.ChatSugExampleBean;

import org.jetbrains.annotations.Nullable;

/**
 * 该消息支持加带时间戳
 */
public interface TimedMessage extends ChatMessage {

    @Nullable
    Long getTimeStamp();

    void setTimeStamp(@Nullable Long time);


    @Nullable
    ChatSugExampleBean getMedia();

}
