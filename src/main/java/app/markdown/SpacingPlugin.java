/*
 * Inserts vertical space between sibling Markdown blocks while Markwon's visitor walks the tree.
 * blockStart runs before each block renders. For any block with a previous sibling, it forces a
 * new line and asks computeSpacing for a pixel height, then writes a one-line spacer whose text
 * size is that height. computeSpacing returns -1 to skip the spacer for nested lists and nested
 * quotes.
 */
package app.markdown;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.ListBlock;
import org.commonmark.node.OrderedList;

import android.text.style.AbsoluteSizeSpan;

import app.util.DisplayUtil;

import io.noties.markwon.MarkwonVisitor;

import kotlin.jvm.internal.Intrinsics;

import org.commonmark.node.Block;
import org.commonmark.node.Heading;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;

import org.jetbrains.annotations.NotNull;

/**
 * 元素间距插件(Spacing plugin)
 */
public final class SpacingPlugin implements MarkwonVisitor.BlockHandler {
    /**
     * Computed once per instance from 10dp, so it matches the screen density at construction time.
     */
    public final int defaultSpacing = DisplayUtil.dpToPx(10.0f);

    @Override
    public void blockStart(@NotNull MarkwonVisitor visitor, @NotNull Node node) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        Intrinsics.checkNotNullParameter(node, "node");

        Node it = node;
        Node parent = it.getPrevious();
        // A block that is the first child of its parent has nothing above it to separate from, so
        // it gets no spacer.
        if (parent == null) {
            return;
        }

        visitor.ensureNewLine();
        
        // The start offset of the spacer is taken after ensureNewLine, so the span covers only the
        // spacer line.
        int length = visitor.length();
        Node previousNode = node.getPrevious();
        Intrinsics.checkNotNullExpressionValue(previousNode, "getPrevious(...)");
        int spacing = computeSpacing(node, previousNode);
        
        if (spacing != -1) {
            // A no-break space plus a newline gives a non-empty line, and the AbsoluteSizeSpan
            // sets its text size in pixels, so the line height follows the spacing value; a value
            // of 0 still inserts the line, only with zero size.
            visitor.builder().append('\u00A0').append('\n');
            visitor.setSpans(length, new AbsoluteSizeSpan(spacing));
        }
    }

    @Override
    public void blockEnd(@NotNull MarkwonVisitor visitor, @NotNull Node node) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        Intrinsics.checkNotNullParameter(node, "node");
        // 间距处理器无操作

    }

    /**
     * 获取默认间距值（像素）
     * @return 默认间距值
     */
    public final int getDefaultSpacing() {
        return defaultSpacing;
    }

    /**
     * 计算元素间距(Compute spacing between elements.)
     * 
     * 根据当前元素和前一个元素的类型，决定间距大小
     * - 通常返回默认间距，不需要插入间距时返回-1
     * 
     * @param node 当前节点
     * @param previousNode 前一个节点
     * @return 间距值
     */
    public final int computeSpacing(Node node, Node previousNode) {
        // Heading checks run before any previous-node rule, so a heading always gets 8dp, even
        // when it follows another heading.
        if (node instanceof Heading) {
            return DisplayUtil.dpToPx(8.0f);
        }
        
        if ((node instanceof BulletList || node instanceof OrderedList)) {
            Block listBlock = (ListBlock) node;
            // No spacer for these blocks when getParent() is a ListItem.
            if (listBlock.getParent() != null && (listBlock.getParent() instanceof ListItem)) {
                return -1;
            }
        }
        
        if (node instanceof BlockQuote) {
            Block blockQuote = (BlockQuote) node;
            // A BlockQuote whose getParent() is also a BlockQuote gets no spacer.
            if (blockQuote.getParent() != null && (blockQuote.getParent() instanceof BlockQuote)) {
                return -1;
            }
        }
        
        if (previousNode instanceof Heading) {
            if (node instanceof Paragraph) {
                // After an h1 or h2 a paragraph gets 6dp; after h3 to h6 it gets dpToPx(0), which
                // is not -1, so a zero-size spacer is still written.
                return ((Heading) previousNode).getLevel() < 3 ? DisplayUtil.dpToPx(6.0f) : DisplayUtil.dpToPx(0.0f);
            } else {
                return this.defaultSpacing;
            }
        } else if (previousNode instanceof Paragraph) {
            // Paragraphs, code blocks and GFM tables that follow a paragraph get 8dp instead of
            // the 10dp default.
            if (node instanceof Paragraph) {
                return DisplayUtil.dpToPx(8.0f);
            } else if (node instanceof IndentedCodeBlock) {
                return DisplayUtil.dpToPx(8.0f);
            } else if (node instanceof FencedCodeBlock) {
                return DisplayUtil.dpToPx(8.0f);
            } else if (node instanceof org.commonmark.ext.gfm.tables.TableBlock) {
                return DisplayUtil.dpToPx(8.0f);
            } else {
                return this.defaultSpacing;
            }
        } else {
            return this.defaultSpacing;
        }
    }
}
