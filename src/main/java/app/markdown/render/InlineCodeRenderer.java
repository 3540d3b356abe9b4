/*
 * Renders inline code as the literal wrapped in non-breaking spaces and then in ordinary spaces,
 * and spans only the inner part with a background colour and a 15 dp text appearance.
 */
package app.markdown.render;

import org.commonmark.node.Code;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;

import app.util.DisplayUtil;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.MarkwonVisitor;

public final class InlineCodeRenderer implements MarkwonVisitor.NodeVisitor<Code> {
    @Override
    public void visit(@NotNull MarkwonVisitor markdownVisitor, @NotNull Code code) {
        Intrinsics.checkNotNullParameter(markdownVisitor, "visitor");
        Intrinsics.checkNotNullParameter(code, "code");
        markdownVisitor.builder().append(' ');
        // Taken after the leading space, so for "a+b" the spans cover the 5 characters of nbsp, a,
        // +, b, nbsp and leave both outer spaces unstyled.
        int length = markdownVisitor.length();
        // Pad the code with non-breaking spaces so the background covers a little margin.
        markdownVisitor.builder().append((char) 160).append(code.getLiteral()).append((char) 160);
        markdownVisitor.setSpans(length, new BackgroundColorSpan(ContextExtKt.getColorFromApp(R.color.col_bg00)));
        // Family and style are left null and 0; only the 15 dp size converted to pixels and the
        // code text colour are set.
        markdownVisitor.setSpans(length, new TextAppearanceSpan(null, 0, DisplayUtil.dpToPx(15), ColorStateList.valueOf(ContextExtKt.getColorFromApp(R.color.markdown_code_text_color)), null));
        markdownVisitor.builder().append(' ');
    }
}
