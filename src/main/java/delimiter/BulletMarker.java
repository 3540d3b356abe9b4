package delimiter;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

/**
 * Emphasis delimiter processor for one marker character. app.markdown.MarkdownConfig registers it
 * for '*' in place of commonmark's AsteriskDelimiterProcessor, which it excludes from the inline
 * parser (two processors for one character would clash).
 */
public final class BulletMarker extends EmphasisDelimiterProcessor {
    public BulletMarker(char marker) {
        super(marker);
    }
}
