package plugins;

import org.commonmark.node.SoftLineBreak;
import org.jetbrains.annotations.NotNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;

/**
 * Renders a markdown soft line break (a single newline inside a paragraph) either as a real line
 * break (newLine true) or as one space, the commonmark default.
 */
public final class SoftBreakPlugin extends AbstractMarkwonPlugin {
    private final boolean newLine;

    private SoftBreakPlugin(boolean newLine) {
        this.newLine = newLine;
    }

    @NotNull
    public static MarkwonPlugin create(boolean newLine) {
        return new SoftBreakPlugin(newLine);
    }

    @Override
    public void configureVisitor(@NotNull MarkwonVisitor.Builder builder) {
        builder.on(SoftLineBreak.class, (visitor, node) -> {
            if (newLine) {
                visitor.ensureNewLine();
            } else {
                visitor.builder().append(' ');
            }
        });
    }
}
