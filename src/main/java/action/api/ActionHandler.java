/*
 * Declares a handler that performs an action picked by an integer type for a context, with an
 * optional bean.
 */
package action.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import app.feedback.RobotBean;

public interface  ActionHandler {
    /**
     * 执行指定类型的行为
     * @param context 上下文对象
     * @param actionType 行为类型
     * @param bean 该参数可选
     */
    void open(@NotNull Context context, int actionType, @Nullable RobotBean bean);

    /**
     * 方法默认
     */
    final class Defaults {
        /**
         * The body is empty, so an implementation that forwards here performs nothing for any type
         * or bean.
         */
        public  static void open(@NotNull ActionHandler actionHandler,
                                 @NotNull Context context, int actionType, @Nullable RobotBean bean) {
        }
    }
}
