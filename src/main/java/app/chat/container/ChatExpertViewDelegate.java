/*
 * Drives the expert header of the chat screen. It supplies a RecyclerAdapter of expert starter
 * prompts, turns skill results into outgoing chat messages, copies the view model's expert id into
 * the fragment's request params, and opens a preview page for the selected expert. showItem must
 * run first, because it stores the ChatXFragment that the other paths read, and they throw an
 * uninitialized-property exception without it. Starter taps go from ExpertStarterAdapter through
 * onExpertStarterClicked into the input box, while expert id changes go through FunctionObserver
 * into onExpertIdChanged.
 */
package app.chat.container;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bridge.model.SendMessageParams;
import app.bridge.params2.DeleteChatParams;
import app.chat.ExpertStarterAdapter;
import app.chat.bridge.ChatXFragment;
import app.chat.model.MessageSendRequest;
import app.expert.ExpertItem;

import chat.message.ChatMessage;
import chat.message.TextMessage;
import chat.message.TimedMessage;
import chat.databinding.ChatxFragmentBinding;
import chat.repository.ChatRepository;

import kotlin.Function;
import kotlin.Unit;

import com.pelneren.yingshi.common.util.FragmentExtKt;

import org.greenrobot.eventbus.EventBus;

import adapter.RecyclerAdapter;

import app.page.PageContract;

import network.NetworkManager;

/**
 * Header delegate for experts: starter list, selected expert id and expert preview.
 */
@SourceDebugExtension("SMAP\nChatExpertViewDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatExpertViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatExpertViewDelegate\n+ 2 MultiTypeAdapter.kt\ncom/drakeet/multitype/MultiTypeAdapter\n*L\n1#1,80:1\n76#2:81\n64#2,2:82\n77#2:84\n*S KotlinDebug\n*F\n+ 1 ChatExpertViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatExpertViewDelegate\n*L\n26#1:81\n26#1:82,2\n26#1:84\n*E\n")
public final class ChatExpertViewDelegate implements PageContract.HeaderContract {

    @NonNull
    public final RecyclerAdapter adapter;

    /**
     * Set by showItem and null until then; each reader throws instead of going on while it is
     * still null.
     */
    public ChatXFragment fragment;

    public ChatExpertViewDelegate() {
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter();
        // With stable ids, the RecyclerView can keep item views matched to their items across
        // updates, so starter items must report consistent ids.
        recyclerAdapter.setHasStableIds(true);
        ChatExpertViewDelegate delegate = this;
        // The binder's click callback captures this delegate and sends every tapped starter to
        // onExpertStarterClicked.
        recyclerAdapter.register(ExpertStarterAdapter.ExpertStarterItem.class, new ExpertStarterAdapter(item -> onExpertStarterClicked(delegate, item)));
        this.adapter = recyclerAdapter;
    }


    @Override
    @NonNull
    public RecyclerAdapter getDialogHost() {
        return this.adapter;
    }

    /**
     * Sends one message per call. It uses the revoke message's built content when both exist, and
     * a new default text message otherwise; only built TimedMessage content gets the expert id as
     * its timestamp. When isDeleteChat is set, the chat is deleted 500 ms later through the
     * fragment's view, and if that view is already gone nothing is deleted.
     */
    @Override
    public void setSkillData(@NonNull final DeleteChatParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        EventBus eventBus = EventBus.getDefault();
        SendMessageParams revokeMsg = params.getRevokeMsg();
        ChatMessage lastMessage;
        if (revokeMsg != null && (lastMessage = revokeMsg.buildContent()) != null) {
            if (lastMessage instanceof TimedMessage) {
                ((TimedMessage) lastMessage).setTimeStamp(params.getExpertId());
            }
        } else {
            lastMessage = TextMessage.DEFAULT.create();
        }
        eventBus.post(new MessageSendRequest.SendMessageArgs(lastMessage, false, null, 6, null));
        if (params.isDeleteChat()) {
            ChatXFragment fragment = this.fragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                fragment = null;
            }
            View view = fragment.getView();
            if (view != null) {
                view.postDelayed(() -> deleteChat(params), 500L);
            }
        }
    }

    /**
     * Opens the expert preview as a side effect. With a selected expert of id 7, it opens the base
     * URL plus "/experts?preview_expert_id=7" and returns true; with no selected expert it opens
     * nothing and returns false.
     */
    @Override
    public boolean isVisible() {
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            fragment = null;
        }
        ExpertItem expertItem = (ExpertItem) fragment.getViewModel().getSelectedExpert().getValue();
        if (expertItem != null) {
            ChatXFragment chatXFragment = this.fragment;
            if (chatXFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                chatXFragment = null;
            }
            chatXFragment.openUrl(NetworkManager.INSTANCE.getBaseUrl() + "/experts?preview_expert_id=" + expertItem.getId(), "");
            return true;
        }
        return false;
    }

    /**
     * Binds the delegate to the fragment and observes the expert id with that fragment as
     * lifecycle owner, so updates stop when the fragment's lifecycle ends.
     */
    @Override
    public void showItem(@NonNull final ChatXFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        this.fragment = fragment;
        fragment.getViewModel().getExpertId().observe(fragment, new FunctionObserver((Function1<Long, Unit>) l -> onExpertIdChanged(fragment, l)));
    }

    /**
     * Does nothing when the fragment is not active. Otherwise it copies the starter text into the
     * input field and sets input state 0; a missing binding or input view skips both steps.
     */
    public static final Unit onExpertStarterClicked(ChatExpertViewDelegate this$0, ExpertStarterAdapter.ExpertStarterItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ChatXFragment fragment = this$0.fragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            fragment = null;
        }
        if (!FragmentExtKt.isFragmentActive(fragment)) {
            return Unit.INSTANCE;
        }
        ChatXFragment fragment2 = this$0.fragment;
        if (fragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            fragment2 = null;
        }
        ChatxFragmentBinding viewBinding = fragment2.getViewBinding();
        if (viewBinding != null) {
            TextView textView = viewBinding.inputEditText;
            if (textView != null) {
                textView.setText(it.getText());
                ChatXFragment fragment3 = this$0.fragment;
                if (fragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    fragment3 = null;
                }
                fragment3.setInputState(0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs from the delayed runnable in setSkillData; a chat id of 123 reaches the repository as
     * "123".
     */
    public static final void deleteChat(DeleteChatParams params) {
        Intrinsics.checkNotNullParameter(params, "$params");
        ChatRepository.INSTANCE.deleteChat(String.valueOf(params.getChatId()));
    }

    /**
     * An id of 42 stores "42" under "expert_id", while null, 0 or a negative id removes the key;
     * pushChatConfig is called after every change, removals included.
     */
    public static final Unit onExpertIdChanged(ChatXFragment this_registerExpert, Long l) {
        Intrinsics.checkNotNullParameter(this_registerExpert, "$this_registerExpert");
        if (l != null && l.longValue() > 0L) {
            this_registerExpert.getParams().put("expert_id", l.toString());
        } else {
            this_registerExpert.getParams().remove("expert_id");
        }
        this_registerExpert.pushChatConfig();
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Function1 to a LiveData Observer by passing each emitted value straight to the
     * function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NonNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Two adapters are equal when their wrapped functions are equal, and hashCode uses the
         * same function so the two stay consistent.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
