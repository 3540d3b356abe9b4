/*
 * Supplies a list of ChatModelInfo by parsing the string from getKey with the object returned by
 * GsonProvider.getInstance() and the type from ChatModelInfoListToken. The parse runs inside
 * ContextExtKt.runSafely, and a null outcome becomes an empty list.
 */
package app.bean;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;
import app.util.GsonProvider;

public final class ChatModelInfoListProvider implements ValueProvider<List<? extends ChatModelInfo>> {
    @NotNull
    public final Lazy lazyKey$delegate = kotlin.LazyKt.lazy(() -> lazyKey$lambda$0());

    public final String getKey() {
        return (String)this.lazyKey$delegate.getValue();
    }

    public static final String lazyKey$lambda$0() {
        return "";
    }

    public static final List getValue$lambda$2$lambda$1(ChatModelInfoListProvider this$0) {
        // Cast to a raw List with no per-element check; the token's type is what tells the parser
        // to build ChatModelInfo elements.
        return (List)GsonProvider.getInstance().fromJson(this$0.getKey(), (new ChatModelInfoListToken()).getType());
    }

    @Override
    @NotNull
    public List<ChatModelInfo> getValue() {
        ChatModelInfoListProvider provider = this;
        List parsed = (List)ContextExtKt.runSafely(() -> getValue$lambda$2$lambda$1(provider));
        List result = parsed;
        // Falls back to an empty list when parsing gives no result.
        if (parsed == null) {
            result = kotlin.collections.CollectionsKt.emptyList();
        }

        return result;
    }
}
