package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockQuoteSpanFactory implements SpanFactory {
    /**
     * Builds a new object on each call; props is never read.
     */
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration configuration, @NonNull RenderProps props) {
        return new io.noties.markwon.core.spans.BlockQuoteSpan(configuration.theme());
    }
}
