package com.pelneren.yingshi.common.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.text.Spanned
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtil
import kotlin.reflect.KClass

internal class ShowViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}

// Clears the toast flag kept in the tag after two seconds.
suspend inline fun EditText.resetTagAfterDelayLength() {
    // If the coroutine is cancelled during the delay, delay throws and the tag is never reset to
    // false.
    delay(2000L)
    tag = false
}

/**
 * Same two-second reset of the tag, for the max-lines case.
 */
suspend inline fun EditText.resetTagAfterDelayMaxLines() {
    delay(2000L)
    tag = false
}

suspend inline fun EditText.resetTagAfterDelayNoSpecialChar() {
    delay(2000L)
    tag = false
}

suspend inline fun EditText.resetTagAfterDelayNormalLength() {
    delay(2000L)
    tag = false
}

internal class RunFunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}

internal class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        // Restores both the view's own clickable flag and the shared click-enabled flag.
        view.isClickable = true
        isClickEnabled = true
    }
}

/** Shared switch of the single-click guard: false while a click is being handled. */
var isClickEnabled: Boolean = true

/** The activity that hosts this view, unwrapping context wrappers; null when there is none. */
fun View.findActivity(): AppCompatActivity? {
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is AppCompatActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/** The lifecycle owner of this view's tree, else its hosting activity. */
fun View.getLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner() ?: findActivity()

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() = setVisible()

fun View.hide() = setGone()

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** The x of this view's left edge on the screen. */
fun View.getScreenX(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0]
}

/** The first view of the given type among this view and its descendants, depth first. */
fun <T : View> View.findChildView(type: KClass<T>): T? {
    if (type.isInstance(this)) {
        @Suppress("UNCHECKED_CAST")
        return this as T
    }
    if (this is ViewGroup) {
        for (child in children) {
            child.findChildView(type)?.let { return it }
        }
    }
    return null
}

/** The share of this view's area that is visible on screen, from 0 to 1. */
fun View.visibleRatio(): Float {
    if (!isShown || width == 0 || height == 0) return 0f
    val rect = Rect()
    if (!getGlobalVisibleRect(rect)) return 0f
    return (rect.width().toFloat() * rect.height()) / (width.toFloat() * height)
}

fun View.setMarginTop(margin: Int, requestLayout: Boolean = true) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin
    if (requestLayout) layoutParams = params
}

/** Tints every layer of the animation with the colour. */
fun LottieAnimationView.setLottieTint(color: Int) {
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback(SimpleColorFilter(color))
    )
}

private inline fun View.updateMarginParams(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

fun View.applyTopMargin(margin: Int) = updateMarginParams { topMargin = margin }

fun View.applyBottomMargin(margin: Int) = updateMarginParams { bottomMargin = margin }

fun View.applyLeftMargin(margin: Int) = updateMarginParams { leftMargin = margin }

fun View.applyRightMargin(margin: Int) = updateMarginParams { rightMargin = margin }

fun View.applyStartMargin(margin: Int) = updateMarginParams { marginStart = margin }

fun View.applyEndMargin(margin: Int) = updateMarginParams { marginEnd = margin }

fun View.setTopMargin(margin: Int) = applyTopMargin(margin)

fun View.setAllMargins(margin: Int) = updateMarginParams { setMargins(margin, margin, margin, margin) }

fun View.setStartPadding(value: Int) {
    setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
}

fun View.setEndPadding(value: Int) {
    setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
}

fun setTopPadding(view: View, padding: Int) {
    view.setPadding(view.paddingLeft, padding, view.paddingRight, view.paddingBottom)
}

/** Draws the view in grey (saturation 0) when enabled, in colour otherwise. */
fun View.setGrayscale(enabled: Boolean) {
    if (enabled) {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    } else {
        setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

/** Pads the view by the system bars' insets, keeping its own padding. */
fun View.setWindowInsetsPadding() {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

@JvmName("setWindowInsetsPaddingOf")
fun setWindowInsetsPadding(view: View) = view.setWindowInsetsPadding()

/** Edge to edge: pads only the top and bottom by the system bars' insets. */
fun View.applyEdgeToEdgePadding() {
    val top = paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, top + bars.top, v.paddingRight, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Widens the touch area of the view in its parent by the given pixels on each side. */
fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.left -= left
        rect.top -= top
        rect.right += right
        rect.bottom += bottom
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.fadeIn(duration: Long = 200L) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long = 200L) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/** Runs the block now, or on the next frame while the list is computing its layout. */
fun RecyclerView.whenNotComputingLayout(block: () -> Unit) {
    if (isComputingLayout) post { block() } else block()
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard of the view's window. */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() = showSoftKeyboard()

fun View.hideKeyboard() = hideSoftKeyboard()

/**
 * Drops line breaks from typed or pasted text, so the field stays one line.
 */
fun createNewlineTrimFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
    val text = source.subSequence(start, end)
    if (text.none { it == '\n' || it == '\r' }) null else text.toString().replace("\r", "").replace("\n", "")
}

/**
 * Caps [editText] at [maxLength] characters. When input is cut, a toast names the limit; the
 * EditText's tag is the "toast shown" flag (callers set it to false first), so the toast shows at
 * most once every two seconds while [owner] lives.
 */
fun createLengthFilters(owner: LifecycleOwner, editText: EditText, maxLength: Int): Array<InputFilter> =
    arrayOf(object : InputFilter.LengthFilter(maxLength) {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val result = super.filter(source, start, end, dest, dstart, dend)
            if (result != null && editText.tag != true) {
                editText.tag = true
                ToastUtil.show(getStringWithArgs(R.string.common_input_max_length, maxLength))
                owner.lifecycleScope.launch { editText.resetTagAfterDelayLength() }
            }
            return result
        }
    })

/** Receiver form of [createLengthFilters]. */
@JvmName("createLengthFiltersOf")
fun LifecycleOwner.createLengthFilters(editText: EditText, maxLength: Int): Array<InputFilter> =
    createLengthFilters(this, editText, maxLength)

/** Makes the view a [size] x [size] pixel square (an icon's box). */
fun View.setIconSize(size: Int) {
    layoutParams?.let {
        it.width = size
        it.height = size
        layoutParams = it
    }
}

/**
 * Sets all four margins of [view]; with [requestLayout] false the params are changed in place and
 * take effect at the next layout.
 */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int, requestLayout: Boolean = true) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    if (requestLayout) view.layoutParams = params
}

/** Sets the view's layout height in pixels; with [requestLayout] false it applies at the next layout. */
@JvmOverloads
fun View.setHeight(height: Int, requestLayout: Boolean = true) {
    val params = layoutParams ?: return
    params.height = height
    if (requestLayout) layoutParams = params
}

/**
 * Loads [url] (or else [uri]) into the image view with Glide: a smaller [thumbnail] first, the
 * crop/fit and corner [radius] (px) transformations asked for, placeholder and error images (a
 * drawable or a resource id), an optional fixed [targetSize] (width to height), memory and disk
 * caching as asked, a cross-fade, and the listeners. With neither url nor uri the view shows the
 * placeholder. [blurry] and [blurRadius] are accepted but no blur is applied (the build has no blur
 * transformation).
 */
fun ImageView.loadImageInto(
    url: String?,
    uri: Uri?,
    thumbnail: String?,
    circleCrop: Boolean,
    fitCenter: Boolean,
    centerCrop: Boolean,
    fitStartFilled: Boolean,
    placeholderDrawable: Drawable?,
    placeholderDrawableId: Int,
    errorDrawable: Drawable?,
    errorDrawableId: Int,
    radius: Float,
    blurry: Boolean,
    blurRadius: Int,
    skipMemoryCache: Boolean,
    targetSize: Pair<Int, Int>?,
    crossFade: Boolean,
    failedListener: ((Exception?) -> Unit)?,
    successListener: ((Drawable) -> Unit)?,
    enableDiskCache: Boolean,
) {
    val source: Any? = url?.takeIf { it.isNotBlank() } ?: uri
    if (fitStartFilled) scaleType = ImageView.ScaleType.FIT_START
    val transforms = mutableListOf<Transformation<Bitmap>>()
    when {
        circleCrop -> transforms.add(CircleCrop())
        centerCrop -> transforms.add(CenterCrop())
        fitCenter -> transforms.add(FitCenter())
    }
    if (radius > 0f && !circleCrop) transforms.add(RoundedCorners(radius.toInt()))
    var options = RequestOptions()
        .skipMemoryCache(skipMemoryCache)
        .diskCacheStrategy(if (enableDiskCache || !skipMemoryCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
    options = when {
        placeholderDrawable != null -> options.placeholder(placeholderDrawable)
        placeholderDrawableId != 0 -> options.placeholder(placeholderDrawableId)
        else -> options
    }
    options = when {
        errorDrawable != null -> options.error(errorDrawable)
        errorDrawableId != 0 -> options.error(errorDrawableId)
        else -> options
    }
    if (transforms.isNotEmpty()) options = options.transform(MultiTransformation(transforms))
    if (targetSize != null) options = options.override(targetSize.first, targetSize.second)
    var request = Glide.with(this).load(source).apply(options)
    if (!thumbnail.isNullOrBlank()) request = request.thumbnail(Glide.with(this).load(thumbnail).apply(options))
    if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    if (failedListener != null || successListener != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                failedListener?.invoke(e)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                successListener?.invoke(resource)
                return false
            }
        })
    }
    request.into(this)
}

/**
 * Caps this view's height at [maxHeight] px: once laid out taller, its height is set to the cap.
 * With [keepListening] the cap is checked after every layout, else only after the next one.
 */
fun View.setMaxHeight(maxHeight: Int, keepListening: Boolean = true) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            if (!keepListening) v.removeOnLayoutChangeListener(this)
            if (v.height > maxHeight) {
                v.layoutParams = v.layoutParams?.apply { height = maxHeight }
            }
        }
    })
}
