/*
 * Renders a paragraph, leaving out the block start and end separators when it sits in a tight
 * list. Before the paragraph's spans are made it records two render props, whether it is in a
 * tight list and whether its parent is a block quote, so that the span factory can style it by
 * context.
 */
package app.markdown.render;

import org.commonmark.node.ListBlock;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.noties.markwon.MarkwonVisitor;

import markdown.MarkdownKeys;

public final class ParagraphRenderer implements MarkwonVisitor.NodeVisitor<Paragraph> {
    /**
     * Only the direct parent is checked, so a paragraph inside a list item inside a block quote
     * gives false.
     */
    public final boolean hasBlockQuoteParent(Paragraph paragraph) {
        org.commonmark.node.Block parent = paragraph.getParent();
        return parent != null && (parent instanceof org.commonmark.node.BlockQuote);
    }

    /**
     * Only a grandparent ListBlock can make this true; a missing parent or any other type gives
     * false.
     */
    public final boolean isTightListItem(Paragraph paragraph) {
        Node parent = paragraph.getParent();
        if (parent != null) {
            Node grandParent = parent.getParent();
            if (grandParent instanceof ListBlock) {
                return ((ListBlock) grandParent).isTight();
            }
        }
        return false;
    }

    @Override
    public void visit(@NotNull MarkwonVisitor markdownVisitor, @NotNull Paragraph paragraph) {
        Intrinsics.checkNotNullParameter(markdownVisitor, "visitor");
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        boolean isTightListItem = isTightListItem(paragraph);
        boolean hasBlockQuoteParent = hasBlockQuoteParent(paragraph);
        // Guarded by the same flag as the closing call, so blockStart and blockEnd run in pairs or not at all.
        if (!isTightListItem) {
            markdownVisitor.blockStart(paragraph);
        }
        // Taken after blockStart, so the spans begin at the paragraph's own text.
        int length = markdownVisitor.length();
        markdownVisitor.visitChildren(paragraph);
        // Both props are set just before setSpansForNodeOptional, which is where the paragraph's
        // span factory reads them.
        io.noties.markwon.core.CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST.set(markdownVisitor.renderProps(), Boolean.valueOf(isTightListItem));
        MarkdownKeys.INSTANCE.getBlockQuoteKey().set(markdownVisitor.renderProps(), Boolean.valueOf(hasBlockQuoteParent));
        markdownVisitor.setSpansForNodeOptional(paragraph, length);
        if (!isTightListItem) {
            markdownVisitor.blockEnd(paragraph);
        }
    }
}
