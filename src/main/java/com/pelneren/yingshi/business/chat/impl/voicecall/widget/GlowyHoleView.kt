/*
 * Draws a filled, glowing circle in the middle of the view whose radius pulses with audio
 * loudness. setAudioSessionId attaches an Android Visualizer whose waveform callbacks go through
 * computeRms into setAmplitude. If the Visualizer cannot be created, a main-thread Handler loop
 * feeds random values instead. setAmplitude accepts one value per 80 ms and animates
 * currentAmplitude toward a randomly damped target, which sets scale and triggers onDraw. fadeOut
 * and reset clear the Handler queue and the throttle stamp, then bring the amplitude down to zero.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.util.DisplayUtil
import kotlin.math.sqrt

/**
 * 光圈黑洞
 */
class GlowyHoleView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val baseRadius = DisplayUtil.dpToPx(66) // 基础半径（px）
    private var scale = 1f // 缩放倍数（用于动画）
    private var visualizer: Visualizer? = null
    var useFakeVisualizer = false
        private set
    /**
     * True when no Visualizer is held; setAudioSessionId clears it and fadeOut sets it again, so
     * the release runs once per session.
     */
    private var visualizerReleased = true
    private var shadowEnabled = true

    // 光圈颜色（发光核心色）
    private val glowColor = Color.parseColor("#C3DDFF")

    /**
     * Value being shown, which onDraw uses as scale = 1 + currentAmplitude; it is also where the
     * next transition and the fade start from.
     */
    private var currentAmplitude = 0f
    private var amplitudeAnimator: ValueAnimator? = null
    /**
     * Time of the last accepted setAmplitude call; the initial -1 and the 0 written by fadeOut and
     * reset let the next call through at once.
     */
    private var lastAmplitudeTime = -1L
    private val updateIntervalMs = 80L // 每80ms更新一次，避免频繁刷新

    private val handler = Handler(Looper.getMainLooper())

    // 音频波形数据
    private var waveform: ByteArray? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        initPaint()
    }

    fun initPaint() {
        paint.color = glowColor
        paint.style = Paint.Style.FILL
    }

    /**
     * Reads the bytes as little-endian 16-bit signed samples, with the high byte keeping its sign,
     * scales each to about -1..1 and returns the root mean square. An odd trailing byte is
     * ignored, and an array shorter than two bytes divides 0.0 by 0 and yields NaN.
     */
    fun computeRms(byteArray: ByteArray): Float {
        var sum = 0.0
        for (i in 0 until byteArray.size / 2) {
            val low = byteArray[2 * i].toInt() and 0xFF
            val high = byteArray[2 * i + 1].toInt() shl 8
            val sample = (low or high) / 32768.0
            sum += sample * sample
        }
        val rms = sqrt(sum / (byteArray.size / 2))
        return rms.toFloat()
    }

    fun fadeOut() {
        if (!visualizerReleased) {
             visualizerReleased = true
            // ✅ 尝试释放 Visualizer（避免泄漏）
            try {
                visualizer?.enabled = false
                visualizer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        lastAmplitudeTime = 0L
        // Drops every pending Runnable, which also stops the loop started by startFakeVisualizer.
        handler.removeCallbacksAndMessages(null)
        // 重置假的波
        useFakeVisualizer = false
        // 3️⃣ 让黑洞淡出
        val fade = ValueAnimator.ofFloat(currentAmplitude, 0f)
        fade.duration = 300
        // Every frame of the fade goes through setAmplitude, so only one value per 80 ms is
        // applied, except the last frame, which always passes. Each is scaled by the random factor.
        fade.addUpdateListener {
            val v = it.animatedValue as Float
            if (it.animatedFraction >= 1f) lastAmplitudeTime = 0L
            setAmplitude(v)
        }
        fade.start()
    }
    
    fun startFakeVisualizer() {
        val fakeAnimator = object : Runnable {
            override fun run() {
                if (useFakeVisualizer) {
                    // Random value in 0.45..1.05; setAmplitude turns anything above 0.95 into 0,
                    // so about one tick in six collapses the circle.
                    val fakeValue = (Math.random() * 0.60f + 0.45f).toFloat()
                    setAmplitude(fakeValue)
                }
                // Reposts itself even while useFakeVisualizer is false, so the loop ends only when
                // fadeOut or reset clears the Handler queue.
                handler.postDelayed(this, updateIntervalMs)
            }
        }
        handler.postDelayed(fakeAnimator, updateIntervalMs)
    }
    /**
     * Clears the throttle first so setAmplitude(0f) is not dropped; 0 times any random factor is
     * 0, so the circle returns to baseRadius over 80 ms.
     */
    fun reset() {
        handler.removeCallbacksAndMessages(null) // ✅ 清空所有任务
        lastAmplitudeTime = 0L
        setAmplitude(0f)
    }

    /**
     * Radius is baseRadius times scale, so scale 1.05 on 66 dp gives about 69.3 dp; the 20 px
     * shadow layer in glowColor draws the glow around the edge.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 中心点（自动跟随 View 位置）
        val cx = width / 2f
        val cy = height / 2f

        // 光圈半径 = 基础半径 * 动画缩放倍数
        val radius = baseRadius * scale

        // ✅ 光圈圆
        if(shadowEnabled) paint.setShadowLayer(20f, 0f, 0f, glowColor)
        // 核心光圈（实色）
        canvas.drawCircle(cx, cy, radius, paint)

    }

    fun setAmplitude(newAmplitude: Float) {
        val now = System.currentTimeMillis()
        // 🔥 限制频率：80ms 内只更新一次
        if (now - lastAmplitudeTime < updateIntervalMs) return

        var amplitude = newAmplitude
        // Values above 0.95 become zero rather than being clamped, so the loudest input shrinks
        // the circle.
        if (amplitude > 0.95f){
            amplitude = 0f
        }
        lastAmplitudeTime = System.currentTimeMillis()
        // 取消上一次未完成的动画
        amplitudeAnimator?.cancel()

        // 🔥 平滑放大过渡：从当前值 → 新振幅
        val random = (Math.random() * 0.182f).toFloat()
        // The input times a random factor in 0..0.182; amplitude 0.5 with factor 0.1 gives 0.05,
        // which is scale 1.05. The largest reachable scale is about 1.17.
        val target = amplitude * random // 视觉强化

        // Each transition lasts one throttle interval and starts from the shown value, so a
        // cancelled animation is continued without a jump.
        amplitudeAnimator = ValueAnimator.ofFloat(currentAmplitude, target).apply {
            duration = updateIntervalMs// 一次更新的动画时间
            addUpdateListener {
                currentAmplitude = it.animatedValue as Float
                scale = 1f + currentAmplitude
                invalidate()
            }
            start()
        }
    }

    /**
     * 设置音频会话id
     *
     * @param audioSessionId
     */
    fun setAudioSessionId(audioSessionId: Int) {
        // Set before the try, so fadeOut enters its release branch even when construction failed.
        visualizerReleased = false
        try {
            visualizer = Visualizer(audioSessionId).apply {
                // Uses the largest capture size the device reports, with waveform capture only, at
                // half the maximum capture rate.
                captureSize = Visualizer.getCaptureSizeRange()[1]

                setDataCaptureListener(
                    object : Visualizer.OnDataCaptureListener {
                        override fun onWaveFormDataCapture(
                            visualizer: Visualizer,
                            waveFormBytes: ByteArray,
                            samplingRate: Int
                        ) {
                            waveform = waveFormBytes
                            val rms = computeRms(waveFormBytes)
                            setAmplitude(rms)
                            invalidate()
                        }

                        override fun onFftDataCapture(
                            visualizer: Visualizer,
                            fft: ByteArray,
                            samplingRate: Int
                        ) {
                        }
                    },
                    Visualizer.getMaxCaptureRate() / 2,
                    true,
                    false
                )
                enabled = true
            }
        } catch (e: Exception) {
            // On any exception the random loop takes over, and useFakeVisualizer stays true until
            // fadeOut.
            useFakeVisualizer = true
            startFakeVisualizer()
            e.printStackTrace()
        }
    }

}
