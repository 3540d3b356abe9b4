package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class e_2 implements SpanFactory {
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration nodeParser, @NonNull RenderProps nodeContext) {
        // If the value stored in nodeContext is null, intValue() throws.
        return new io.noties.markwon.core.spans.HeadingSpan(nodeParser.theme(), io.noties.markwon.core.CoreProps.HEADING_LEVEL.require(nodeContext).intValue());
    }
}
