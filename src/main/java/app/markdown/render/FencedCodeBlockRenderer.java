package app.markdown.render;

import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Node;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.span.BadgeSpan;
import app.span.CopySpan;

import android.graphics.drawable.Drawable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R_2;

import io.noties.markwon.MarkwonVisitor;

public final class FencedCodeBlockRenderer implements MarkwonVisitor.NodeVisitor<FencedCodeBlock> {
    public final void visitCodeBlock(MarkwonVisitor markdownVisitor, String info, String literal, Node node) {
        markdownVisitor.q(node);
        markdownVisitor.E();
        int length = markdownVisitor.length();
        // A non-breaking space then a newline forms the line where the copy and badge spans begin.
        markdownVisitor.i().append((char) 160).append('\n');
        Drawable drawableFromApp = ContextExtKt.getDrawableFromApp(R_2.drawable.common_copy_ic);
        Intrinsics.checkNotNull(drawableFromApp);
        io.noties.markwon.core.MarkwonTheme theme = markdownVisitor.z().h();
        Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
        // Gets the unhighlighted literal, whatever highlighting produces below.
        markdownVisitor.d(length, new CopySpan(drawableFromApp, theme, literal));
        // A missing info string gives an empty badge label, but info itself is still passed on as
        // null below.
        String language = info == null ? "" : info;
        io.noties.markwon.core.MarkwonTheme badgeTheme = markdownVisitor.z().h();
        Intrinsics.checkNotNullExpressionValue(badgeTheme, "theme(...)");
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
        io.noties.markwon.core.CoreProps.g.h(markdownVisitor.p(), info);
        markdownVisitor.c(node, codeStart);
        markdownVisitor.f(node);
    }

    @Override
    public void a(@NotNull MarkwonVisitor markdownVisitor, @NotNull FencedCodeBlock fencedCodeBlock) {
        Intrinsics.checkNotNullParameter(markdownVisitor, "visitor");
        Intrinsics.checkNotNullParameter(fencedCodeBlock, "fencedCodeBlock");
        String info = fencedCodeBlock.t();
        String literal = fencedCodeBlock.u();
        Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
        visitCodeBlock(markdownVisitor, info, literal, fencedCodeBlock);
    }
}
