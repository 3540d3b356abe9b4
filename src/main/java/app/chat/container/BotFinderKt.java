/*
 * Finds the bot, in a list of bots, whose chat ids include a given id, or returns null when no bot
 * has it. MaxClawViewDelegate.onPlay uses it to pick the bot for the open chat.
 */
package app.chat.container;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.bot.Bot;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nChatMaxClawViewDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatMaxClawViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatMaxClawViewDelegateKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,180:1\n295#2,2:181\n*S KotlinDebug\n*F\n+ 1 ChatMaxClawViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatMaxClawViewDelegateKt\n*L\n180#1:181,2\n*E\n"})
public final class BotFinderKt {
    // Walks the list in order and returns at the first match, so if two bots list the same id the
    // earlier one wins. Bots with null chat ids are skipped, and an empty list gives null.
    // Example: with chat ids [1, 2] and [2, 3], looking up id 2 returns the first bot.
    @Nullable
    public static final Bot findBotContainingId(@NonNull List<Bot> list, long id) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                List<Long> chatIdsValue = ((Bot) next).getChatIds();
                if (chatIdsValue != null) {
                    if (chatIdsValue != null && chatIdsValue.contains(id)) {
                        return (Bot) next;
                    }
                } else {
                    continue;
                }
            } else {
                return null;
            }
        }
    }
}
