/*
 * Turns each markdown heading into a Markwon HeadingSpan, styled by the configuration's theme at
 * the heading level held in props.
 */
package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeadingSpanFactory implements SpanFactory {
    /**
     * Each call builds a new span, so no two headings share one.
     */
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration configuration, @NonNull RenderProps props) {
        // If the value stored in props is null, intValue() throws.
        return new io.noties.markwon.core.spans.HeadingSpan(configuration.theme(), io.noties.markwon.core.CoreProps.HEADING_LEVEL.require(props).intValue());
    }
}
