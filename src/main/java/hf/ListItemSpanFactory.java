package hf;

import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.spans.OrderedListItemSpan;

public class ListItemSpanFactory implements SpanFactory {
    @Override
    @Nullable
    public Object getSpans(@NonNull io.noties.markwon.MarkwonConfiguration configuration, @NonNull RenderProps props) {
        // Bullet items carry their nesting level, ordered items get their number as prefix.
        if (io.noties.markwon.core.CoreProps.ListItemType.BULLET == io.noties.markwon.core.CoreProps.LIST_ITEM_TYPE.require(props)) {
            return new io.noties.markwon.core.spans.BulletListItemSpan(configuration.theme(), io.noties.markwon.core.CoreProps.BULLET_LIST_ITEM_LEVEL.require(props).intValue());
        }
        // Any kind other than BULLET, even a missing one, lands here; number 3 gives "3." plus a
        // non-breaking space.
        return new OrderedListItemSpan(configuration.theme(), String.valueOf(io.noties.markwon.core.CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)) + ".\u00a0");
    }
}
