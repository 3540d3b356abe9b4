/*
 * Returns a new Markwon EmphasisSpan on each call, ignoring configuration and props, so each
 * emphasized range gets its own span.
 */
package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmphasisSpanFactory implements SpanFactory {
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration configuration, @NonNull RenderProps props) {
        return new io.noties.markwon.core.spans.EmphasisSpan();
    }
}
