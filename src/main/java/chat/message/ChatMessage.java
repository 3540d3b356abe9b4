/*
 * Contract every chat message implements: its text, a validity check, a type string, and
 * parcelling.
 */
package chat.message;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天业务 消息父类
 */
public interface ChatMessage extends Parcelable {

    @NotNull
    String getText();

    /**
     * 消息是否有效，即不为空。
     */
    boolean isValid();

    /**
     * 获取消息类型
     */
    @NotNull
    String getType();

}
