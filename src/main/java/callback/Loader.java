package callback;

import app.attachment.Attachment;

import org.jetbrains.annotations.NotNull;

import app.feedback.SupportedModal;

/**
 * 加载器接口
 * <p>
 * 回调接口支持：
 * <ul>
 *     <li>结果回调</li>
 *     <li>取消操作</li>
 * </ul>
 *
 * @see SupportedModal
 */
public interface Loader<T extends Attachment> {

    void load(@NotNull SupportedModal modal);

    /**
     * Reports a finished load through onResult or a cancelled one through onCancel.
     */
    interface Callback<T> {
        void onResult(T result);
        void onCancel();
    }
}
