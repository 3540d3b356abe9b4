/*
 * Renders one fixed answer through a Markwon built with the table plugin and ThemePlugin, then
 * checks the spans that ThemePlugin's renderers leave on each kind of block: heading, inline code,
 * link, bullets, fenced code, table rows, the quoted paragraph and spacers. A second test calls
 * SpacingPlugin.computeSpacing directly on hand-built commonmark nodes to pin the spacer height
 * for each pair of block kinds. render builds a new Markwon on every call, so the tests share no
 * state.
 */
package app.markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;

import org.robolectric.RuntimeEnvironment;

import app.span.BadgeSpan;
import app.span.CopySpan;
import app.span.RoundedBackgroundSpan;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableRowSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskListSpan;

/** Renders a small answer through the app's ThemePlugin (its renderers, spacing and span factories). */
@RunWith(RobolectricTestRunner.class)
public class ThemePluginTest {

    /**
     * Holds one block of each kind the first test checks, separated by blank lines so each parses
     * as its own block; the table has a header and one body row.
     */
    private static final String ANSWER = "## Result\n\n"
            + "Use `val x` here, see [docs](https://example.org/docs).\n\n"
            + "- one\n- two\n\n"
            + "> quoted\n\n"
            + "```kotlin\nprintln(1)\n```\n\n"
            + "| a | b |\n|---|---|\n| 1 | 2 |\n";

    private Spanned render() {
        Context context = RuntimeEnvironment.getApplication();
        // TablePlugin is added before ThemePlugin, so the table's own spans appear in the output
        // alongside the theme's spans.
        Markwon markwon = Markwon.builder(context)
                .usePlugin(TablePlugin.create(context))
                .usePlugin(new ThemePlugin())
                .build();
        return markwon.toMarkdown(ANSWER);
    }

    /**
     * Fails with the span type's name when none is present, otherwise returns the first span
     * getSpans gives, so callers use it only where one span of the type is expected or any one
     * will do.
     */
    private static <T> T one(Spanned s, Class<T> type) {
        T[] spans = s.getSpans(0, s.length(), type);
        assertTrue("no " + type.getSimpleName(), spans.length > 0);
        return spans[0];
    }

    private static String covered(Spanned s, Object span) {
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    @Test
    public void rendersAnAnswerWithTheAppsSpans() {
        Spanned s = render();
        String text = s.toString();

        HeadingSpan heading = one(s, HeadingSpan.class);
        assertEquals(2, heading.getLevel());
        assertEquals("Result", covered(s, heading));

        // Inline code is padded with non-breaking spaces and given a background.
        BackgroundColorSpan code = one(s, BackgroundColorSpan.class);
        // The covered text is the code between two U+00A0 characters, so the padding sits inside
        // the background span, not around it.
        assertEquals("\u00A0val x\u00A0", covered(s, code));

        LinkSpan link = one(s, LinkSpan.class);
        assertEquals("https://example.org/docs", link.getURL());
        assertEquals("docs", covered(s, link));

        assertEquals(2, s.getSpans(0, s.length(), BulletListItemSpan.class).length);

        // Fenced code: a rounded background, a copy button holding the literal, a language badge.
        RoundedBackgroundSpan block = one(s, RoundedBackgroundSpan.class);
        assertTrue(covered(s, block).contains("println(1)"));
        // The returned spans are dropped: these two calls only assert that a copy button and a
        // badge are present.
        one(s, CopySpan.class);
        one(s, BadgeSpan.class);

        // At least two rows: the header row and the single body row.
        assertTrue(s.getSpans(0, s.length(), TableRowSpan.class).length >= 2);

        // Paragraph spans carry the block-quote flag: only the quoted paragraph has it.
        boolean quoted = false;
        // Every such span is checked: the one over "quoted" must report the block-quote flag and
        // every other must not, and the quoted flag proves that one was actually seen.
        for (TaskListSpan p : s.getSpans(0, s.length(), TaskListSpan.class)) {
            if (covered(s, p).equals("quoted")) {
                assertTrue(p.isInBlockQuote());
                quoted = true;
            } else {
                assertFalse(p.isInBlockQuote());
            }
        }
        assertTrue(quoted);

        // SpacingPlugin puts spacer lines between blocks, not before the first one.
        assertTrue(s.getSpans(0, s.length(), AbsoluteSizeSpan.class).length > 0);
        // No spacer precedes the heading, so the text begins with its content.
        assertTrue(text.startsWith("Result"));
    }

    @Test
    public void spacingFollowsTheBlockKinds() {
        SpacingPlugin spacing = new SpacingPlugin();
        org.commonmark.node.Heading h2 = new org.commonmark.node.Heading();
        h2.setLevel(2);
        org.commonmark.node.Heading h3 = new org.commonmark.node.Heading();
        h3.setLevel(3);
        org.commonmark.node.Paragraph p = new org.commonmark.node.Paragraph();
        // Argument pairs and results: (paragraph, level-2 heading) gives 6 dp, (paragraph, level-3
        // heading) gives 0, (level-2 heading, paragraph) gives 8 dp, so the result depends on both
        // the order and the heading level.
        assertEquals(app.util.DisplayUtil.dpToPx(6.0f), spacing.computeSpacing(p, h2));
        assertEquals(0, spacing.computeSpacing(p, h3));
        assertEquals(app.util.DisplayUtil.dpToPx(8.0f), spacing.computeSpacing(h2, p));
        // A list nested in a list item gets no spacer.
        org.commonmark.node.ListItem item = new org.commonmark.node.ListItem();
        org.commonmark.node.BulletList nested = new org.commonmark.node.BulletList();
        item.appendChild(nested);
        // A bullet list whose parent is a list item gives -1, the value for no spacer at all,
        // which differs from the zero height for a level-3 heading.
        assertEquals(-1, spacing.computeSpacing(nested, p));
    }
}
