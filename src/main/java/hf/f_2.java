package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class f_2 implements SpanFactory {
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration nodeParser, @NonNull RenderProps nodeContext) {
        return new io.noties.markwon.core.spans.LinkSpan(nodeParser.theme(), io.noties.markwon.core.CoreProps.LINK_DESTINATION.require(nodeContext), nodeParser.linkResolver());
    }
}
