package app.markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.ext.tables.TableSpan;
import io.noties.markwon.ext.tasklist.TaskListSpan;
import io.noties.prism4j.Prism4j;

import app.span.RoundedBackgroundSpan;
import app.ui.span.TextTagSpan;

import markdown.table.RowSpan;
import markdown.table.TableRowSpanKt;

/** A reply rendered by the app's one Markwon instance (app.markdown.MarkdownConfig). */
@RunWith(RobolectricTestRunner.class)
public class MarkdownConfigTest {

    private static final String REPLY = "Some *soft* and **bold** text\nover two lines, see [docs](https://example.org).\n\n"
            + "| name | size |\n|:---|---:|\n| a.png | 12 |\n| b.pdf | 300 |\n\n"
            + "```java\nint x = 1; // one\n```\n\n"
            + "- [x] done\n- [ ] todo\n\n"
            + "Found it <searchIndex index=\"3\"/>";

    private static <T> T[] all(Spanned s, Class<T> type) {
        return s.getSpans(0, s.length(), type);
    }

    private static String covered(Spanned s, Object span) {
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    @Test
    public void rendersAReplyWithTablesCodeAndTaskLists() {
        Spanned s = MarkdownConfig.getMarkdown().toMarkdown(REPLY);

        // Emphasis through the inline parser's '*' processor (BulletMarker), links kept.
        assertEquals("soft", covered(s, all(s, EmphasisSpan.class)[0]));
        assertEquals("bold", covered(s, all(s, StrongEmphasisSpan.class)[0]));
        assertEquals("https://example.org", all(s, LinkSpan.class)[0].getURL());
        // A soft break inside the paragraph is a real line break.
        assertTrue(s.toString().contains("text\nover two lines"));

        // The table: one TableSpan over it, one RowSpan a row, header first.
        assertEquals(1, all(s, TableSpan.class).length);
        RowSpan[] rows = all(s, RowSpan.class);
        java.util.Arrays.sort(rows, java.util.Comparator.comparingInt(s::getSpanStart));
        assertEquals(3, rows.length);
        assertEquals("name | size", rows[0].toString());
        assertEquals("b.pdf | 300", rows[2].toString());

        // The fenced block: the app's rounded background and Prism4j's java highlighting.
        RoundedBackgroundSpan block = all(s, RoundedBackgroundSpan.class)[0];
        assertTrue(covered(s, block).contains("int x = 1;"));
        boolean highlighted = false;
        for (ForegroundColorSpan colour : all(s, ForegroundColorSpan.class)) {
            if (covered(s, colour).equals("int")) highlighted = true;
        }
        assertTrue("keyword not highlighted", highlighted);

        // Task list items, one done and one not.
        TaskListSpan[] tasks = all(s, TaskListSpan.class);
        assertEquals(2, tasks.length);
        assertTrue(tasks[0].isDone() != tasks[1].isDone());

        // Inline HTML reaches the app's HtmlPlugin: the search index tag becomes a tag span.
        assertEquals("3", all(s, TextTagSpan.class)[0].text);
    }

    @Test
    public void tableTextCopiesAsRows() {
        Spanned s = MarkdownConfig.getMarkdown().toMarkdown("Before\n\n| a | b |\n|---|---|\n| 1 | 2 |\n\nAfter");
        String plain = TableRowSpanKt.toPlainText(new SpannableString(s));
        assertTrue(plain, plain.startsWith("Before"));
        assertTrue(plain, plain.contains("\na | b\n1 | 2\n"));
        assertTrue(plain, plain.endsWith("After"));
        // Text between two tables is kept, in its place.
        Spanned two = MarkdownConfig.getMarkdown().toMarkdown("| a | b |\n|---|---|\n| 1 | 2 |\n\nBetween\n\n| c | d |\n|---|---|\n| 3 | 4 |");
        String both = TableRowSpanKt.toPlainText(new SpannableString(two));
        assertTrue(both, both.contains("1 | 2\n") && both.contains("\nc | d\n"));
        assertTrue(both, both.indexOf("1 | 2") < both.indexOf("Between") && both.indexOf("Between") < both.indexOf("c | d"));
        // Text without a table comes back as it is; null stays null.
        assertEquals("plain", TableRowSpanKt.toPlainText(new SpannableString("plain")));
        assertNull(TableRowSpanKt.toPlainText(null));
    }

    @Test
    public void codeLanguagesFallBackToJava() {
        Prism4j prism = MarkdownConfig.getParser();
        assertNotNull(prism.grammar("python"));
        assertNotNull(prism.grammar("json"));
        assertNull(prism.grammar("cobol"));
        // An unknown language is highlighted as java (SyntaxHighlightPlugin's fallback).
        Spanned s = MarkdownConfig.getMarkdown().toMarkdown("```cobol\nreturn null;\n```");
        boolean highlighted = false;
        for (ForegroundColorSpan colour : all(s, ForegroundColorSpan.class)) {
            if (covered(s, colour).equals("return")) highlighted = true;
        }
        assertTrue(highlighted);
    }

    @Test
    public void singleStarsAndUnderscoresStillEmphasise() {
        Spanned s = MarkdownConfig.getMarkdown().toMarkdown("a * b * c and _x_");
        // Stars with spaces around them are no emphasis; underscores keep their own processor.
        EmphasisSpan[] spans = all(s, EmphasisSpan.class);
        assertEquals(1, spans.length);
        assertEquals("x", covered(s, spans[0]));
        assertFalse(s.toString().contains("_"));
    }
}
