/*
 * Makes the Markwon LinkSpan for each markdown link: its destination from props, its look from the
 * theme, and its clicks handed to the configuration's link resolver.
 */
package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkSpanFactory implements SpanFactory {
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration configuration, @NonNull RenderProps props) {
        // The destination is read from props at each call.
        return new io.noties.markwon.core.spans.LinkSpan(configuration.theme(), io.noties.markwon.core.CoreProps.LINK_DESTINATION.require(props), configuration.linkResolver());
    }
}
