/*
 * Reads the current values held by ClawbotRepository.INSTANCE's LiveData to answer chat id
 * questions, and adapts a Kotlin one-argument function into a LiveData Observer. The lookups read
 * a snapshot with getValue() and register no observer, so they see whatever was last set and
 * report null or false until a value exists.
 */
package app.dradavia.repository;

import androidx.lifecycle.Observer;
import app.bot.Bot;
import java.util.List;
import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用量相关的聊天 id 查表。
 */
public final class UsageLookup {

    /**
     * 取当前 Bot 的 chatIds 列表最后一项；没有 Bot 或列表时返回 null。
     */
    @Nullable
    public static Long earliestReset() {
        Bot bot = ClawbotRepository.INSTANCE.getBotLiveData().getValue();
        List<Long> ids = bot != null ? bot.getChatIds() : null;
        // lastOrNull yields null for an empty list, so a missing bot, a missing list and an empty
        // list all give null.
        return ids != null ? CollectionsKt.lastOrNull(ids) : null;
    }

    /** 是否在 Hermes 聊天 id 列表中。 */
    public static boolean isInPrimaryList(@Nullable Long chatId) {
        if (chatId == null) return false;
        List<Long> list = ClawbotRepository.INSTANCE.getHermesChatIds().getValue();
        // A null list, meaning no value has been set yet, counts as not present; contains compares
        // the boxed Long ids by value.
        return list == null ? false : list.contains(chatId);

    }

    /** 是否在 MaxClaw 聊天 id 列表中。 */
    public static boolean isInSecondaryList(@Nullable Long chatId) {
        if (chatId == null) return false;
        List<Long> list = ClawbotRepository.INSTANCE.getMaxClawChatIds().getValue();
        return list == null ? false : list.contains(chatId);

    }

    /** 把 Function1 适配为 Observer。 */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        @NotNull
        public final Function1 function;

        public FunctionObserver(@NotNull Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object t) {
            this.function.invoke(t);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                return false;
            // Any object that is both an Observer and a FunctionAdapter can match, so two wrappers
            // around the same function compare equal; hashCode uses the same delegate so the two
            // stay consistent.
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
}
