/*
 * Connects a chat page to the subscription and purchase flows and keeps the page's in-review flag
 * matching the app settings. registerSubscribe must run first: it stores the fragment, sets the
 * flag once, and adds a settings listener that updates the flag again on the first settings change
 * and then removes itself. onAppear and onLeave each send an analytics event and then open the
 * subscription page with their own source tag. launchSubscribePage can restore a revoked message
 * before it opens the wallet purchase page.
 */
package app.chat.container;

import app.bridge.model.RevokeInfo;
import app.bridge.model.SendMessageParams;
import app.chat.bridge.ChatXFragment;
import app.page.PageContract;
import app.chat.event.PageRouteKt;
import app.chat.model.MessageSendRequest;
import app.config2.AppInReviewConfig;
import app.event2.Event;
import app.json.JsonCallback;
import log.Logger;
import app.util.ThreadUtilKt;
import app.util.seq.ServiceLocator;
import app.wallet.PurchaseParam;
import app.wallet.WalletApi;
import chat.message.ChatMessage;
import chat.message.MultimodalMessage;
import chat.message.TextMessage;
import android.content.Context;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import java.util.List;

@SourceDebugExtension({"SMAP\nChatSubscribeDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatSubscribeDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatSubscribeDelegate\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,129:1\n25#2:130\n25#2:132\n25#2:133\n25#2:134\n1#3:131\n*S KotlinDebug\n*F\n+ 1 ChatSubscribeDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatSubscribeDelegate\n*L\n46#1:130\n87#1:132\n121#1:133\n39#1:134\n*E\n"})
public final class ChatSubscribeDelegate implements PageContract.LaunchContract {

    // Set only by setFragment, which registerSubscribe calls; getFragment throws while this is
    // still unset.
    public ChatXFragment fragment;

    // 设置更新后刷新审核标记，并移除自身监听
    public static final class SubscribeCallback implements JsonCallback {

        /**
         * Holds this same callback once registerSubscribe fills it in, so the callback can later
         * remove itself from SettingApi.
         */
        public final Ref.ObjectRef<JsonCallback> listener;

        public final ChatSubscribeDelegate delegate;

        public SubscribeCallback(Ref.ObjectRef<JsonCallback> objectRef, ChatSubscribeDelegate chatSubscribeDelegate) {
            this.listener = objectRef;
            this.delegate = chatSubscribeDelegate;
        }

        /**
         * Runs on the main thread. It refreshes the flag and then unregisters the listener, so
         * only the first settings change after registration is handled.
         */
        public static final void finishSubscribe(Ref.ObjectRef objectRef, ChatSubscribeDelegate chatSubscribeDelegate) {
            Intrinsics.checkNotNullParameter(objectRef, "$listener");
            Intrinsics.checkNotNullParameter(chatSubscribeDelegate, "this$0");
            ChatSubscribeDelegate.access$refreshInReviewFlag(chatSubscribeDelegate);
            JsonCallback jsonCallback = (JsonCallback) objectRef.element;
            if (jsonCallback != null) {
                ServiceLocator.get(SettingApi.class).removeChangeListener(jsonCallback);
            }
        }

        @Override
        public void onJsonReceived(JSONObject json) {
            // The work is posted to the main handler because refreshInReviewFlag calls
            // MutableLiveData.setValue, which must be called on the main thread.
            ThreadUtilKt.getMainHandler().post(() -> finishSubscribe(listener, delegate));
        }
    }

    public static final void access$refreshInReviewFlag(ChatSubscribeDelegate chatSubscribeDelegate) {
        refreshInReviewFlag(chatSubscribeDelegate);
    }

    public static final String launchSubscribePage$lambda$0(RevokeInfo data) {
        return "launchSubscribePage, data: " + data;
    }

    // 根据审核配置中的 Android 列表刷新审核标记
    public static final void refreshInReviewFlag(ChatSubscribeDelegate chatSubscribeDelegate) {
        AppInReviewConfig appInReview = ServiceLocator.get(SettingApi.class).getAppSetting().getAppInReview();
        androidx.lifecycle.MutableLiveData<Boolean> inReviewFlag = chatSubscribeDelegate.getFragment().getViewModel().getInReviewFlag();
        List<String> androidList = appInReview != null ? appInReview.getAndroid() : null;
        // The flag becomes null when the config or its Android list is missing. Otherwise it is
        // true only if the list contains "41901"; for example ["41901"] gives true and [] gives
        // false.
        inReviewFlag.setValue(androidList != null ? Boolean.valueOf(androidList.contains("41901")) : null);
    }

    @NotNull
    public final ChatXFragment getFragment() {
        ChatXFragment chatXFragment = this.fragment;
        if (chatXFragment != null) {
            return chatXFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        return null;
    }

    @Override
    public void onAppear() {
        // The event is sent before the page opens and is tagged with the fragment's page name.
        new Event("subscribe_click", MapsKt.mapOf(TuplesKt.to("page_name", getFragment().getPageName()))).send();
        PageContract.LaunchContract.SubscribeViewDefaults.launchSubscribePage$default(this, (RevokeInfo) null, "home_subscribe", 1, (Object) null);
    }

    public final void setFragment(@NotNull ChatXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void launchSubscribePage(@Nullable RevokeInfo data, @Nullable String subscribeFrom) {
        // The lambda builds the log text only when the logger runs it.
        Logger.log$default(Logger.INSTANCE, "ChatSubscribeDelegate", null, () -> launchSubscribePage$lambda$0(data), 2, null);
        String type;

        // Without revoke info this is a plain subscription purchase, with no message to restore.
        if (data == null) {
            WalletApi walletApi = ServiceLocator.get(WalletApi.class);
            Context context = getFragment().getContext();
            // With no context there is nothing to open the purchase page from, so the method
            // returns quietly.
            if (context == null) {
                return;
            }
            // A null source is passed on as an empty string.
            String str = subscribeFrom == null ? "" : subscribeFrom;
            WalletApi.WalletApiDefaults.launchPurchasePageDefault(walletApi, context, new PurchaseParam(0, PurchaseParam.SubscribeType.SUBSCRIBE, str, null, 9, null), null, 4, null);
            return;
        } else {
            ChatMessage chatMessage;
            // The revoked message is rebuilt only when needRevoke is set; in every other case
            // chatMessage stays null.
            if (data.getNeedRevoke()) {
                SendMessageParams revokeMsg = data.getRevokeMsg();
                chatMessage = revokeMsg != null ? revokeMsg.buildContent() : null;
            } else {
                chatMessage = null;
            }
            // For an invalid chat id the message is sent through EventBus, falling back to a
            // default text message when nothing was rebuilt.
            if (!PageRouteKt.isValidId(getFragment().getViewModel().getChatIdValue())) {
                EventBus.getDefault().post(new MessageSendRequest.SendMessageArgs(chatMessage == null ? TextMessage.DEFAULT.create() : chatMessage, false, null, 4, null));
            } else {
                ChatXFragment chatXFragment = getFragment();
                // Only text and multimodal content is put back into the input box; other message
                // types leave the input unchanged.
                if (chatMessage instanceof TextMessage) {
                    chatXFragment.getViewModel().getInputText().setValue(((TextMessage)chatMessage).getContent());
                } else if (chatMessage instanceof MultimodalMessage) {
                    chatXFragment.getViewModel().getInputText().setValue(((MultimodalMessage)chatMessage).getContent());
                }
            }
            WalletApi walletApi = ServiceLocator.get(WalletApi.class);
            Context context = getFragment().getContext();
            // In the revoke path the message has already been restored or posted by this point,
            // even if the purchase page is then skipped.
            if (context == null) {
                return;
            }
            type = data.getType();
            // Type "plan" opens a subscription, and any other type, null included, opens an add-on
            // purchase. Both use the "insufficient_credit" source.
            PurchaseParam purchaseParam = new PurchaseParam(0, Intrinsics.areEqual(type, "plan") ? PurchaseParam.SubscribeType.SUBSCRIBE : PurchaseParam.SubscribeType.ADD_ON, "insufficient_credit", null, 9, null);
            WalletApi.WalletApiDefaults.launchPurchasePageDefault(walletApi, context, purchaseParam, null, 4, null);
        }
    }

    @Override
    public void registerSubscribe(@NotNull ChatXFragment fragment) {
        // The fragment must be stored first because refreshInReviewFlag reads its view model.
        setFragment(fragment);
        refreshInReviewFlag(this);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        SubscribeCallback subscribeCallback = new SubscribeCallback(objectRef, this);
        // The reference is filled before the listener is added, so finishSubscribe can always find
        // the listener it has to remove.
        objectRef.element = subscribeCallback;
        settingApi.addChangeListener(subscribeCallback);
    }

    @Override
    public void onLeave() {
        // Sends the upgrade-click event, then opens the subscription page with the
        // "credit_bar_upgrade" source.
        new Event("credit_bar_upgrade_click", MapsKt.mapOf(TuplesKt.to("page", "home_page"))).send();

        PageContract.LaunchContract.SubscribeViewDefaults.launchSubscribePage$default(this, (RevokeInfo) null, "credit_bar_upgrade", 1, (Object) null);
    }
}
