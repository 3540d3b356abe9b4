package markdown;

import Li.l_2;

import Tf.L_2;

import ff.s_2;

public final class MarkdownKeys {

    @l_2
    public static final MarkdownKeys INSTANCE;

    @l_2
    public static final s_2<Boolean> BLOCK_QUOTE_KEY;

    static {
        MarkdownKeys markdownKeys = new MarkdownKeys();
        INSTANCE = markdownKeys;
        // One key instance is created when the class loads and is shared by every caller.
        s_2<Boolean> key = s_2.f("paragraph-is-in-block-quote");
        L_2.o(key, "of(...)");
        BLOCK_QUOTE_KEY = key;
    }

    @l_2
    public final s_2<Boolean> getBlockQuoteKey() {
        return BLOCK_QUOTE_KEY;
    }
}
