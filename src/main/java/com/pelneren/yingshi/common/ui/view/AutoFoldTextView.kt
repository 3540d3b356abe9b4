/*
 * Shows text capped at a set number of lines; when it runs longer, the last visible line is
 * shortened and ends in a clickable unfold label, and the expanded text can end in a clickable
 * fold label. setContent stores the text and waits for the next pre-draw so a layout exists.
 * FoldTextUpdater then measures that layout, builds both variants and shows the collapsed one. The
 * click handlers switch maxLines and the shown text between these cached variants.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnPreDraw
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.runSafely

/**
 * 自动折叠文本控件Text View.
 * 支持自定义文案，支持自定义样式，自动决定文案展开折叠，自适应文本长短.
 */
class AutoFoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : AppCompatTextView(context, attrs, defAttrStyle) {
    /**
     * 原始文案内容
     */
    var sourceContent: CharSequence? = null
        private set

    /**
     * 折叠后的文案内容
     */
    private var collapsedText: CharSequence? = null

    /**
     * 展开后的文案内容
     */
    private var expandedText: CharSequence? = null

    /**
     * 正在折叠/展开的标识.
     */
    private var isFolding = false

    /**
     * 文本展开之前最大现实行数
     */
    private var maxLinesBeforeFold: Int = 2

    /**
     * 显示 展开文案的颜色
     */
    private var foldTextColor: Int = Color.WHITE

    /**
     * 文案展开文本
     */
    private var unfoldText: String = ""

    /**
     * 文案折叠文本
     */
    private var foldText: String = ""

    /**
     * 是否可以折叠回去
     */
    private var canFoldBack: Boolean = true

    /**
     * First built when FoldTextUpdater measures it, which is after init has read unfoldText, so
     * the label carries the configured text.
     */
    private val ellipsisTextSpannable: SpannableString by lazy {
        buildEllipsisSpannable()
    }

    private val foldTextSpannable: SpannableString by lazy {
        buildFoldSpannable()
    }

    /**
     * 创建省略号和展开文案的span.
     */
    private fun buildEllipsisSpannable(): SpannableString {
        // With the space that createClickableText adds, the label reads " ... " plus unfoldText,
        // and all of it is clickable.
        return createClickableText("... $unfoldText") {
            onUnfoldClick(it)
        }
    }

    /**
     * 展开文本被点击之后的回调函数.
     */
    private fun onUnfoldClick(view: View) {
        // The line limit is lifted first so the full text and its trailing fold label are not
        // clipped. If no fold has been computed, the text stays as it is.
        maxLines = Int.MAX_VALUE
        beginFoldGuard()
        expandedText?.run(::setText)
    }

    /**
     * 创建折叠文案的span.
     */
    private fun buildFoldSpannable(): SpannableString {
        return createClickableText(foldText) {
            onFoldClick(it)
        }
    }

    /**
     * 折叠文本被点击之后的回调函数.
     */
    private fun onFoldClick(view: View) {
        beginFoldGuard()
        // collapsedText was cut at the last allowed line, so it fits again within the restored
        // limit.
        maxLines = maxLinesBeforeFold
        collapsedText?.run(::setText)
    }

    /**
     * 标记正在折叠/展开，50毫秒后清除该标识.
     */
    fun beginFoldGuard() {
        // The flag is cleared by a callback posted to this view, so it stays set for at least 50
        // ms after each fold or unfold.
        isFolding = true
        postDelayed({ clearFoldingFlag() }, 50)
    }

    /**
     * 清理fold标识，状态
     */
    private fun clearFoldingFlag() {
        isFolding = false
    }

    /**
     * 设置文本内容.
     */
    fun setContent(content: CharSequence) {
        sourceContent = content
        // Clearing the cached variants keeps the click handlers from restoring text that belongs
        // to earlier content until a fold is computed for the new content.
        collapsedText = null
        expandedText = null
        text = content
        // Runs once before the next draw, when lineCount reflects the new text. With a limit of 2,
        // a 5-line text is folded and a 2-line text is left as set.
        doOnPreDraw {
            if (lineCount > maxLinesBeforeFold) runSafely(FoldTextUpdater(this))
        }
    }

    /**
     * 创建可点击文本的span.
     */
    fun createClickableText(charSequence: CharSequence?, action: (View) -> Unit = {}): SpannableString {
        // The space separates the label from the preceding text. The span starts at index 0, so
        // the space is styled and clickable too.
        val string = SpannableString(" $charSequence") // 前面添加一个空格
        string.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    setLinkTextPaint(ds)
                }

                override fun onClick(widget: View) {
                    action(widget)
                }
            },
            0,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    /**
     * 给定点击文本的样式.
     */
    private fun setLinkTextPaint(ds: TextPaint) {
        ds.color = foldTextColor

        // 没有下划线
        ds.isUnderlineText = false

        // 粗体
        ds.isFakeBoldText = true
    }

    /**
     * 截取折叠处最后一行的内容，逐字截短直到拼上省略号后不超过可用宽度，
     * 并生成折叠和展开后的文案.
     */
    internal class FoldTextUpdater(private val v: AutoFoldTextView) : () -> Unit {
        private fun applyFoldedText() {
            // These are the offsets of the last line allowed when folded; a limit of 2 gives line
            // index 1. Text before offset is kept as is.
            val offset = v.layout.getLineStart(v.maxLinesBeforeFold - 1)
            val end = v.layout.getLineEnd(v.maxLinesBeforeFold - 1)
            // trim drops the trailing space or line break that the line end includes, so they are
            // neither measured nor repeated before the label.
            val lineText = v.text.subSequence(offset, end).trim()
            var hax1Text = lineText
            val availableWidth = v.layout.width // Layout 的 width 即可用宽度

            // Removes one character per pass until the line plus " ... unfoldText" fits the layout
            // width, or the line is empty when even the label alone is wider.
            while (hax1Text.isNotEmpty() && v.paint.measureText("$hax1Text${v.ellipsisTextSpannable}") > availableWidth) {
                // 去掉末尾一个字符
                hax1Text = hax1Text.dropLast(1)
            }

            // The collapsed text is the lines before the cut, then the shortened last line, then
            // the clickable ellipsis label.
            v.collapsedText = with(SpannableStringBuilder()) {
                append(v.text.subSequence(0, offset))
                append(hax1Text)
                append(v.ellipsisTextSpannable)
            }

            v.expandedText = SpannableStringBuilder().apply {
                append(v.text)
                // The fold label is appended only when folding back is allowed. Without it, the
                // expanded text has no way back.
                if (v.canFoldBack) append(v.foldTextSpannable)
            }

            v.text = v.collapsedText
            // ClickableSpan only receives taps with a link movement method. It is set only once a
            // fold happens, so short text keeps its default.
            v.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun invoke() = applyFoldedText()
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoFoldTextView).apply {
            maxLinesBeforeFold = getInt(R.styleable.AutoFoldTextView_maxLinesBeforeFold, 2)
            foldTextColor = getColor(R.styleable.AutoFoldTextView_foldTextColor, getColorFromApp(R.color.white))
            unfoldText = getString(R.styleable.AutoFoldTextView_unfoldText) ?: getStringWithArgs(R.string.unfold_text)
            foldText = getString(R.styleable.AutoFoldTextView_foldText) ?: getStringWithArgs(R.string.fold_text)
            canFoldBack = getBoolean(R.styleable.AutoFoldTextView_canFoldBack, true)
        }
        // maxLines is applied before setContent so that text from XML is first laid out clipped to
        // the fold limit.
        maxLines = maxLinesBeforeFold
        if (text != null && text.isNotEmpty()) setContent(text)
    }
}
