package view.binding

import android.view.View
import com.pelneren.yingshi.common.util.R

/**
 * 用于管理 View 附加到窗口和从窗口分离时的状态变化。
 *
 * @param view 要管理的主 View。
 * @param view2 另一个 View，用于在分离时更改其标签。
 */
class ViewDetachListener(private val view: View, private val view2: View) : View.OnAttachStateChangeListener {

    // 当 View 附加到窗口时调用。
    override fun onViewAttachedToWindow(v: View) {
        // 不做任何处理。
    }

    // 当 View 从窗口分离时调用。
    override fun onViewDetachedFromWindow(v: View) {
        // 从 View 中移除此监听器。
        view.removeOnAttachStateChangeListener(this)
        // 将另一个 View 的标签设置为 null。
        view2.setTag(R.id.fadeInOrOutInitStatus, null)
    }
}
