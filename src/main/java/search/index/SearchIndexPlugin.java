/*
 * Renders a self-closing searchIndex inline HTML tag as a tag span showing its index attribute,
 * preceded by a styled space and covered by a no-underline span.
 */
package search.index;

import org.commonmark.node.HtmlInline;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.markdown2.CustomHtmlVisitor;
import app.ui.span.NoUnderlineSpan;
import app.ui.span.TextTagSpan;
import app.util.DisplayUtil;

import io.noties.markwon.MarkwonVisitor;

public final class SearchIndexPlugin implements SearchIndexHandler {

    @Override
    public boolean accepts(@NotNull HtmlInline node) {
        Intrinsics.checkNotNullParameter(node, "node");
        return CustomHtmlVisitor.Companion.isSelfClosingTag("searchIndex", node);
    }

    @Override
    public void render(@NotNull MarkwonVisitor visitor, @NotNull HtmlInline node) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        Intrinsics.checkNotNullParameter(node, "node");
        CustomHtmlVisitor.Companion companion = CustomHtmlVisitor.Companion;
        String indexText = companion.extractAttribute("searchIndex", node, "index");
        // An empty index value appends nothing.
        if (indexText.length() == 0) {
            return;
        }

        // start is taken before both appends so applySpan covers the spacer and the tag text.
        int start = visitor.length();
        visitor = companion.appendStyledText(visitor, DisplayUtil.dpToPx(2), " ");
        // A non-breaking space carries the TextTagSpan, which is given the index text.
        visitor = companion.appendSpannedText(visitor, new TextTagSpan(indexText), "\u00a0");
        companion.applySpan(visitor, new NoUnderlineSpan(indexText), start);
    }
}
