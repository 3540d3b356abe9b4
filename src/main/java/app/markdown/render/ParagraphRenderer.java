package app.markdown.render;

import Ai.t_2;
import Ai.v_2;
import Ai.x_2;

import Li.l_2;

import Tf.L_2;

import ff.m_2;

import markdown.MarkdownKeys;

public final class ParagraphRenderer implements m_2.c_2<x_2> {
    public final boolean hasListItemParent(x_2 paragraph) {
        Ai.b_2 parent = paragraph.h();
        return parent != null && (parent instanceof Ai.c_2);
    }

    /**
     * Only a grandparent of type t_2 can make this true; a missing parent or any other type gives
     * false.
     */
    public final boolean isTightListItem(x_2 paragraph) {
        v_2 parent = paragraph.h();
        if (parent != null) {
            v_2 grandParent = parent.h();
            if (grandParent instanceof t_2) {
                return ((t_2) grandParent).q();
            }
        }
        return false;
    }

    @Override
    public void a(@l_2 m_2 markdownVisitor, @l_2 x_2 paragraph) {
        L_2.p(markdownVisitor, "visitor");
        L_2.p(paragraph, "paragraph");
        boolean isTightListItem = isTightListItem(paragraph);
        boolean hasListItemParent = hasListItemParent(paragraph);
        // Guarded by the same flag as the closing call, so q and f run in pairs or not at all.
        if (!isTightListItem) {
            markdownVisitor.q(paragraph);
        }
        int length = markdownVisitor.length();
        markdownVisitor.v(paragraph);
        gf.b_2.f.h(markdownVisitor.p(), Boolean.valueOf(isTightListItem));
        MarkdownKeys.INSTANCE.getBlockQuoteKey().h(markdownVisitor.p(), Boolean.valueOf(hasListItemParent));
        markdownVisitor.c(paragraph, length);
        if (!isTightListItem) {
            markdownVisitor.f(paragraph);
        }
    }
}
