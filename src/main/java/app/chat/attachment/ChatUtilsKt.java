/*
 * Small chat helpers: a config flag check, slash insertion at the chat input cursor, and the
 * add-to-chat analytics report, plus an adapter that lets a Kotlin function act as a LiveData
 * Observer. The functions are static and independent, and apart from the TAG constant they share
 * no state.
 */
package app.chat.attachment;

import android.text.Editable;

import androidx.lifecycle.Observer;

import app.chat.event.PageRouteKt;
import app.event2.Event;
import app.rc.GetConfigResp;
import app.rc.SetConfigResp;
import app.util.ValueFormats;

import com.pelneren.yingshi.business.chat.impl.ui.widget.ChatEditText;

import java.util.Map;

import kotlin.Function;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.CharsKt;

import kotlin.collections.MapsKt;

public final class ChatUtilsKt
{
    @NotNull
    public static final String TAG = "BrowserUseDiag";

    /**
     * Returns true only when both the receiver and config are non-null and the config's
     * beta-fully-enabled flag equals enabled; nothing else on the receiver is read.
     */
    public static final boolean matchesFlag(@Nullable final SetConfigResp $this$matchesFlag, @Nullable final GetConfigResp config, final boolean enabled) {
        return $this$matchesFlag != null && config != null && config.isBetaFullyEnabled() == enabled;
    }

    public static final void insertSlashAtCursor(@NotNull final ChatEditText $this$insertSlashAtCursor) {
        final Editable editable = $this$insertSlashAtCursor.getText();
        if (editable == null) {
            return;
        }
        // Inserts at the selection start, and any selected text is kept rather than replaced. For
        // example "hi|" becomes "hi /", and "hi |" also becomes "hi /".
        final int start = $this$insertSlashAtCursor.getSelectionStart();
        // A space goes before the slash only when the cursor is past the start and CharsKt.isWhitespace rejects
        // the preceding character. At position 0 a bare "/" is inserted.
        final String separator = (start > 0 && !CharsKt.isWhitespace(editable.charAt(start - 1))) ? " /" : "/";
        editable.insert(start, separator);
    }

    public static final void reportAddToChatClick(@Nullable final String chatId, @Nullable final String chatType, @Nullable final Long expertId, @NotNull final String attachmentType, @NotNull final Map<String, ? extends Object> extraParams) {
        // page is chat_page when chatId passes isValidId, otherwise expert_init_page when expertId
        // is positive (null counts as 0), otherwise home_page. For example, chatId null with
        // expertId 7 gives expert_init_page.
        final Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("chat_type", (chatType != null) ? chatType : ""), TuplesKt.to("attachment_type", attachmentType), TuplesKt.to("chat_id", (chatId != null) ? chatId : ""), TuplesKt.to("page", PageRouteKt.isValidId(chatId) ? "chat_page" : ((ValueFormats.orDefaultLong(expertId, 0L) > 0L) ? "expert_init_page" : "home_page")));
        // extraParams can override any of the four base keys, and expert_id is put afterwards, so
        // it overrides an expert_id supplied in extraParams.
        map.putAll(extraParams);
        if (expertId != null) {
            map.put("expert_id", expertId.toString());
        }
        new Event("add_to_chat_click", map).send();
    }

    // Applies the default arguments selected by the mask bits.
    public static void reportAddToChatClickDefaults(String chatId, String chatType, Long expertId, String attachmentType, Map map, int mask, Object unused) {
        // Bit 1 replaces chatId with null and bit 0x10 replaces the extra params with an empty
        // map; chatType, expertId and attachmentType always pass through unchanged.
        reportAddToChatClick(((mask & 1) != 0) ? null : chatId, chatType, expertId, attachmentType, ((mask & 0x10) != 0) ? MapsKt.emptyMap() : map);
    }

    // Adapts a Kotlin function to a LiveData observer.
    public static final class FunctionObserver implements Observer, FunctionAdapter
    {
        public final Function1 function;

        public FunctionObserver(@NotNull final Function1 function) {
            this.function = function;
        }

        @NotNull
        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(final Object t) {
            this.function.invoke(t);
        }

        /**
         * Two observers are equal when the other object is an Observer and a FunctionAdapter
         * wrapping an equal function. A second wrapper around the same function therefore matches,
         * which lets it remove the first; hashCode agrees by hashing the same delegate.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (o instanceof Observer && o instanceof FunctionAdapter) {
                FunctionAdapter functionAdapter = (FunctionAdapter)o;
                return Intrinsics.areEqual(getFunctionDelegate(), functionAdapter.getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
}
