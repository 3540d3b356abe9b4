/*
 * Turns layout attributes into calls on views for Android data binding, and nearly every function
 * is a standalone @BindingAdapter on View, TextView, EditText, RecyclerView or a ViewPager2. The
 * list adapters share one route: setListData, items and bindItems all end in applyListData, which
 * fills the adapter only while the RecyclerView is not computing layout. Several adapters keep
 * state on the view between bindings: fadeInOrOut records the first visibility in a view tag that
 * ViewDetachListener clears on detach, and onSingleClick turns clicks off until a delayed runnable
 * on mainHandler runs. The inset adapters capture the view's own padding once and add the
 * system-bar size to it on each insets pass.
 */
package view.binding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.DrawableUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import adapter.RecyclerAdapter
import log.Logger
import app.pager.list.ListPagerAdapter
import app.pager.paging.PagingPagerAdapter
import app.paging.DeleteItemAction
import app.paging.InsertLatestAction
import app.paging.InsertOldestAction
import app.paging.LoadLatestAction
import app.paging.PagingData
import app.paging.RefreshAction
import app.util.ThreadUtilKt.mainHandler
import com.pelneren.yingshi.common.bean.Unique
import com.pelneren.yingshi.common.ui.viewpager.viewpager2.widget.SafeViewPager2
import com.pelneren.yingshi.common.util.EnableClickRunnable
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.applyBottomMargin
import com.pelneren.yingshi.common.util.applyEdgeToEdgePadding
import com.pelneren.yingshi.common.util.applyEndMargin
import com.pelneren.yingshi.common.util.applyLeftMargin
import com.pelneren.yingshi.common.util.applyRightMargin
import com.pelneren.yingshi.common.util.applyStartMargin
import com.pelneren.yingshi.common.util.applyTopMargin
import com.pelneren.yingshi.common.util.expandTouchArea
import com.pelneren.yingshi.common.util.fadeIn
import com.pelneren.yingshi.common.util.fadeOut
import com.pelneren.yingshi.common.util.isClickEnabled
import com.pelneren.yingshi.common.util.runSafely
import com.pelneren.yingshi.common.util.setEndPadding
import com.pelneren.yingshi.common.util.setGrayscale
import com.pelneren.yingshi.common.util.setInvisible
import com.pelneren.yingshi.common.util.setStartPadding
import com.pelneren.yingshi.common.util.setVisible
import com.pelneren.yingshi.common.util.setWindowInsetsPadding
import com.pelneren.yingshi.common.util.whenNotComputingLayout

/**
 * 为View设置宽度
 *
 * @param value 宽度值（像素）
 */
@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(value: Float) {
    // Writing the value and then assigning layoutParams back to itself goes through
    // View.setLayoutParams, which requests a new layout; changing the field alone would not be
    // measured until something else triggered a layout.
    this.layoutParams.width = value.toInt()
    this.layoutParams = this.layoutParams
}

/**
 * 应用列表数据到 RecyclerView 适配器。
 * 若适配器尚未设置，则额外延后到下一帧再应用一次
 *
 * @param list 要设置的列表数据
 */
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter("listData")
fun RecyclerView.setListData(list: List<Any>?) {
    // A null list leaves the adapter's current data in place.
    if (list == null) return
    if (adapter == null) {
        post { applyListData(this, list) }
    }
    applyListData(this, list)
}

/**
 * 应用列表数据到 RecyclerView 适配器并滚动到最后一项。
 *
 * @param list RecyclerView的数据
 */
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter("listDataToBottom")
fun RecyclerView.setListDataToBottom(list: List<Any>?) {
    if (list == null) return
    val adapter = adapter as? RecyclerAdapter ?: return
    whenNotComputingLayout {
        // The scroll style is chosen from the list held before the swap: an adapter that was empty
        // jumps, and one that already had items animates. For example, 0 old items and 20 new ones
        // gives scrollToPosition(19).
        val smoothScroll = adapter.list.isNotEmpty()
        adapter.list = list
        adapter.notifyDataSetChanged()
        if (adapter.list.isNotEmpty()) {
            if (smoothScroll) {
                this@setListDataToBottom.smoothScrollToPosition(list.lastIndex)
            } else {
                this@setListDataToBottom.scrollToPosition(list.lastIndex)
            }
        }
    }
}

/**
 * 在 RecyclerView 不处于布局计算时，将数据设置到适配器并刷新
 */
fun applyListData(view: RecyclerView, list: List<Any>?) {
    // Works only for adapters of the two listed types; any other adapter, or none, is left
    // untouched.
    if (list == null) return
    (view.adapter as? RecyclerAdapter)?.let {
        view.whenNotComputingLayout {
            it.list = list
            it.notifyDataSetChanged()
        }
    }
    // The app's other MultiType adapters (the workspace list's ListAdapter, the sidebar's bot lists, the
    // home's expert bar) take the list the same way.
    (view.adapter as? com.drakeet.multitype.MultiTypeAdapter)?.takeIf { it !is RecyclerAdapter }?.let {
        view.whenNotComputingLayout {
            it.items = list
            it.notifyDataSetChanged()
        }
    }
}

/**
 * ViewPager的数据绑定
 *
 * @param listData 数据List
 * @param currentItem 展示的当前Item
 * @param userInputEnable 用户是否能专注翻动
 */
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter(value = ["listData", "currentItem", "userInputEnable"], requireAll = false)
fun ViewPager2.setViewPagerData(listData: List<Any>?, currentItem: Int = -1, userInputEnable: Boolean = true) {
    // Input is enabled or disabled before the null check, so this attribute takes effect even when
    // listData is null.
    isUserInputEnabled = userInputEnable
    listData ?: return
    (adapter as? ListPagerAdapter)?.apply {
        list = listData.toMutableList() as MutableList<Unique>
        notifyDataSetChanged()
        // A negative index leaves the current page alone; a value of 0 or more jumps without
        // animation.
        if (currentItem >= 0) {
            setCurrentItem(currentItem, false)
        }
    }
}

/**
 * 为View设置底边距
 */
@BindingAdapter("android:layout_marginBottom")
fun View.setMarginBottom(dp: Float) {
    this.applyBottomMargin(dp.toInt())
}

/**
 * 为View设置结束边距
 *
 * @param dp 边距值（像素）
 */
@BindingAdapter("android:layout_marginEnd")
fun View.setMarginEnd(dp: Float) {
    this.applyEndMargin(dp.toInt())
}

/**
 * 为View设置左边距
 *
 * @param dp 边距值（像素）
 */
@BindingAdapter("android:layout_marginLeft")
fun View.setMarginLeft(dp: Float) {
    this.applyLeftMargin(dp.toInt())
}

/**
 * 为View设置右边距
 *
 * @param dp 边距值（像素）
 */
@BindingAdapter("android:layout_marginRight")
fun View.setMarginRight(dp: Float) {
    this.applyRightMargin(dp.toInt())
}

/**
 * 为View设置开始边距
 *
 * @param dp 边距值（像素）
 */
@BindingAdapter("android:layout_marginStart")
fun View.setMarginStart(dp: Float) {
    this.applyStartMargin(dp.toInt())
}

/**
 * 为View设置顶边距
 */
@BindingAdapter("android:layout_marginTop")
fun View.setMarginTop(dp: Float) {
    applyTopMargin(dp.toInt())
}

/**
 * 为TextView设置最大高度
 *
 * @param value 最大高度值（像素）
 */
@BindingAdapter("android:maxHeight")
fun TextView.setMaxHeight(value: Float?) {
    // A null value lifts the cap by using Int.MAX_VALUE.
    maxHeight = value?.toInt() ?: Int.MAX_VALUE
}

/**
 * 为View设置最小宽度
 *
 * @param minWidth 最小宽度值（像素）
 */
@BindingAdapter("minWidth")
fun View.setMinWidth(minWidth: Int) {
    this.minimumWidth = minWidth
}

/**
 * 为View设置手势监听器（双击、单击、拦截触摸和触摸方向）
 *
 * @param onDoubleTap 双击监听器
 * @param onSingleTap 单击监听器，默认为null
 * @param onInterceptTouch 触摸事件拦截监听器，默认为null
 * @param viewStateProvider 视图状态提供者，默认为null
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter(value = ["onDoubleTap", "onSingleTap", "onInterceptTouch", "onTouchDirection"], requireAll = false)
fun View.setGestureListeners(
    onDoubleTap: GestureDetector.OnDoubleTapListener?,
    onSingleTap: MotionEventFilter? = null,
    onInterceptTouch: MotionEventListener? = null,
    viewStateProvider: ViewStateProvider? = null
) {
    // Single taps are passed on from onSingleTapConfirmed, which GestureDetector calls only once
    // the double-tap timeout has ruled out a second tap.
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        // Read lazily from ViewConfiguration, so the scaled slop is fetched once, on the first
        // scroll event.
        private val touchSlop: Int by lazy {
            ViewConfiguration.get(this@setGestureListeners.context).scaledTouchSlop
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap?.onDoubleTap(e)
            // The double tap counts as consumed only when a listener was bound.
            return onDoubleTap != null
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return onSingleTap?.accept(e) ?: false
        }

        // GestureDetector gives the previous point minus the current one, so a positive distanceY
        // means the finger moved up. The checks run in order and each one overwrites the flag, so
        // a horizontal move beyond the slop decides the result even when the vertical move also
        // exceeded it.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            var interceptTouch = false

            if (distanceY > touchSlop) {
                interceptTouch = viewStateProvider?.isFullscreen() ?: false
            }

            if (distanceY < -touchSlop) {
                interceptTouch = viewStateProvider?.isEnabled() ?: false
            }

            //拦截水平向的滚动事件
            if (distanceX > touchSlop) {
                interceptTouch = viewStateProvider?.canScrollUp() ?: false
            }

            if (distanceX < -touchSlop) {
                interceptTouch = viewStateProvider?.canScrollDown() ?: false
            }

            return interceptTouch
        }
    })

    // The detector sees every event, but when onInterceptTouch is bound its return value replaces
    // the detector's result as the touch listener's answer.
    setOnTouchListener { _, event ->
        var handle = gestureDetector.onTouchEvent(event)
        if (onInterceptTouch != null) {
            handle = onInterceptTouch.onMotionEvent(event)
        }
        handle
    }
}

/**
 * 为View设置单击监听器（具有防重复点击功能）
 *
 * @param clickListener 点击监听器
 */
@BindingAdapter("onSingleClick")
fun View.setOnSingleClick(clickListener: ClickListener?) {
    // A null listener keeps whatever click listener the view already had.
    if (clickListener == null) {
        return
    }
    setOnClickListener { view ->
        if (isClickEnabled) {
            this.isClickable = false
            isClickEnabled = false
            clickListener.onClick(view)
            mainHandler.postDelayed(EnableClickRunnable(this), 500)
        }
    }
}

/**
 * 为View设置结束内边距
 *
 * @param value 内边距值（像素）
 */
@BindingAdapter("android:paddingEnd")
fun View.setPaddingEnd(value: Float) {
    this.setEndPadding(value.toInt())
}

/**
 * 为View设置开始内边距
 *
 * @param value 内边距值（像素）
 */
@BindingAdapter("android:paddingStart")
fun View.setPaddingStart(value: Float) {
    setStartPadding(value.toInt())
}

/**
 * 为SafeViewPager2设置分页数据
 *
 * @param pagingData 分页数据
 * @param currentItem 当前项索引（带平滑滚动标志）
 * @param userInputEnable 是否允许用户输入，默认为true
 */
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter(value = ["pagingData", "currentItem", "userInputEnable"], requireAll = false)
fun SafeViewPager2.setPagingData(pagingData: PagingData?, currentItem: ChangeIndex = ChangeIndex(-1, false), userInputEnable: Boolean = true) {
    isUserInputEnabled = userInputEnable
    pagingData ?: return
    (adapter as? PagingPagerAdapter)?.apply {
        // Taken before the list is replaced, so an InsertLatestAction can report its range from
        // the old end: 10 old items plus a count of 5 notifies positions 10 to 14.
        val oldSize = list.size

        // The list is compared by equality, so data equal to the current list causes no
        // notification and only the currentItem step below runs.
        if (list != pagingData.data) {
            list = pagingData.data.toMutableList()
            when (pagingData.action) {
                is InsertOldestAction -> notifyItemRangeInserted(0, (pagingData.action as InsertOldestAction).count)
                is InsertLatestAction -> {
                    notifyItemRangeInserted(oldSize, (pagingData.action as InsertLatestAction).count)
                }
                is LoadLatestAction -> notifyDataSetChanged()
                is RefreshAction -> notifyDataSetChanged()
                is DeleteItemAction -> notifyDataSetChanged()
            }
            Logger.d("ViewPager2") { "update data,currentItem:$currentItem，datasize:${list.size}" }
        }
        // ChangeIndex carries both the target page and whether to animate; a negative index leaves
        // the page as it is.
        if (currentItem.indexValue() >= 0) {
            Logger.d("ViewPager2") { "update setCurrentItem:$currentItem，datasize:@{}" }
            if (currentItem.indexValue() == this@setPagingData.currentItem) {
                // 目标项与当前项相同时，延后到主线程再设置
                mainHandler.post {
                    this@setPagingData.setCurrentItem(currentItem.indexValue(), currentItem.smoothScrollValue())
                }
            } else {
                this@setPagingData.setCurrentItem(currentItem.indexValue(), currentItem.smoothScrollValue())
            }
        }
    }
}

/**
 * 为View设置旋转角度
 *
 * @param degrees 旋转角度（度）
 */
@BindingAdapter("android:rotation")
fun View.setRotation(degrees: Float) {
    rotation = degrees
}

/**
 * 安全地为EditText设置选择位置
 *
 * @param index 选择位置索引
 */
@BindingAdapter("safeSelection")
fun EditText.safeSelection(index: Int) {
    runSafely {
        // The index is capped at the text length, so an index of 8 on a five-character text
        // selects position 5.
        setSelection(minOf(text.length, index))
    }
}

/**
 * 为View设置选中状态
 *
 * @param selected 是否选中
 */
@BindingAdapter("android:selected")
fun View.setSelectedState(selected: Boolean) {
    this.isSelected = selected
}

/**
 * 为TextView设置粗体文本
 *
 * @param isBold 是否使用粗体
 */
@BindingAdapter("textBold")
fun TextView.setTextBold(isBold: Boolean) {
    typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/**
 * 为View设置水平方向的平移比例
 *
 * @param ratio 平移比例
 */
@BindingAdapter("translateXRatio")
fun View.setTranslationXRatio(ratio: Float) {
    // With a parent View, the assignment below runs for every ratio, including 0.
    if (ratio == 0f) {
        translationX = 0f
    }
    if (this.parent == null) {
        return
    }
    val parent = this.parent as? View ?: return
    // The view moves from fully left of the parent at ratio 0 to fully past its right edge at
    // ratio 1. With a parent 1000 px wide and a view 200 px wide, a ratio of 0.5 gives (1000 +
    // 200) × 0.5 − 200 = 400.
    translationX = (parent.measuredWidth + measuredWidth) * ratio - measuredWidth
}

/**
 * 为View设置缩放比例
 *
 * @param scaleX X轴缩放比例
 * @param scaleY Y轴缩放比例
 */
@BindingAdapter("android:scaleX", "android:scaleY")
fun View.setScale(scaleX: Float, scaleY: Float) {
    this.scaleX = scaleX
    this.scaleY = scaleY
}

@BindingAdapter("toGreyMode")
fun View.setGreyMode(flag: Boolean?) {
    // A null flag leaves the current grey state unchanged.
    flag?.let { setGrayscale(it) }
}

/**
 * 为View设置可见性
 *
 * @param visible 是否可见
 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        this.setInvisible()
    }
}

/**
 * 为View设置底部窗口边距适配
 *
 * @param setup 是否进行底部窗口边距适配
 */
@BindingAdapter("setupWindowBottomInset")
fun View.setupWindowBottomInset(setup: Boolean) {
    if (setup) this.applyEdgeToEdgePadding()
}

/**
 * 为View设置扩展触摸委托区域
 *
 * @param expandSize 扩展大小（像素）
 */
@BindingAdapter("expandTouchDelegate")
fun View.setExpandTouchDelegate(expandSize: Float) {
    val size = expandSize.toInt()
    // The same amount is added on all four sides, so 10.5 becomes 10 px on each edge.
    this.expandTouchArea(size, size, size, size)
}

/**
 * 为View设置顶部窗口内边距
 *
 * @param setup 是否进行顶部窗口内边距设置
 */
@BindingAdapter("setupWindowTopInset")
fun View.setupWindowTopInset(setup: Boolean) {
    if (setup) this.setWindowInsetsPadding()
}

/**
 * 为View设置淡入淡出效果
 *
 * @param isVisible 是否可见
 */
@BindingAdapter("fadeInOrOut")
fun View.setFadeInOrOut(isVisible: Boolean) {
    // The tag keeps the visibility from the first binding; its presence is what switches later
    // bindings from plain visibility to fades.
    val oldState = getTag(R.id.fadeInOrOutInitStatus)

    // Both branches register a ViewDetachListener once attached; the attached branch does so only
    // while no state is recorded. That listener clears the tag on detach, so the first binding
    // after reattaching sets visibility without a fade again.
    if (isAttachedToWindow) {
        if (isAttachedToWindow.not()) {
            setTag(R.id.fadeInOrOutInitStatus, null)
        } else if (oldState == null) {
            addOnAttachStateChangeListener(ViewDetachListener(this@setFadeInOrOut, this@setFadeInOrOut))
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                if (isAttachedToWindow.not()) {
                    setTag(R.id.fadeInOrOutInitStatus, null)
                } else {
                    addOnAttachStateChangeListener(ViewDetachListener(this@setFadeInOrOut, this@setFadeInOrOut))
                }
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }

    // The first binding sets GONE or VISIBLE straight away with no animation, so a view that
    // starts hidden does not fade out on screen.
    if (oldState == null) {
        visibility = if (isVisible.not()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        setTag(R.id.fadeInOrOutInitStatus, isVisible)
    } else {
        if (isVisible) {
            fadeIn()
        } else {
            fadeOut()
        }
    }
}

@BindingAdapter("active")
fun TextView.setActive(active: Boolean) {
    isActivated = active
}

/**
 * 为View设置背景着色
 *
 * @param color 着色颜色
 */
@BindingAdapter("backgroundTint")
fun View.setBackgroundTint(color: Int?) {
    color ?: return
    // A null color keeps the current tint list; a color becomes a single-color ColorStateList used
    // in every state.
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * 为View设置背景着色模式
 *
 * @param mode 着色模式
 */
@SuppressLint("RestrictedApi")
@BindingAdapter("backgroundTintMode")
fun View.setBackgroundTintMode(mode: Int) {
    // DrawableUtils.parseTintMode maps the attribute's integer to a PorterDuff mode and returns
    // the null default for values it does not recognize.
    ViewCompat.setBackgroundTintMode(this, DrawableUtils.parseTintMode(mode, null))
}

@SuppressLint("RestrictedApi")
@BindingAdapter("drawableEndCompat")
fun TextView.setDrawableEndCompat(drawable: Drawable?) {
    // The padding is captured before the drawable is set and written back afterward, so whatever
    // the binding call does to compoundDrawablePadding does not persist.
    val padding = compoundDrawablePadding
    TextViewBindingAdapter.setDrawableEnd(this, drawable)
    compoundDrawablePadding = padding
}

@SuppressLint("RestrictedApi")
@BindingAdapter("drawableStartCompat")
fun TextView.setDrawableStartCompat(drawable: Drawable?) {
    val padding = compoundDrawablePadding // 保存原来的padding
    TextViewBindingAdapter.setDrawableStart(this, drawable)
    compoundDrawablePadding = padding  // 恢复原来的padding
}

@BindingAdapter("dynamicHeight")
fun View.setDynamicHeight(value: Float) {
    // Assigning the same params back requests a new layout, in the same way as setLayoutWidth.
    this.layoutParams.height = value.toInt()
    this.layoutParams = this.layoutParams
}

@BindingAdapter("dynamicWidth")
fun View.setDynamicWidth(value: Float) {
    this.layoutParams.width = value.toInt()
    this.layoutParams = this.layoutParams
}

/**
 * 为View设置启用状态
 *
 * @param enabled 是否启用
 */
@BindingAdapter("android:enabled")
fun View.setEnabledState(enabled: Boolean) {
    this.isEnabled = enabled
}

/**
 * 为View设置前景Drawable
 *
 * @param foregroundDrawable 前景Drawable
 */
@BindingAdapter("android:foreground")
fun View.setForegroundDrawable(foregroundDrawable: Drawable?) {
    foreground = foregroundDrawable
}

@BindingAdapter("itemDecoration")
fun RecyclerView.addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    // This resolves to the member RecyclerView.addItemDecoration, because a member beats an
    // extension with the same signature, so it does not call itself. Each binding pass appends the
    // decoration to those already present.
    addItemDecoration(itemDecoration)
}

@BindingAdapter("layout_constraintHorizontal_bias")
fun View.constraintHorizontal_bias(bias: Float) {
    // The parent must be a ConstraintLayout. The whole constraint set is cloned from it and
    // applied back, so this view's bias changes and the other constraints are written again
    // unchanged.
    val parent = parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(parent)
    constraintSet.setHorizontalBias(id, bias)
    constraintSet.applyTo(parent)
}

/**
 * 为View设置布局重力
 *
 * @param gravity 重力值
 */
@BindingAdapter("layoutGravity")
fun View.setLayoutGravity(gravity: Int) {
    // 尝试设置LinearLayout.LayoutParams
    val linearParams = layoutParams as? LinearLayout.LayoutParams
    // LinearLayout.LayoutParams and FrameLayout.LayoutParams are separate subclasses of
    // MarginLayoutParams, so at most one of the two blocks applies. Params of any other parent
    // type are left alone.
    linearParams?.let {
        it.gravity = gravity
        layoutParams = it
    }
    // 尝试设置FrameLayout.LayoutParams
    val frameParams = layoutParams as? FrameLayout.LayoutParams
    frameParams?.let {
        it.gravity = gravity
        layoutParams = it
    }
}

/**
 * 为View设置高度
 *
 * @param height 高度值（像素）
 */
@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(height: Float) {
    this.layoutParams.height = height.toInt()
    this.layoutParams = this.layoutParams
}

/**
 * Click listener without the repeat-click guard: every tap reaches the listener.
 */
@BindingAdapter("onAllClick")
fun View.setOnAllClick(clickListener: ClickListener?) {
    if (clickListener == null) return
    // Same behavior as clickListener below: every tap is forwarded, and a null listener keeps the
    // existing one.
    setOnClickListener { view -> clickListener.onClick(view) }
}

@BindingAdapter("clickListener")
fun View.setClickListener(clickListener: ClickListener?) {
    if (clickListener == null) return
    setOnClickListener { view -> clickListener.onClick(view) }
}

/**
 * Click listener with the same repeat-click guard as onSingleClick.
 */
@BindingAdapter("onClick")
fun View.setOnClick(clickListener: ClickListener?) = setOnSingleClick(clickListener)

@BindingAdapter("items")
fun RecyclerView.setItems(list: List<Any>?) = setListData(list)

@BindingAdapter("bindItems")
fun RecyclerView.bindItems(list: List<Any>?) = setListData(list)

/**
 * Clips the view to a rounded rectangle of the given radius in pixels.
 */
@BindingAdapter("cornerRadius")
fun View.setCornerRadius(radius: Float) {
    // The outline is rebuilt from the view's current width and height each time it is requested,
    // so the rounded rectangle follows size changes.
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // A radius of 0 or less turns clipping off, while the outline provider stays installed.
    clipToOutline = radius > 0f
}

@BindingAdapter("rotationDegrees")
fun View.setRotationDegrees(degrees: Float) {
    rotation = degrees
}

@BindingAdapter("selected")
fun View.setSelected(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("viewEnabled")
fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter("bindEnabled")
fun View.bindEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * Widens the touch area so that it is at least [size] pixels on each side.
 */
@BindingAdapter("touchSize")
fun View.setTouchSize(size: Float) {
    // Posted so that width and height are measured before the extra area is computed.
    post {
        // Half of the shortfall goes on each side, and sizes already large enough add nothing.
        // Target 48 on a 30 px width gives 9 px per side; on a 60 px width, −6 is raised to 0.
        val extraX = ((size - width) / 2).toInt().coerceAtLeast(0)
        val extraY = ((size - height) / 2).toInt().coerceAtLeast(0)
        expandTouchArea(extraX, extraY, extraX, extraY)
    }
}

@BindingAdapter("fitsStatusBar")
fun View.setFitsStatusBar(fits: Boolean) {
    if (!fits) return
    // The original padding is captured once, so repeated inset passes do not pile up. A padding of
    // 16 with a 24 px status bar gives 40 on every pass, not 64.
    val top = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        v.setPadding(v.paddingLeft, top + bars.top, v.paddingRight, v.paddingBottom)
        insets
    }
    // Asks for an insets pass now, so the listener runs even if insets were already dispatched
    // before it was set.
    ViewCompat.requestApplyInsets(this)
}

@BindingAdapter("fitsNavigationBar")
fun View.setFitsNavigationBar(fits: Boolean) {
    if (!fits) return
    // The bottom padding is fixed here and the navigation-bar inset is added to it on each pass,
    // the same as the status-bar version.
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * fadeInOrOut with the default duration, as the home list items bind it.
 */
@BindingAdapter("defaultFadeInOrOut")
fun View.setDefaultFadeInOrOut(isVisible: Boolean) = setFadeInOrOut(isVisible)

/**
 * Shows or hides the view with the default fade, without the first-binding shortcut.
 */
@BindingAdapter("defaultFadeVisible")
fun View.setDefaultFadeVisible(isVisible: Boolean) {
    // Each value fades straight away, even on the first binding, and the fadeInOrOut tag is
    // neither read nor set.
    if (isVisible) fadeIn() else fadeOut()
}

/**
 * 连接中会话的扫光进度：progress runs from 0 to 1 and moves the shimmer view from just left of
 * its parent to just past its right edge.
 */
@BindingAdapter("progress")
fun View.setProgress(progress: Float) {
    // Without a parent View the width counts as 0. With a parent 1000 px wide and a view 200 px
    // wide, progress 0 gives −200 and progress 1 gives 1000.
    val parentWidth = (parent as? View)?.width ?: 0
    translationX = (parentWidth + width) * progress - width
}
