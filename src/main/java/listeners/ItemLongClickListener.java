package listeners;

import android.view.View;

/**
 * <p>
 * 带位置信息的长按监听器，将长按事件转发给回调接口。
 * </p>
 *
 * <h3>回调参数:</h3>
 * <ul>
 * <li>position - 列表项位置</li>
 * <li>view - 被长按的视图</li>
 * </ul>
 *
 * <h3>返回值:</h3>
 * <ul>
 * <li>true - 事件已消费，不继续传递</li>
 * <li>false - 事件未消费，继续传递</li>
 * </ul>
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * 内部长按回调接口。 定义了列表项长按的回调方法。
     */
    public interface LongClickCallback {
        /**
         * 列表项长按时回调。
         * 
         * @param position 列表项位置
         * @param view     被长按的视图
         * @return true表示事件已消费，false表示事件未消费
         */
        boolean onItemLongClick(int position, View view);
    }

    /** 表示视图在列表中的位置。 */
    public final int position;

    /** 内部长按回调接口。 */
    public final LongClickCallback callback;

    /**
     * 构造函数。
     * 
     * @param callback 内部长按回调接口
     * @param position 表示视图在列表中的位置
     */
    public ItemLongClickListener(LongClickCallback callback, int position) {
        // The position is fixed at construction; a reused view needs a new listener to report its
        // current position.
        this.callback = callback;
        this.position = position;
    }

    /**
     * 视图长按时调用的方法。
     * 
     * @param v 被长按的视图
     * @return true表示事件已消费，false表示事件未消费
     */
    @Override
    public boolean onLongClick(View v) {
        // The callback's result goes straight back to the view: true consumes the long press, so
        // no click fires when the finger lifts; false lets the click follow.
        return callback.onItemLongClick(position, v);
    }
}
