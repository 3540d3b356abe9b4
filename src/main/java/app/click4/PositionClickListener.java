package app.click4;

import android.view.View;

import view.binding.ClickListener;

/**
 * 位置点击监听器
 * <p>
 * 用于处理列表或其他视图中指定位置的点击事件，通过{@link Callback}回调将点击事件转发给实际的处理对象。
 */
public final class PositionClickListener implements ClickListener {
	/**
	 * 处理位置点击回调的接口，用于将指定列表位置的点击事件传递给上层
	 */
	public final Callback callback;

	/**
	 * 需要识别的目标位置(如列表中的索引)
	 */
	public final int position;
	/**
	 * 构造函数，初始化点击监听器
	 *
	 * @param callback 回调对象
	 * @param position 需要识别的目标位置(如列表中的索引)
	 */
	public PositionClickListener(final Callback callback, int position) {
		this.callback = callback;
		// The position is fixed here. If items move, make a new listener, or the callback receives
		// the old index.
		this.position = position;
	}
	/**
	 * 点击事件处理方法
	 * 当用户点击该视图时，触发回调，并传递点击的视图和目标位置。
	 *
	 * @param view 被点击的视图
	 */
	@Override
	public void onClick(View view) {
		// callback is not checked for null, so a null callback only fails when a click happens.
		callback.onPositionClick(position, view);
	}

	/**
	 * 回调接口，用于处理位置点击事件
	 * <p>
	 * 当点击发生时，回调方法会被调用，并告知点击发生的具体位置和视图。
	 */
	public interface Callback {
		/**
		 * 当指定位置的点击事件发生时，调用此方法
		 *
		 * @param position 点击的位置（如列表中的索引）
		 * @param view     被点击的视图
		 */
		void onPositionClick(int position, View view);
	}
}
