/*
 * Holds one shared Markwon render property, a Boolean key named for paragraphs inside block
 * quotes. It is created once when the class initializes and is reachable both as a static field
 * and through the singleton's getter.
 */
package markdown;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.noties.markwon.Prop;

public final class MarkdownKeys {

    @NotNull
    public static final MarkdownKeys INSTANCE;

    @NotNull
    public static final Prop<Boolean> BLOCK_QUOTE_KEY;

    static {
        MarkdownKeys markdownKeys = new MarkdownKeys();
        INSTANCE = markdownKeys;
        Prop<Boolean> key = Prop.of("paragraph-is-in-block-quote");
        Intrinsics.checkNotNullExpressionValue(key, "of(...)");
        BLOCK_QUOTE_KEY = key;
    }

    @NotNull
    public final Prop<Boolean> getBlockQuoteKey() {
        return BLOCK_QUOTE_KEY;
    }
}
