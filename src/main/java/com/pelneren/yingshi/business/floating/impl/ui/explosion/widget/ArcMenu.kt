/*
 * Builds a floating menu view that inflates a layout holding an ArcLayout for the item buttons, a
 * clickable control layout and a hint image, and gives callers one place to fill, size, place,
 * open and close the arc. The constructors run initViews first, so mArcLayout is set before
 * attributes or any other method dereference it with !!. Items become circular ImageViews whose
 * clicks go to the shared menuListener. open and close pass a state and the stored delay to
 * ArcLayout.switchState. setPosition pairs a gravity anchor with an arc angle range. The companion
 * builds scale-and-fade animations for item views.
 */
package com.pelneren.yingshi.business.floating.impl.ui.explosion.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import ck.ColoredCircleDrawable
import com.pelneren.yingshi.business.floating.impl.R
import wj.MenuIdHolder
import yq.ColorResolver
import yq.DensityUtils

class ArcMenu : FrameLayout {

    /**
     * The setter copies the listener into mArcLayout before storing it, so both views notify the
     * same listener. mArcLayout is set during construction, so any later assignment reaches it.
     */
    var menuListener: MenuListener? = null
        set(value) {
            mArcLayout?.menuListener = value
            field = value
        }

    /**
     * Holds the delay from the most recent open call, so close switches state back with that same
     * delay.
     */
    private var delay: Int = 0
    var mArcLayout: ArcLayout? = null
    private var controlLayout: ViewGroup? = null
    var hintView: ImageView? = null
        private set


    constructor(context: Context) : super(context) {
        initViews(context)
    }

    /**
     * readAttributes must come after initViews because it reads and writes mArcLayout, which is
     * null until the layout is inflated.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
        readAttributes(attrs)
    }

    /**
     * Each item gets a white circle background sized by the menu-size dimension and a fixed 46dp
     * square slot. The view id is the item's id, and the click listener keeps the Item itself for
     * the callback.
     */
    fun addItem(item: Item) {
        val itemView = ImageView(context)
        itemView.setImageDrawable(item.icon)
        itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        val background = ColoredCircleDrawable(
            ColorResolver.getColor(R.color.white),
            ColorResolver.getDimensionPixelSize(R.dimen.floating_arc_menu_size)
        )

        itemView.id = item.id
        itemView.setBackgroundDrawable(background)

        val params = ViewGroup.LayoutParams(
            DensityUtils.dpToPx(46),
            DensityUtils.dpToPx(46)
        )
        mArcLayout!!.addView(itemView, params)

        // The new view starts fully transparent, so it stays invisible until something changes its
        // alpha.
        itemView.alpha = 0.0f
        itemView.setOnClickListener(createItemClickListener(item))
    }

    /**
     * With no AttributeSet nothing changes. Otherwise the arc defaults to 270 through 360 degrees,
     * and the child size falls back to the ArcLayout's current childSize. recycle returns the
     * TypedArray once both values are read.
     */
    private fun readAttributes(set: AttributeSet?) {
        if (set != null) {
            val a = context.obtainStyledAttributes(set, R.styleable.ArcLayout,
                0, 0)

            val fromDegrees = a.getFloat(R.styleable.ArcLayout_fromDegrees,
                270f)
            val toDegrees = a.getFloat(R.styleable.ArcLayout_toDegrees,
                360f)
            mArcLayout!!.setArc(fromDegrees, toDegrees)

            val defaultChildSize = mArcLayout!!.childSize
            val childSize = a.getDimensionPixelSize(R.styleable.ArcLayout_childSize,
                defaultChildSize)
            mArcLayout!!.childSize = childSize

            a.recycle()
        }
    }

    /**
     * @param radius minimum radius of the arc layout
     */
    fun applySizes(radius: Float) {
        setArcLayoutSize(ColorResolver.getDimensionPixelSize(R.dimen.floating_arc_layout_size))
        setMenuSize(ColorResolver.getDimensionPixelSize(R.dimen.floating_arc_menu_size))
        setHintViewSize(ColorResolver.getDimensionPixelSize(R.dimen.floating_arc_hint_size))
        mArcLayout!!.setMinRadius(radius)
    }

    /**
     * Only attaches the animation to the view and hands it back, so the caller can add listeners
     * or start it.
     */
    fun attachAnimation(item: View, isShow: Boolean, duration: Long): Animation {
        val animation = createAnimation(duration, isShow)
        item.animation = animation
        return animation
    }

    private fun createItemClickListener(item: Item): View.OnClickListener {
        // The arc layout is invalidated before the listener runs, so it redraws even if the
        // listener closes or rebuilds the menu.
        return View.OnClickListener { v ->
            mArcLayout!!.invalidate()
            this.menuListener?.onItemClick(item)
        }
    }

    /**
     * The casts throw if the inflated layout lacks any of the three ids. The control layout is
     * made clickable so that touches on it are consumed there.
     */
    private fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.floating_arc_menu, this)
        mArcLayout = findViewById(R.id.item_layout) as ArcLayout
        controlLayout = findViewById(R.id.control_layout) as ViewGroup
        controlLayout!!.isClickable = true
        hintView = findViewById(R.id.control_hint) as ImageView
    }


    /**
     * Clearing each child's animation first drops transforms that fillAfter would otherwise keep.
     * The listener then hears onClose before the arc layout switches to the closed state.
     */
    fun close() {
        for (i in 0 until mArcLayout!!.childCount) {
            mArcLayout!!.getChildAt(i).clearAnimation()
        }
        this.menuListener?.onClose()
        mArcLayout!!.switchState(false, delay)
    }

    /**
     * Both arguments have defaults. Calling open() alone reuses the last delay and passes true to
     * switchState.
     */
    fun open(delay: Int = this.delay, isMenu: Boolean = true) {
        this.delay = delay
        mArcLayout!!.switchState(isMenu,delay)
    }

    /**
     * Positions 1..9 anchor the menu row by row, from top-left to bottom-right.
     */
    fun setPosition(position: Int) {
        val arcLayoutParams = mArcLayout!!.layoutParams as FrameLayout.LayoutParams
        val controlLayoutParams = controlLayout!!.layoutParams as FrameLayout.LayoutParams
        when (position) {
            1 -> {
                controlLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
                arcLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
                mArcLayout!!.setArcForPosition(0f, 90f, position)
            }

            2 -> {
                controlLayoutParams.gravity = Gravity.CENTER or Gravity.TOP
                arcLayoutParams.gravity = Gravity.CENTER or Gravity.TOP
                mArcLayout!!.setArcForPosition(0f, 180f, position)
            }

            3 -> {
                controlLayoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                arcLayoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                mArcLayout!!.setArcForPosition(90f, 180f, position)
            }

            4 -> {
                controlLayoutParams.gravity = Gravity.CENTER or Gravity.LEFT
                arcLayoutParams.gravity = Gravity.CENTER or Gravity.LEFT
                mArcLayout!!.setArcForPosition(293f, 427f, position)
            }

            5 -> {
                controlLayoutParams.gravity = Gravity.CENTER
                arcLayoutParams.gravity = Gravity.CENTER
                mArcLayout!!.setArcForPosition(0f, 360f, position)
            }

            6 -> {
                controlLayoutParams.gravity = Gravity.CENTER or Gravity.RIGHT
                arcLayoutParams.gravity = Gravity.CENTER or Gravity.RIGHT
                mArcLayout!!.setArcForPosition(113f, 247f, position)
            }

            7 -> {
                controlLayoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                arcLayoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                mArcLayout!!.setArcForPosition(270f, 360f, position)
            }

            8 -> {
                controlLayoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
                arcLayoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
                mArcLayout!!.setArcForPosition(180f, 360f, position)
            }

            9 -> {
                controlLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
                arcLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
                mArcLayout!!.setArcForPosition(180f, 270f, position)
            }

            else -> {}
        }
        // The params objects were changed in place, and assigning them back makes each view
        // request a new layout so the gravity takes effect.
        controlLayout!!.layoutParams = controlLayoutParams
        mArcLayout!!.layoutParams = arcLayoutParams
    }

    fun clearItems() {
        mArcLayout!!.removeAllViews()
    }


    /**
     * @param width arc layout width and height in pixels
     */
    fun setArcLayoutSize(width: Int) {
        // Returns without change when the arc layout is missing or its params are not FrameLayout
        // params. One value sets both width and height, keeping the layout square.
        val params = mArcLayout?.layoutParams as? FrameLayout.LayoutParams  ?: return
        params.width = width
        params.height = width
        mArcLayout!!.layoutParams = params
    }

    /**
     * @param width hint view size in pixels
     */
    fun setHintViewSize(width: Int) {
        // Besides the square layout params, the max width and height are capped at the same value,
        // which bounds the drawable when adjustViewBounds is on.
        val params = hintView?.layoutParams as? FrameLayout.LayoutParams  ?: return
        params.width = width
        params.height = width
        hintView!!.layoutParams = params
        hintView!!.maxWidth = width
        hintView!!.maxHeight = width
    }

    /**
     * @param radiu menu item size in pixels
     */
    fun setMenuSize(radiu: Int) {
        // Only sets the ArcLayout's childSize; slots of items that were already added keep their
        // 46dp layout params.
        mArcLayout!!.childSize = radiu
    }

    /**
     * Data class equality compares id, icon and name. The predefined items resolve their ids and
     * drawables when the companion is first used, so ColorResolver must work by then.
     */
    data class Item(
        val id: Int,
        val icon: Drawable?,
        val name: String
    ) {
        companion object {
            val MESSAGE =
                Item(
                    MenuIdHolder.messageId(),
                    ColorResolver.getDrawable(R.drawable.floating_menu_chat_ic),
                    "message"
                )

            val SCREENSHOT =
                Item(
                    MenuIdHolder.screenshotId(),
                    ColorResolver.getDrawable(R.drawable.floating_menu_capture_ic),
                    "screenshot"
                )

            val PICTURE =
                Item(
                    MenuIdHolder.pictureId(),
                    ColorResolver.getDrawable(R.drawable.floating_menu_select_image_ic),
                    "picture"
                )

            val CALL_END =
                Item(
                    MenuIdHolder.callEndId(),
                    ColorResolver.getDrawable(R.drawable.float_menu_dropdown_ic),
                    "call_end"
                )

            val CALL =
                Item(
                    MenuIdHolder.callId(),
                    ColorResolver.getDrawable(R.drawable.floating_menu_voice),
                    "call"
                )

        }

    }

    /**
     * Only onItemClick and onClose are called from this view; open does not call onOpen.
     */
    interface MenuListener {
        fun onOpen()
        fun onItemClick(item: Item)
        fun onClose()
    }


    companion object {

        /**
         * @param duration animation duration in milliseconds
         */
        private fun createAnimation(duration: Long, isShow: Boolean): Animation {
            val animationSet = AnimationSet(true)

            val animScale: Animation = ScaleAnimation(
                1f,
                if (isShow) 2.0f else 0f,
                1f,
                if (isShow) 2.0f else 0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            val animAlpha: Animation = AlphaAnimation(1.0f, 0.0f)

            animationSet.addAnimation(animScale)
            animationSet.addAnimation(animAlpha)

            animationSet.duration = duration
            animationSet.interpolator = DecelerateInterpolator()
            animationSet.fillAfter = true

            return animationSet
        }
    }

}
