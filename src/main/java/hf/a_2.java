package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class a_2 implements SpanFactory {
    /**
     * Builds a new object on each call; nodeContext is never read.
     */
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration nodeParser, @NonNull RenderProps nodeContext) {
        return new io.noties.markwon.core.spans.BlockQuoteSpan(nodeParser.theme());
    }
}
