/*
 * Renders a fenced code block as three parts: a header line made of one non-breaking space that
 * carries a copy span and a language badge span, then the highlighted code, then a closing
 * non-breaking space. The node's own code-block spans are applied from the start of the code, so
 * they leave the header out. visit reads the block's info and literal and passes them to
 * visitCodeBlock.
 */
package app.markdown.render;

import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Node;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.span.BadgeSpan;
import app.span.CopySpan;

import android.graphics.drawable.Drawable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.MarkwonVisitor;

public final class FencedCodeBlockRenderer implements MarkwonVisitor.NodeVisitor<FencedCodeBlock> {
    public final void visitCodeBlock(MarkwonVisitor markdownVisitor, String info, String literal, Node node) {
        markdownVisitor.blockStart(node);
        markdownVisitor.ensureNewLine();
        // Marks where the header starts, so the copy and badge spans cover only the header
        // character and its newline.
        int length = markdownVisitor.length();
        // The non-breaking space gives the header spans a character to attach to.
        markdownVisitor.builder().append((char) 160).append('\n');
        Drawable drawableFromApp = ContextExtKt.getDrawableFromApp(R.drawable.common_copy_ic);
        Intrinsics.checkNotNull(drawableFromApp);
        io.noties.markwon.core.MarkwonTheme theme = markdownVisitor.configuration().theme();
        Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
        // The copy span receives the raw literal, not the highlighted text.
        markdownVisitor.setSpans(length, new CopySpan(drawableFromApp, theme, literal));
        // A null info becomes "" only for the badge; the highlighter and CODE_BLOCK_INFO still get
        // the original info.
        String language = info == null ? "" : info;
        io.noties.markwon.core.MarkwonTheme badgeTheme = markdownVisitor.configuration().theme();
        Intrinsics.checkNotNullExpressionValue(badgeTheme, "theme(...)");
        markdownVisitor.setSpans(length, new BadgeSpan(language, badgeTheme));
        // Taken after the header so the node's spans start at the code.
        int codeStart = markdownVisitor.length();
        try {
            markdownVisitor.builder().append(markdownVisitor.configuration().syntaxHighlight().highlight(info, literal));
        } catch (Exception e) {
            // Fall back to the plain code when highlighting fails.
            markdownVisitor.builder().append(literal);
        }
        markdownVisitor.ensureNewLine();
        markdownVisitor.builder().append((char) 160);
        // Set before setSpansForNodeOptional so the span factory for this node can read the
        // block's info.
        io.noties.markwon.core.CoreProps.CODE_BLOCK_INFO.set(markdownVisitor.renderProps(), info);
        markdownVisitor.setSpansForNodeOptional(node, codeStart);
        markdownVisitor.blockEnd(node);
    }

    @Override
    public void visit(@NotNull MarkwonVisitor markdownVisitor, @NotNull FencedCodeBlock fencedCodeBlock) {
        Intrinsics.checkNotNullParameter(markdownVisitor, "visitor");
        Intrinsics.checkNotNullParameter(fencedCodeBlock, "fencedCodeBlock");
        String info = fencedCodeBlock.getInfo();
        String literal = fencedCodeBlock.getLiteral();
        Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
        visitCodeBlock(markdownVisitor, info, literal, fencedCodeBlock);
    }
}
