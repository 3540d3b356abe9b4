package app.markdown.render;

import Ai.k_2;
import Ai.v_2;

import Li.l_2;

import Tf.L_2;

import app.span.BadgeSpan;
import app.span.CopySpan;

import android.graphics.drawable.Drawable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R_2;

import ff.m_2;

public final class FencedCodeBlockRenderer implements m_2.c_2<k_2> {
    public final void visitCodeBlock(m_2 markdownVisitor, String info, String literal, v_2 node) {
        markdownVisitor.q(node);
        markdownVisitor.E();
        int length = markdownVisitor.length();
        // A non-breaking space then a newline forms the line where the copy and badge spans begin.
        markdownVisitor.i().append((char) 160).append('\n');
        Drawable drawableFromApp = ContextExtKt.getDrawableFromApp(R_2.drawable.common_copy_ic);
        L_2.m(drawableFromApp);
        gf.c_2 theme = markdownVisitor.z().h();
        L_2.o(theme, "theme(...)");
        // Gets the unhighlighted literal, whatever highlighting produces below.
        markdownVisitor.d(length, new CopySpan(drawableFromApp, theme, literal));
        // A missing info string gives an empty badge label, but info itself is still passed on as
        // null below.
        String language = info == null ? "" : info;
        gf.c_2 badgeTheme = markdownVisitor.z().h();
        L_2.o(badgeTheme, "theme(...)");
        markdownVisitor.d(length, new BadgeSpan(language, badgeTheme));
        // The node range starts after the placeholder line, at the code itself.
        int codeStart = markdownVisitor.length();
        try {
            markdownVisitor.i().append(markdownVisitor.z().g().a(info, literal));
        } catch (Exception e) {
            // Fall back to the plain code when highlighting fails.
            markdownVisitor.i().f(literal);
        }
        markdownVisitor.E();
        markdownVisitor.i().append((char) 160);
        gf.b_2.g.h(markdownVisitor.p(), info);
        markdownVisitor.c(node, codeStart);
        markdownVisitor.f(node);
    }

    @Override
    public void a(@l_2 m_2 markdownVisitor, @l_2 k_2 fencedCodeBlock) {
        L_2.p(markdownVisitor, "visitor");
        L_2.p(fencedCodeBlock, "fencedCodeBlock");
        String info = fencedCodeBlock.t();
        String literal = fencedCodeBlock.u();
        L_2.o(literal, "getLiteral(...)");
        visitCodeBlock(markdownVisitor, info, literal, fencedCodeBlock);
    }
}
