package search.index;

import Ai.o_2;

import Li.l_2;

import Tf.L_2;

import app.markdown2.CustomHtmlVisitor;
import app.ui.span.NoUnderlineSpan;
import app.ui.span.TextTagSpan;
import app.util.DisplayUtil;

import ff.m_2;

public final class SearchIndexPlugin implements SearchIndexHandler {

    @Override
    public boolean accepts(@l_2 o_2 node) {
        L_2.p(node, "node");
        // Matches only a self-closing searchIndex tag.
        return CustomHtmlVisitor.COMPANION.isSelfClosingTag("searchIndex", node);
    }

    @Override
    public void render(@l_2 m_2 visitor, @l_2 o_2 node) {
        L_2.p(visitor, "visitor");
        L_2.p(node, "node");
        CustomHtmlVisitor.Companion companion = CustomHtmlVisitor.COMPANION;
        String indexText = companion.extractAttribute("searchIndex", node, "index");
        // A tag whose index attribute is empty adds nothing.
        if (indexText.length() == 0) {
            return;
        }

        // start is taken before appending, so the no-underline span covers both the 2 dp styled
        // space and the tagged non-breaking space.
        int start = visitor.length();
        visitor = companion.appendStyledText(visitor, DisplayUtil.dpIntToPx(2), " ");
        visitor = companion.appendSpannedText(visitor, new TextTagSpan(indexText), "\u00a0");
        companion.applySpan(visitor, new NoUnderlineSpan(indexText), start);
    }
}
