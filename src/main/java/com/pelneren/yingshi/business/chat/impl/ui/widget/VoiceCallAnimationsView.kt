/*
 * Frame layout for the voice-call screen that inflates its children and coordinates their
 * animations: a Glide-loaded animated background, a logo view, a glowy hole view and several
 * Lottie views. Compositions for three asset paths are fetched at construction into a map keyed by
 * path, and applyAnimation reads that map. The public methods switch between states: the
 * file-processing methods toggle which of the logo and the two file views is visible, and
 * updateLoadingAnimation hands over from the loading view to its last part.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.chat.impl.voicecall.widget.AwesomeLogoView
import com.pelneren.yingshi.business.chat.impl.voicecall.widget.GlowyHoleView
import com.pelneren.yingshi.common.util.fadeIn
import com.pelneren.yingshi.common.util.fadeOutThen
import com.pelneren.yingshi.common.util.hide
import com.pelneren.yingshi.common.util.runSafely
import com.pelneren.yingshi.common.util.show
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class VoiceCallAnimationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Preloaded compositions, keyed by asset path
    private val fileAnimations = mutableMapOf<String, LottieComposition>()

    /**
     * These child lookups are lazy, so they run on first access, after init has inflated the
     * layout into this view.
     */
    val animatedBgView: ImageView by lazy {
        findViewById(R.id.animatedBgView)
    }
    val awesomeLogoView: AwesomeLogoView by lazy {
        findViewById(R.id.awesomeLogoView)
    }
    val glowyHoleView: GlowyHoleView by lazy {
        findViewById(R.id.glowyHoleView)
    }

    val loadingAnimationLastPartView: LottieAnimationView by lazy {
        findViewById(R.id.loadingAnimationLastPartView)
    }

    val fileProcessFinishAnimationView: LottieAnimationView by lazy {
        findViewById(R.id.holeLottieView)
    }

    private val fileProcessAnimationView: LottieAnimationView by lazy {
        findViewById(R.id.logoLottieView)
    }

    private val loadingAnimationView: LottieAnimationView by lazy {
        findViewById(R.id.loadingAnimationView)
    }

    /**
     * With cross-fade enabled, the old background drawable fades out while the new one fades in on
     * each load.
     */
    private val requestOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    init {
        View.inflate(context, R.layout.voice_call_animations_view, this)
        // Preloading starts as soon as the layout exists, so compositions can be ready before the
        // first state change.
        preloadAnimations()
    }

    fun startAnimatedBg() {
        // Only a hidden or partly transparent background is faded in. For example, a visible view
        // at alpha 0.5 passes the check, while a visible view at alpha 1 goes straight to the
        // load. Cancelling first keeps an earlier property animation from fighting the fade.
        if (!animatedBgView.isVisible || animatedBgView.alpha != 1f) {
            animatedBgView.animate().cancel()
            animatedBgView.show()
            animatedBgView.fadeIn()
        }
        runSafely {
            // The background is reloaded from the raw resource on every call, and
            // AnimatedBgRequestListener tints it when it arrives.
            Glide.with(animatedBgView.context)
                .load(R.raw.voice_call_animated_bg)
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .X0(AnimatedBgRequestListener())
                .into(animatedBgView)
        }
    }

    fun preloadAnimations() {
        val files = arrayOf(
            "lottie/voicecall_loading_anim_3.json",
            "lottie/voicecall_file_process_logo_anim.json",
            "lottie/voicecall_file_process_finish_anim.json"
        )
        // Each composition handed to the lambda replaces any entry for the same path, so a second
        // call only refreshes the map.
        files.forEach { file ->
            LottieCompositionFactory.fromAsset(context, file).f {
                fileAnimations[file] = it
            }
        }
    }

    fun stopAnimations() {
        loadingAnimationLastPartView.B()
        loadingAnimationLastPartView.n()
        glowyHoleView.fadeOut()
        awesomeLogoView.stopAnimation()
    }

    fun showFileProcessAnimation() {
        awesomeLogoView.setVisibility(View.GONE)
        fileProcessAnimationView.setVisibility(View.VISIBLE)
        fileProcessFinishAnimationView.setVisibility(View.GONE)
        applyAnimation(fileProcessAnimationView, "lottie/voicecall_file_process_logo_anim.json")
        fileProcessAnimationView.B()
        // An infinite repeat count makes the processing animation loop instead of ending after one
        // pass.
        fileProcessAnimationView.setRepeatCount(ValueAnimator.INFINITE)
        fileProcessAnimationView.A()
    }

    fun showFileProcessFinish() {
        awesomeLogoView.setVisibility(View.VISIBLE)
        fileProcessAnimationView.setVisibility(View.GONE)
        fileProcessFinishAnimationView.setVisibility(View.VISIBLE)
        applyAnimation(
            fileProcessFinishAnimationView,
            "lottie/voicecall_file_process_finish_anim.json"
        )
        fileProcessFinishAnimationView.B()
        // The listener detaches itself on end or on cancel, so listeners do not pile up across
        // repeated calls. Only a normal end hides the finish view.
        fileProcessFinishAnimationView.g(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                fileProcessFinishAnimationView.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeListener(this)
            }
        })
        fileProcessFinishAnimationView.A()
    }

    // Uses the preloaded composition when available, otherwise loads the asset directly
    private fun applyAnimation(view: LottieAnimationView, path: String) {
        // A miss means the preload for this path has not delivered yet, so the view loads the
        // asset by its path instead.
        val composition = fileAnimations[path]
        if (composition != null) {
            view.setComposition(composition)
        } else {
            view.setAnimation(path)
        }
    }

    fun updateLoadingAnimation(show: Boolean = true, alpha: Float = 1f) {
        loadingAnimationView.B()
        // The last part is rewound to frame 0 before its composition is applied, so each show call
        // starts it from the beginning.
        loadingAnimationLastPartView.frame = 0
        applyAnimation(loadingAnimationLastPartView, "lottie/voicecall_loading_anim_3.json")
        // With show true, loadingAnimationView goes to fadeOutThen with 320 ms while the last part
        // is shown and its alpha is animated to the requested value over the same 320 ms. For
        // example, show=false with alpha=0.5f instead puts the last part on its final frame
        // (progress 1), fades it toward 0.5 and hides the loading view at once.
        if (show) {
            loadingAnimationView.animate().cancel()
            loadingAnimationView.fadeOutThen(320L) {
                loadingAnimationView.n()
            }
            if (!loadingAnimationLastPartView.isVisible) {
                loadingAnimationLastPartView.show()
            }
            loadingAnimationLastPartView.animate().alpha(alpha).setDuration(320L).start()
            loadingAnimationLastPartView.A()
            return
        }
        if (!loadingAnimationLastPartView.isVisible) {
            loadingAnimationLastPartView.show()
        }
        loadingAnimationLastPartView.animate().alpha(alpha).setDuration(320L).start()
        loadingAnimationLastPartView.progress = 1f
        loadingAnimationView.hide()
        loadingAnimationLastPartView.show()
    }

    fun setCenterImageBitmap(bitmap: Bitmap?) {
        awesomeLogoView.setCenterImageBitmap(bitmap)
    }
}
