/*
 * Turns a bridge request for a new chat into a message send. When the request carries a chat id
 * that isValidId rejects, it builds a text message from the request's text and expert and posts it
 * on the default EventBus as a send request. It then either closes the enclosing dialog or starts
 * the main screen. It returns true only on that path, so callers can tell whether the request was
 * handled.
 */
package app.bridge.handler;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.bridge.model.OnNewChatCreateParams;
import app.chat.event.PageRouteKt;
import app.chat.model.MessageSendRequest;
import app.expert.ExpertItem;
import app.paging.BaseFragment;
import app.util.ActivityLauncher;

import chat.message.TextMessage;

import com.pelneren.yingshi.common.util.FragmentExtKt;

public class ChatCreateNavigator {
    /**
     * Returns false with no side effects when isValidId accepts the chat id; the send path below
     * runs only for ids it rejects.
     */
    public boolean handleNewChat(@NotNull BaseFragment fragment, @NotNull OnNewChatCreateParams data) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(data, "data");
        if (!PageRouteKt.isValidId(data.getChatIdValue())) {
            EventBus eventBus = EventBus.getDefault();
            String text = data.getTextValue();
            // A missing text becomes an empty string, so the message always carries non-null text.
            if (text == null) {
                text = "";
            }
            ExpertItem expertItem = data.getExpertItemValue();
            // The expert id is null when the request has no expert item.
            Long expertId = expertItem != null ? expertItem.getId() : null;
            TextMessage message = new TextMessage(text, null, null, expertId, 6, null);

            // Comparing against true with areEqual treats a null auto-send flag as false.
            boolean autoSend = Intrinsics.areEqual(data.getAutoSendValue(), true);
            ExpertItem expertItem2 = data.getExpertItemValue();
            eventBus.post(new MessageSendRequest.SendMessageArgs(message, autoSend, expertItem2));
            FragmentActivity activity = fragment.getActivity();
            // With a live activity the current screen stays and only a parent dialog, if the
            // fragment sits in one, is dismissed; otherwise the main screen is launched from the
            // fragment's context with an intent hook that does nothing, and requireContext throws
            // if the fragment is not attached.
            if (activity != null && ActivityLauncher.isActive(activity)) {
                Fragment parentFragment = fragment.getParentFragment();
                DialogFragment it = parentFragment instanceof DialogFragment ? (DialogFragment) parentFragment : null;
                if (it != null) {
                    FragmentExtKt.dismissDialogIfAdded(it);
                }
            } else {
                ActivityLauncher.launchMain(fragment.requireContext(), intent -> kotlin.Unit.INSTANCE);
            }
            return true;
        }
        return false;
    }
}
