/*
 * Shows text with a typing animation. startType stores the target as finalText, parsed by markwon
 * when one is set, shows an optional prefix and posts typeRunnable. That runnable lengthens the
 * shown text by typeStep characters every typeDelay ms until it matches finalText. typeStatus and
 * typeListener report progress: onTypeStart when typing begins from END, onTyping on each step and
 * onTypeOver at the end. reset, showFullText, finishTyping and setTextImmediately each remove the
 * pending runnable first, so no later step overwrites what they show.
 */
package com.pelneren.yingshi.common.ui.view

import log.LogOptions
import log.Logger
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import io.noties.markwon.Markwon
import typing.TypeStatus

class TypeTextViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseTextView(context, attrs) {

    companion object {
        val TAG = TypeTextViewV2::class.java.simpleName
    }

    /**
     * Each run grows from the length currently on screen, not from a stored counter, so any change
     * to text between runs shifts the next step. Example: a 10-char finalText starting empty shows
     * 3, 6 and 9 chars with onTyping, then 10 with onTypeOver(10) and status END.
     */
    private val typeRunnable: Runnable = object : Runnable {
        override fun run() {
            val typeLen =
                minOf(this@TypeTextViewV2.text.length + this@TypeTextViewV2.typeStep, this@TypeTextViewV2.finalText.length)

            val showContent =
                this@TypeTextViewV2.finalText.subSequence(0, typeLen)

            this@TypeTextViewV2.renderTypingContent(showContent)

            if (typeLen == finalText.length) {
                this@TypeTextViewV2.typeStatus = TypeStatus.END
                this@TypeTextViewV2.typeListener?.onTypeOver(typeLen)
            } else {
                this@TypeTextViewV2.typeStatus = TypeStatus.TYPING
                this@TypeTextViewV2.typeListener?.onTyping(typeLen)
                postDelayed(this, this@TypeTextViewV2.typeDelay)
            }
        }
    }

    interface TypeListener {
        fun onTypeStart()
        fun onTyping(typeIdx: Int)
        fun onTypeOver(finalIdx: Int, interrupted: Boolean = false)
    }

    data class TypeViewStatus(
        var defaultContent: String?,
        var delayTime: Int,
        var typeIdx: Int = 0,
        var interrupted: Boolean? = false,
        var needType: Boolean = false,
        var isPause: Boolean = false
    )

    private var viewStatus: TypeViewStatus? = null
    var finalText: CharSequence = ""
    private var typeDelay = 80L
    private var typeStep = 3
    var typeStatus = TypeStatus.END

    var typeListener: TypeListener? = null

    var markwon: Markwon? = null

    /**
     * Spanned content, such as markwon output, goes through setParsedMarkdown so its spans render.
     * Plain text, or any content when markwon is null, falls back to setText.
     */
    private fun renderTypingContent(typingContent: CharSequence) {
        val markdown = markwon
        if (typingContent is Spanned && markdown != null) {
            markdown.setParsedMarkdown(this, typingContent)
        } else {
            setText(typingContent)
        }
        invalidate()
    }


    // 清空
    fun reset() {
        removeCallbacks(typeRunnable)
        text = ""
        finalText = ""
        viewStatus = null
        typeStatus = TypeStatus.END
    }

    // 停止打字，保留当前已展示的内容
    fun showFullText() {
        if (typeStatus != TypeStatus.END) {
            removeCallbacks(typeRunnable)
            val value = text
            renderTypingContent(value)
        }
    }

    // 开始动画展示
    fun startType(text: CharSequence, delayTime: Int, typeIdx: Int) {
        // Compares against what is on screen, not finalText. An equal request never restarts, and
        // it reports onTypeOver with the given index only if typing had already ended.
        if (text == this.text) {
            if (TypeStatus.END == typeStatus) {
                typeListener?.onTypeOver(typeIdx)
            }
            Logger.log(TAG, LogOptions(persist = false)) { "startType same skip. call TypeOver:${TypeStatus.END == typeStatus}" }
            return
        }

        viewStatus = TypeViewStatus(text.toString(), delayTime)
        finalText = markwon?.toMarkdown(text.toString()) ?: text
        removeCallbacks(typeRunnable)
        typeDelay = delayTime.toLong()
        Logger.log(TAG, LogOptions(persist = false)) { "startType $text $typeIdx ${finalText.length} " }

        // A positive typeIdx resumes from a prefix capped at finalText length. For example, 50 on
        // a 20-char text shows all 20, and the first run then ends typing.
        val showText = if (typeIdx > 0) {
            finalText.subSequence(0, minOf(typeIdx, finalText.length))
        } else ""

        renderTypingContent(showText)
        post(typeRunnable)


        // onTypeStart fires only when coming from END, so restarting mid-animation does not repeat
        // it.
        if (TypeStatus.END == typeStatus) {
            typeStatus = TypeStatus.TYPING
            typeListener?.onTypeStart()
        }
    }

    /**
     * Keeps what is already shown as finalText, drops the untyped rest and reports that shown
     * length.
     */
    fun finishTyping() {
        if (typeStatus != TypeStatus.END) {
            removeCallbacks(typeRunnable)
            renderTypingContent(text)
            finalText = text
            typeStatus = TypeStatus.END
            typeListener?.onTypeOver(finalText.length)
        }
    }

    /**
     * Shows the whole text at once. typeStatus and the listener are left unchanged.
     */
    fun setTextImmediately(text: CharSequence) {
        var content: CharSequence? = text
        removeCallbacks(typeRunnable)
        markwon?.apply { content = toMarkdown(text.toString()) }
        finalText = content ?: ""
        renderTypingContent(finalText)
    }

}
