/*
 * Renders inline HTML nodes for Markwon by passing each HtmlInline node to a list of handlers. The
 * Companion supplies helpers on a MarkwonVisitor: some append text to its builder and span exactly
 * the appended range, one applies a span from a recorded start to the current end, and two read a
 * tag and its attributes from a node's literal. HtmlPlugin registers this visitor for HtmlInline
 * nodes.
 */
package app.markdown2;

import app.ui.span.ClickListenerSpan;
import app.ui.span.FixedHeightSpan;
import app.ui.span.FixedWidthSpan;

import androidx.annotation.Px;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.commonmark.node.HtmlInline;
import org.jetbrains.annotations.NotNull;

import search.index.SearchIndexPlugin;

@SourceDebugExtension("SMAP\nCustomHtmlVisitor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomHtmlVisitor.kt\ncom/pelneren/yingshi/common/ui/markdown/code/CustomHtmlVisitor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,126:1\n1863#2,2:127\n*S KotlinDebug\n*F\n+ 1 CustomHtmlVisitor.kt\ncom/pelneren/yingshi/common/ui/markdown/code/CustomHtmlVisitor\n*L\n29#1:127,2\n*E\n")
public final class CustomHtmlVisitor implements MarkwonVisitor.NodeVisitor<HtmlInline> {
    @NotNull
    public static final String SEARCH_INDEX_TAG = "searchIndex";
    @NotNull
    public static final String INDEX_ATTRIBUTE = "index";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Holds a single SearchIndexPlugin; if more handlers are added, list order decides which one
     * is asked first.
     */
    @NotNull
    public final List<SearchIndexPlugin> handlers = CollectionsKt.listOf(new SearchIndexPlugin());

    /**
     * Throws if either argument is null; when no handler accepts the node, nothing is appended for
     * it.
     */
    @Override
    public void visit(@NotNull MarkwonVisitor visitor, @NotNull HtmlInline node) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        Intrinsics.checkNotNullParameter(node, "node");
        // The first handler that accepts the node renders it.
        for (SearchIndexPlugin searchIndexPlugin : this.handlers) {
            if (searchIndexPlugin.accepts(node)) {
                searchIndexPlugin.render(visitor, node);
                return;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Calls ensureNewLine before recording the start, so the text begins on its own line, then
         * spans only the appended text with a FixedHeightSpan of the given pixel height. For
         * example, with builder length 10 after the newline and text abc, the span covers 10 to
         * 13.
         */
        @NotNull
        public final MarkwonVisitor appendImage(@NotNull MarkwonVisitor visitor, @Px int height, @NotNull String text) {
            Intrinsics.checkNotNullParameter(visitor, "<this>");
            Intrinsics.checkNotNullParameter(text, "text");
            visitor.ensureNewLine();
            int length = visitor.length();
            visitor.builder().append((CharSequence) text);
            SpannableBuilder.setSpans(visitor.builder(), new FixedHeightSpan(height), length, text.length() + length);
            return visitor;
        }

        /**
         * Works like appendImage but skips ensureNewLine, so the text continues the current line,
         * and it uses a FixedWidthSpan of the given pixel width.
         */
        @NotNull
        public final MarkwonVisitor appendStyledText(@NotNull MarkwonVisitor visitor, @Px int width, @NotNull String text) {
            Intrinsics.checkNotNullParameter(visitor, "<this>");
            Intrinsics.checkNotNullParameter(text, "text");
            int length = visitor.length();
            visitor.builder().append((CharSequence) text);
            SpannableBuilder.setSpans(visitor.builder(), new FixedWidthSpan(width), length, text.length() + length);
            return visitor;
        }

        /**
         * Appends nothing itself; the span runs from start to the current length, so the caller
         * records visitor.length() before appending the text to be covered.
         */
        @NotNull
        public final MarkwonVisitor applySpan(@NotNull MarkwonVisitor visitor, @NotNull ClickListenerSpan<?> span, int start) {
            Intrinsics.checkNotNullParameter(visitor, "<this>");
            Intrinsics.checkNotNullParameter(span, "span");
            SpannableBuilder.setSpans(visitor.builder(), span, start, visitor.length());
            return visitor;
        }

        /**
         * Accepts any span object and covers just the appended text, starting at the length read
         * before appending.
         */
        @NotNull
        public final MarkwonVisitor appendSpannedText(@NotNull MarkwonVisitor visitor, @NotNull Object span, @NotNull String text) {
            Intrinsics.checkNotNullParameter(visitor, "<this>");
            Intrinsics.checkNotNullParameter(span, "span");
            Intrinsics.checkNotNullParameter(text, "text");
            int length = visitor.length();
            visitor.builder().append((CharSequence) text);
            SpannableBuilder.setSpans(visitor.builder(), span, length, text.length() + length);
            return visitor;
        }

        /** Returns the value of {@code attr} in a self-closing {@code tagName} tag, or an empty string. */
        @NotNull
        public final String extractAttribute(@NotNull String tagName, @NotNull HtmlInline node, @NotNull String attr) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            Intrinsics.checkNotNullParameter(node, "node");
            Intrinsics.checkNotNullParameter(attr, "attr");
            // The attribute must follow whitespace inside the tag, and the tag must end in />;
            // quotes are optional. For example, tagName searchIndex, attr index and the literal
            // <searchIndex index="3"/> give group 1 = 3.
            Regex regex = new Regex("<" + tagName + "[^<>]*?\\s" + attr + "=['\"]?(.*?)['\"]?(\\s.*?)?/>");
            String literal = node.getLiteral();
            MatchResult match = regex.find(literal, 0);
            // With no match, for instance when the tag closes with > instead of />, control falls
            // through to the empty string.
            if (match != null) {
                MatchGroupCollection groups = match.getGroups();
                if (groups != null) {
                    MatchGroup matchGroup = groups.get(1);
                    if (matchGroup != null) {
                        String value = matchGroup.getValue();
                        if (value != null) {
                            return value;
                        }
                    }
                }
            }
            return "";
        }

        /**
         * Both checks are case-sensitive because ignoreCase is false; for <searchIndex index="3"/>
         * with tagName searchIndex, both pass.
         */
        public final boolean isSelfClosingTag(@NotNull String tagName, @NotNull HtmlInline node) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            Intrinsics.checkNotNullParameter(node, "node");
            String literal = node.getLiteral();
            // A node with a null literal throws here instead of returning false.
            Intrinsics.checkNotNull(literal);
            return StringsKt.startsWith(literal, "<" + tagName, false) && StringsKt.endsWith(literal, "/>", false);
        }

        public Companion() {
        }
    }
}
