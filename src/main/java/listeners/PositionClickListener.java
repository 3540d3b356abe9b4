package listeners;

import android.view.View;

import view.binding.ClickListener;

/**
 * <p>
 * 位置感知的点击监听器。 用于处理带位置信息的点击事件。
 * </p>
 *
 * <h3>回调参数:</h3>
 * <ul>
 * <li>position - 列表项位置</li>
 * <li>view - 被点击的视图</li>
 * </ul>
 *
 * <h3>实现的接口:</h3>
 * <ul>
 * <li>{@link ClickListener} - 点击监听器接口</li>
 * </ul>
 */
public final class PositionClickListener implements ClickListener {

    /**
     * 内部点击回调接口。 定义了带位置信息的点击回调方法。
     */
    public interface PositionCallback {
        /**
         * 带位置信息的点击回调。
         * 
         * @param position 列表项位置
         * @param view     被点击的视图
         */
        void onPositionClick(int position, View view);
    }

    /** 表示视图在列表中的位置。 */
    public final int position;

    /** 内部点击回调接口。 */
    public final PositionCallback callback;

    /**
     * 构造函数。
     * 
     * @param callback 内部点击回调接口
     * @param position 表示视图在列表中的位置
     */
    public PositionClickListener(PositionCallback callback, int position) {
        // The position is fixed at construction; rebinding a row to a new position requires a new
        // listener.
        this.callback = callback;
        this.position = position;
    }

    /**
     * 视图点击时调用的方法。
     * 
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // This implements ClickListener rather than View.OnClickListener, so it fits where that
        // type is required. It forwards position first, then the clicked view.
        callback.onPositionClick(position, v);
    }
}
