/*
 * Adjusts Markwon's parser and visitor setup: the parser is limited to the default block types
 * minus HtmlBlock, and HtmlInline nodes are routed to CustomHtmlVisitor.
 */
package app.markdown2;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;

import kotlin.jvm.internal.Intrinsics;

import org.commonmark.internal.DocumentParser;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.HtmlInline;
import org.commonmark.parser.Parser;
import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class HtmlPlugin extends AbstractMarkwonPlugin {
    @Override
    public void configureParser(@NotNull Parser.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Without HTML blocks, tags are parsed as inline HTML and reach CustomHtmlVisitor.
        Set allNodeTypes = DocumentParser.getDefaultBlockParserTypes();
        allNodeTypes.remove(HtmlBlock.class);
        builder.enabledBlockTypes(allNodeTypes);
    }

    @Override
    public void configureVisitor(@NotNull MarkwonVisitor.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each call creates its own visitor, and so its own handler list holding one
        // SearchIndexPlugin.
        builder.on(HtmlInline.class, new CustomHtmlVisitor());
    }
}
