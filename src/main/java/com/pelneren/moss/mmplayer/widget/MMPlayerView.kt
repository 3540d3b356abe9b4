/*
 * A FrameLayout that hosts a data-bound video layout with a SurfaceView and switches which control
 * views are shown according to a PlayerViewState. Taps on the root are split into single and
 * double taps by a delayed click listener, and seek-bar drags move the view into USER_SEEK and
 * back again. setPlayerViewState is the one place that toggles visibility from stateToViews and
 * arms or cancels the auto-hide runnable, which returns the view to pendingState. setModel binds a
 * model, resets the view to NOTHING, trims the back and more buttons per the model config, and
 * sizes the surface to the video aspect ratio.
 */
package com.pelneren.moss.mmplayer.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import databinding.MmPlayerViewBinding
import kotlin.math.abs
import log.Logger
import player.MMPlayerModel
import player.PlayState
import player.PlayerViewState
import util.findLifecycleOwner
import util.safeSetValue

class MMPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) :
    FrameLayout(context, attrs, defAttrStyle) {

    companion object {
        /**
         * Delay in milliseconds before the control overlay hides itself.
         */
        private const val AUTO_HIDE_DELAY = 3000L
    }

    interface MMPlayerViewListener {
        fun onPlayRequested() {}
        fun onPauseRequested() {}

        fun onSingleTap() {}
        fun onDoubleTap(x: Float, y: Float) {}
    }

    internal interface InternalPlayerViewListener {
        fun onPlayingChanged(isPlaying: Boolean) {}

        fun onSeekStopped() {}
        fun onSeekStarted() {}
    }

    private val binding = MmPlayerViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var touchX = 0f
    private var touchY = 0f
    private var currentModel: MMPlayerModel? = null
    /**
     * The check runs when the runnable fires, so a state change in the meantime (for example a
     * seek) turns it into a no-op; it falls back to the state given to initState, or NOTHING after
     * reset.
     */
    private val autoHideBtnRunnable by lazy {
        Runnable {
            if (currentState == PlayerViewState.SHOW_PROGRESS_AND_BTN) {
                setPlayerViewState(pendingState ?: PlayerViewState.NOTHING)
            }
        }
    }

    /**
     * 用于进度条 seek 的监听器
     * 1. 设置 binding 内容
     * 2. seek 事件时保存状态
     * 3. 外部可以监听 seek 事件
     */
    private class ProgressSeekListener(
        private val binding: MmPlayerViewBinding, private val view: MMPlayerView
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Both values are captured when a drag begins and read when it ends, so the pre-seek
         * overlay can be restored.
         */
        private var stateBeforeSeek: PlayerViewState? = null
        private var wasPlayingBeforeSeek = false

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Only user drags are written back into the model's progress LiveData; progress
                // set by the binding itself is not copied back.
                binding.model?.progress()?.value = progress
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            wasPlayingBeforeSeek = binding.model?.isPlaying()?.value ?: false
            stateBeforeSeek = view.currentState
            // USER_SEEK is not the control state, so this also cancels any pending auto-hide.
            view.setPlayerViewState(PlayerViewState.USER_SEEK)
            view.internalPlayerViewListener?.onSeekStarted()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Restoring SHOW_PROGRESS_AND_BTN re-arms the 3 s hide inside setPlayerViewState; if
            // playback was running when the drag began, that timer is cancelled again so the
            // controls stay up.
            view.setPlayerViewState(stateBeforeSeek ?: PlayerViewState.NOTHING)
            if (stateBeforeSeek == PlayerViewState.SHOW_PROGRESS_AND_BTN && wasPlayingBeforeSeek) {
                view.cancelAutoHide()
            }
            view.internalPlayerViewListener?.onSeekStopped()
        }
    }

    private class DebouncedClickListener(private val view: MMPlayerView) : View.OnClickListener {
        private var lastClickTime = 0L
        /**
         * Window in which a second click counts as a double tap.
         */
        private val doubleClickIntervalMs = 200L
        private var ignoringClicks = false
        private val singleClickAction = Runnable { dispatchSingleClick(view) }
        override fun onClick(v: View?) {
            if (ignoringClicks) return
            val now = System.currentTimeMillis()
            // 两次点击间隔小于 doubleClickIntervalMs 视为双击，否则延迟执行单击
            if (now - lastClickTime < doubleClickIntervalMs) {
                view.removeCallbacks(singleClickAction)
                // After a double tap, clicks are dropped for 300 ms: taps at 0 and 150 ms give a
                // double tap at 150, and any click before 450 ms is ignored.
                ignoringClicks = true
                lastClickTime = now
                view.postDelayed({ resetIgnoringClicks(this) }, 300)
                view.mmPlayerViewListener?.onDoubleTap(view.touchX, view.touchY)
            } else {
                // The single tap fires only after 200 ms; a second click inside that window
                // removes it before it runs.
                view.removeCallbacks(singleClickAction)
                view.postDelayed(singleClickAction, doubleClickIntervalMs)
                lastClickTime = now
            }
        }

        companion object {

            private fun dispatchSingleClick(view: MMPlayerView) {
                // When the config intercepts single taps, the tap goes to the external listener;
                // otherwise, including when no model is set, the controls are shown.
                val canPlay = view.currentModel?.viewConfig()?.interceptSingleTap() == true
                if (canPlay) {
                    view.mmPlayerViewListener?.onSingleTap()
                } else {
                    view.showControls()
                }
            }

            private fun resetIgnoringClicks(listener: DebouncedClickListener) {
                listener.ignoringClicks = false
            }
        }
    }

    /**
     * Created lazily and attached by callers; the double-tap coordinates come from the touch
     * listener set up in init.
     */
    val clickListener: View.OnClickListener by lazy { DebouncedClickListener(this) }

    /**
     * Cleared by reset, so it must be set again after each reset.
     */
    internal var internalPlayerViewListener: InternalPlayerViewListener? = null
    var mmPlayerViewListener: MMPlayerViewListener? = null
    val surfaceView: SurfaceView get() = binding.videoSurfaceView

    /**********************
     *
     *    Status
     */
    // 视频封面是否加载成功
    val videoCoverLoadSuccess = MutableLiveData(false)
    /**
     * A null drawable counts as a failed cover load.
     */
    val videoCoverLoadSuccessListener: (Drawable?) -> Unit = { drawable ->
        videoCoverLoadSuccess.value = drawable != null
    }
    val videoCoverLoadFailListener: (Exception?) -> Unit = {
        videoCoverLoadSuccess.value = false
    }

    // 如果SurfaceView的宽高比和视频的宽高比不一致 需要显示模糊背景
    val showBlurBg = MutableLiveData(false)

    // 各状态下可见的 View
    private val stateToViews = mutableMapOf<PlayerViewState, List<View>>(
        PlayerViewState.NOTHING to emptyList(),
        PlayerViewState.SHOW_PROGRESS to listOf(binding.showProgressLyt),
        PlayerViewState.USER_SEEK to listOf<View>(binding.seekTimeLyt, binding.seekMask, binding.seekProgressTv),
        PlayerViewState.SHOW_PROGRESS_AND_BTN to mutableListOf<View>(
            binding.videoBackIv,
            binding.videoMoreIv,
            binding.videoPlayIv,
            binding.progressAndDurationLeftLyt,
            binding.videoProgressBarBottom,
            binding.topControlMask,
            binding.bottomControlMask

        )
    )

    /**
     * 播放器状态
     */
    private var currentState = PlayerViewState.NOTHING

    /**
     * 初始状态，自动隐藏控件后回到该状态
     */
    private var pendingState: PlayerViewState? = null

    init {
        binding.videoProgressBar.setOnSeekBarChangeListener(ProgressSeekListener(binding, this))
        // Records the ACTION_DOWN position so onDoubleTap can report where the tap landed.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchX = event.x
                touchY = event.y
            }
            // 返回 false，不消费触摸事件，以便 onClick() 仍能被触发
            false
        }
        // The binding was inflated without attaching to this view, so the root is added by hand
        // after the layout gets a reference to this view.
        binding.view = this
        addView(binding.root)
    }

    /**********************
     *
     *    Interface
     */
    fun cancelAutoHide() {
        removeCallbacks(autoHideBtnRunnable)
    }

    fun scheduleAutoHide() {
        // Removing first keeps at most one hide pending and restarts the full 3 s delay.
        removeCallbacks(autoHideBtnRunnable)
        postDelayed(autoHideBtnRunnable, AUTO_HIDE_DELAY)
    }

    fun notifyPlaybackStart() {
        mmPlayerViewListener?.onPlayRequested()
    }

    fun notifyPlaybackStop() {
        mmPlayerViewListener?.onPauseRequested()
    }

    fun syncPlayingState() {
        // With no model or no play state this counts as not playing, so a hide is scheduled; the
        // runnable itself still checks the current state.
        val isPlaying = currentModel?.playState()?.value == PlayState.PLAYING
        internalPlayerViewListener?.onPlayingChanged(isPlaying)

        if (isPlaying) cancelAutoHide() else scheduleAutoHide()
    }

    fun initState(stateHolder: PlayerViewState) {
        // Only the first call after construction or reset takes effect; later calls are ignored
        // until reset clears pendingState.
        if (pendingState == null) {
            pendingState = stateHolder
            setPlayerViewState(pendingState ?: PlayerViewState.NOTHING)
        }
    }

    fun reset() {
        videoCoverLoadSuccess.safeSetValue(false)
        pendingState = null // 清理可能设置过的 pendingState
        internalPlayerViewListener = null
        setPlayerViewState(PlayerViewState.NOTHING)
    }

    /**
     * The lifecycle owner defaults to the one found from the context.
     */
    fun setModel(model: MMPlayerModel, owner: LifecycleOwner? = context.findLifecycleOwner()) {
        this.currentModel = model

        binding.model = currentModel
        binding.lifecycleOwner = owner
        // Applies the new model's bindings at once, before the visibility changes below.
        binding.executePendingBindings()
        // 当前所有状态的 View 都 GONE
        videoCoverLoadSuccess.value = false
        setPlayerViewState(PlayerViewState.NOTHING)
        // 如果外部设置明确指定不显示那么就不显示
        updateButtonVisibility()

        // True when the surface fills the parent; otherwise the blur background is shown behind
        // it.
        val ratio = updateSurfaceLayout(surfaceView, model.videoWidth(), model.videoHeight())
        Logger.get()
            .log(Log.DEBUG, "video_log", "setModel: $model, progressBar.max: ${binding.videoProgressBarBottom.max}, isMatchParent: $ratio, bgUrl: ${model.bgUrl()}")
        showBlurBg.value = !ratio
    }

    /**********************
     *
     *    Logic
     */

    private fun setPlayerViewState(holder: PlayerViewState) {
        // A state with no entry shows nothing, and every view in any list is hidden unless it
        // belongs to the chosen state.
        val visibleViews = stateToViews[holder] ?: emptyList()
        stateToViews.values.forEach { views ->
            views.forEach { view -> view.isVisible = view in visibleViews }
        }

        // Only the control state arms the auto-hide; every other state cancels it.
        if (holder == PlayerViewState.SHOW_PROGRESS_AND_BTN) {
            scheduleAutoHide()
        } else {
            cancelAutoHide()
        }
        // Updated last; the auto-hide runnable and the seek listener read it.
        currentState = holder
    }

    fun updateButtonVisibility() {
        listOf(PlayerViewState.SHOW_PROGRESS_AND_BTN).forEach { holder ->
            (stateToViews[holder] as? MutableList<View>)?.let {
                // With no model both buttons are removed.
                val canShowExit = currentModel?.viewConfig()?.showBackButton() == true
                if (canShowExit) {
                    if (binding.videoBackIv !in it) it.add(binding.videoBackIv)
                } else {
                    it.remove(binding.videoBackIv)
                }

                val canShowMore = currentModel?.viewConfig()?.showMoreButton() == true
                if (canShowMore) {
                    if (binding.videoMoreIv !in it) it.add(binding.videoMoreIv)
                } else {
                    it.remove(binding.videoMoreIv)
                }
            }
        }
    }

    fun showControls() {
        val playStateLevel = currentModel?.playState()?.value?.level()
        // A null level lets the controls show; a known state ranked below PLAYING means no video
        // is running yet, so the tap does nothing.
        val notHasVideoLoaded = playStateLevel != null && playStateLevel < PlayState.PLAYING.level()
        if (notHasVideoLoaded) return
        // If the controls are already shown, the hide timer is not restarted.
        if (currentState != PlayerViewState.SHOW_PROGRESS_AND_BTN) {
            setPlayerViewState(PlayerViewState.SHOW_PROGRESS_AND_BTN)
        }
    }

    fun updateSurfaceLayout(targetLayout: SurfaceView, width: Int, height: Int): Boolean {
        val layoutParams = targetLayout.layoutParams as ConstraintLayout.LayoutParams

        // A zero height gives an infinite ratio, or NaN when both sides are zero; NaN fails both
        // comparisons below and takes the full-height branch.
        val videoRatio = width.toFloat() / height
        // Falls back to a 4:3 parent when there is no config.
        val parentRatio = currentModel?.viewConfig()?.parentAspectRatio() ?: 1.3333f

        Logger.get().log(Log.DEBUG, "video_log", "updateSurfaceViewLayout: ratio: $videoRatio, parentAspectRatio: $parentRatio")

        // Ratios within 0.001 of each other are treated as equal, so the surface simply fills the
        // parent.
        return if (abs(parentRatio - videoRatio) < 0.001) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            targetLayout.layoutParams = layoutParams
            true
        } else {
            // A 16:9 video (1.778) in a 4:3 parent (1.333) takes full width and derives its height
            // from dimensionRatio; a 9:16 video (0.5625) takes full height and derives its width
            // instead.
            if (videoRatio > parentRatio) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                layoutParams.dimensionRatio = videoRatio.toString()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                layoutParams.dimensionRatio = videoRatio.toString()
            }
            targetLayout.layoutParams = layoutParams
            false
        }
    }
}
