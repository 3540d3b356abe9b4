/*
 * accepts tests an inline HTML node; render writes that node's output through the Markwon visitor.
 */
package search.index;

import org.commonmark.node.HtmlInline;

import org.jetbrains.annotations.NotNull;

import io.noties.markwon.MarkwonVisitor;

public interface SearchIndexHandler {

    boolean accepts(@NotNull HtmlInline node);

    void render(@NotNull MarkwonVisitor visitor, @NotNull HtmlInline node);
}
