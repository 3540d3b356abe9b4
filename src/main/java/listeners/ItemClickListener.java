package listeners;

import android.view.View;

/**
 * <p>
 * 带位置信息的点击监听器，将点击事件转发给回调接口。
 * </p>
 *
 * <h3>回调参数:</h3>
 * <ul>
 * <li>position - 列表项位置</li>
 * <li>view - 被点击的视图</li>
 * </ul>
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * 内部点击回调接口。 定义了列表项点击的回调方法。
     */
    public interface ItemClickCallback {
        /**
         * 列表项点击时回调。
         * 
         * @param position 列表项位置
         * @param view     被点击的视图
         */
        void onItemClick(int position, View view);
    }

    /** 表示视图在列表中的位置。 */
    public final int position;

    /** 内部点击回调接口。 */
    public final ItemClickCallback callback;

    /**
     * 构造函数。
     * 
     * @param callback 内部点击回调接口
     * @param position 表示视图在列表中的位置
     */
    public ItemClickListener(ItemClickCallback callback, int position) {
        // The position is captured once, so a view that is reused for another row needs a new
        // listener, or clicks report the old position.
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
        // The view is passed through as it arrived, so the callback gets the exact view this
        // listener was set on.
        callback.onItemClick(position, v);
    }
}
