package tasks;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paragraph span set by app.markdown.ThemePlugin for every paragraph; it carries the
 * "paragraph-is-in-block-quote" flag (markdown.MarkdownKeys). A paragraph inside a block quote is
 * drawn in a muted text colour; any other paragraph is left as it is.
 */
public class TaskListSpan extends CharacterStyle implements UpdateAppearance {
    /** Alpha (0-255) of quoted paragraph text. */
    public static final int QUOTE_TEXT_ALPHA = 153;

    private final boolean inBlockQuote;

    public TaskListSpan(boolean inBlockQuote) {
        this.inBlockQuote = inBlockQuote;
    }

    public boolean isInBlockQuote() {
        return inBlockQuote;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (inBlockQuote) {
            int color = tp.getColor();
            tp.setColor((color & 0x00FFFFFF) | (QUOTE_TEXT_ALPHA << 24));
        }
    }
}
