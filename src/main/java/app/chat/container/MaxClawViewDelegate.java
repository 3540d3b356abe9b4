/*
 * Runs the chat screen's claw entry: a one-time guide tip next to the entry icon, a bot selector
 * popup, a script call that shows the current bot's config, a user-guide link, and the banner
 * close date. onTrack must be called first, because it stores the fragment that every other method
 * reads, and reading it earlier throws. onTrack also schedules the tip and watches the home
 * session list, pushing the chat config whenever that list changes. Results go out through
 * EventBus posts, analytics events, the router and the page's script bridge. ChatRepository holds
 * the shared tip-shown flag and the banner date.
 */
package app.chat.container;

import app.chat.event.PageRouteKt;

import app.keyboard.LoginAwareContext;

import app.page.PageContract;

import chat.databinding.ChatxFragmentBinding;

import chat.repository.ChatRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;

import bridge.BridgeManager;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import app.chat.bridge.ChatXFragment;

import java.util.Iterator;
import java.util.List;

import app.wallet.WalletApi;

import app.guide.GuideParams;
import app.guide.GuidePopupWindow;
import app.guide.PopupLocation;

import wallet.AccountInfo;
import wallet.PlanUtilsKt;

import home.api.HomeApi;
import home.api.HomeApiKt;

import app.action.OptionalAction;
import app.action.ClawBarHideAction;

import kotlin.text.StringsKt;

import app.util.seq.ServiceLocator;

import kotlin.Unit;
import kotlin.TuplesKt;

import app.event2.Event;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.util.DisplayUtil;
import app.util.LiveDataExtKt;
import app.util.ValueFormats;

import org.greenrobot.eventbus.EventBus;

import app.router.Router;

import app.bot.Bot;

import app.config2.MaxClawConfig;

import app.analytics.DateFormatKt;

import chat.popup.ClawSelectorPopupKt;

@SourceDebugExtension({"SMAP\nChatMaxClawViewDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatMaxClawViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatMaxClawViewDelegate\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 3 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,180:1\n25#2:181\n25#2:182\n25#2:183\n25#2:184\n25#2:201\n25#2:202\n25#2:206\n54#3,16:185\n1755#4,3:203\n*S KotlinDebug\n*F\n+ 1 ChatMaxClawViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatMaxClawViewDelegate\n*L\n53#1:181\n117#1:182\n119#1:183\n131#1:184\n154#1:201\n87#1:202\n166#1:206\n129#1:185,16\n87#1:203,3\n*E\n"})
public final class MaxClawViewDelegate implements PageContract.PlayerContract {
    // Set by onTrack. Every method that reads it throws while it is still unset.
    public ChatXFragment fragment;

    // Runs three seconds after scheduleBubble and looks only at the first bot in the session list
    // that has any chat ids; if no bot has any, nothing happens. The tip is shown only when the
    // view model's chat id fails isValidId, the fragment is active, and the entry icon's screen x
    // is below 100 dp, with 0 as the fallback position. Example: an icon at x = 40 dp passes, and
    // the tip then waits until the fragment is resumed.
    public static final void showBubbleIfVisible(final ChatXFragment chatXFragment, final MaxClawViewDelegate this$0) {
        Intrinsics.checkNotNullParameter(chatXFragment, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<Bot> value = ((HomeApi) ServiceLocator.get(HomeApi.class)).getSessionList().getValue();
        if (value != null) {
            Iterator<Bot> it = value.iterator();
            while (it.hasNext()) {
                List<Long> chatIdsValue = it.next().getChatIdsValue();
                if (!(chatIdsValue == null || chatIdsValue.isEmpty())) {
                    if (!PageRouteKt.isValidId(chatXFragment.getViewModel().getChatId()) && FragmentExtKt.isFragmentActive(chatXFragment)) {
                        ChatxFragmentBinding binding = chatXFragment.getBinding();
                        ImageView imageView = null;
                        Integer num = null;
                        if (!(binding == null || (imageView = binding.maxClawEntryIcon) == null)) {
                            num = ViewExtKt.getScreenX(imageView);
                        }
                        if (ValueFormats.orDefaultInt(num, 0, 1, null) < DisplayUtil.dpToPx(100.0F)) {
                            FragmentExtKt.runWhenResumed(chatXFragment, () -> showBubbleAction(this$0, chatXFragment));
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    // Wraps tryShowEntryTip as a Unit-returning function so runWhenResumed can run it.
    public static final Unit showBubbleAction(MaxClawViewDelegate this$0, ChatXFragment $this_with) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        tryShowEntryTip(this$0, $this_with);
        return Unit.INSTANCE;
    }

    // Returns false only when the tip was already shown. The shown flag is set before the activity
    // check, so a tip skipped because the fragment was inactive still counts as shown and is not
    // tried again. The popup is placed to the right of the entry icon and shows the entry label;
    // its anchor is null when the binding is gone.
    public static final boolean tryShowEntryTip(final MaxClawViewDelegate this$0, ChatXFragment chatXFragment) {
        if (ChatRepository.INSTANCE.getHasShownClawPopup()) {
            return false;
        }
        ImageView anchor = null;
        ChatRepository.INSTANCE.setHasShownClawPopup(true);
        ChatXFragment attachedFragment = this$0.fragment;
        if (attachedFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            attachedFragment = null;
        }
        if (!FragmentExtKt.isFragmentActive(attachedFragment)) {
            return true;
        }
        GuidePopupWindow guidePopupWindow = new GuidePopupWindow();
        ChatxFragmentBinding binding = chatXFragment.getBinding();
        if (binding != null) {
            anchor = binding.maxClawEntryIcon;
        }
        guidePopupWindow.show(anchor, new GuideParams(ContextExtKt.getStringWithArgs(R.string.sidebar_maxclaw_entry_label), 0, 0, 0, 0, 0, 0, 0, 0, false, PopupLocation.RIGHT, null, false, null, null, null, null, null, null, 0L, null, 2096126, null));
        return true;
    }

    // Run by the selector popup from setVisible. For the claw bar it tracks a click event with the
    // plan type, which is empty when no balance is loaded, then posts an empty OptionalAction;
    // otherwise it posts a hide action.
    public static final Unit reportBarClick(boolean isMaxClaw) {
        if (isMaxClaw) {
            AccountInfo accountInfo = (AccountInfo) ((WalletApi) ServiceLocator.get(WalletApi.class)).getBalanceLiveData().getValue();
            String planType = accountInfo != null ? PlanUtilsKt.planTypeName(accountInfo) : null;
            new Event("maxclaw_bar_click", MapsKt.mapOf(TuplesKt.to("page", "home_page"), TuplesKt.to("position", "home_page"), TuplesKt.to("plan_type", planType == null ? "" : planType))).track();
            EventBus.getDefault().post(new OptionalAction(null, 1, null));
        } else {
            EventBus.getDefault().post(new ClawBarHideAction());
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    // Broadcasts the picked bot as an OptionalAction.
    public static final Unit onBotSelected(Bot bot) {
        Intrinsics.checkNotNullParameter(bot, "bot");
        EventBus.getDefault().post(new OptionalAction(bot));
        return Unit.INSTANCE;
    }

    // The holder keeps the last list seen, and the config is pushed only when the new list is not
    // equal to it. A change from null to a list counts as a change; null followed by null does
    // not.
    public static final Unit onBotListChanged(Ref.ObjectRef oldBotListVal, ChatXFragment chatXFragment, List botList) {
        Intrinsics.checkNotNullParameter(oldBotListVal, "$oldBotListVal");
        Intrinsics.checkNotNullParameter(chatXFragment, "$this_registerMaxClaw");
        if (!Intrinsics.areEqual(botList, (List) oldBotListVal.element)) {
            chatXFragment.pushChatConfig();
        }
        oldBotListVal.element = botList;
        return Unit.INSTANCE;
    }

    // Sends the bot of the open chat to the page's showClawConfig script. The chat id is parsed as
    // a number, and nothing is sent if it is not numeric. If no session list is loaded, or no bot
    // holds the id, the script gets null. Nothing happens without a bridge manager.
    @Override
    public void onPlay() {
        ChatXFragment chatXFragment = this.fragment;
        Bot bot = null;
        ChatXFragment chatXFragment2 = null;
        if (chatXFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            chatXFragment = null;
        }
        BridgeManager bridgeManager = chatXFragment.getBridgeManager();
        if (bridgeManager != null) {
            List<Bot> value = ((HomeApi) ServiceLocator.get(HomeApi.class)).getSessionList().getValue();
            if (value != null) {
                ChatXFragment chatXFragment3 = this.fragment;
                if (chatXFragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                } else {
                    chatXFragment2 = chatXFragment3;
                }
                Long longOrNull = StringsKt.toLongOrNull(chatXFragment2.getViewModel().getChatId());
                if (longOrNull == null) {
                    return;
                }
                bot = BotFinderKt.findBotContainingId(value, longOrNull.longValue());
            }
            bridgeManager.callJsWithCallBack("showClawConfig", bot, new CallJsCallback());
        }
    }

    // Opens the configured user-guide page through the router, using a web schema link with the
    // guide URL appended as is. Nothing happens when the fragment is inactive or no config or URL
    // is set.
    @Override
    public void onPause() {
        ChatXFragment chatXFragment = this.fragment;
        Fragment fragment = null;
        if (chatXFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            chatXFragment = null;
        }
        if (FragmentExtKt.isFragmentActive(chatXFragment)) {
            MaxClawConfig maxClawConfig = ((SettingApi) ServiceLocator.get(SettingApi.class)).getChatSetting().getMaxClawConfig();
            if (maxClawConfig != null) {
                String userGuideUrlValue = maxClawConfig.getUserGuideUrlValue();
                if (userGuideUrlValue != null) {
                    Router router = (Router) ServiceLocator.get(Router.class);
                    Fragment fragment2 = this.fragment;
                    if (fragment2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    } else {
                        fragment = fragment2;
                    }
                    router.openSchema(fragment.getContext(), "yingshi://web?url=" + userGuideUrlValue);
                }
            }
        }
    }

    // Stores today as the banner close date: the formatted date text, parsed as a number. If that
    // text is not numeric, nothing is stored. Re-emitting the banner state makes its observers run
    // again.
    @Override
    public void onEnd() {
        Long todayLong = StringsKt.toLongOrNull(DateFormatKt.formatDateOrEmpty(System.currentTimeMillis()));
        if (todayLong != null) {
            ChatRepository.INSTANCE.setClawBannerCloseDate(todayLong.longValue());
            ChatXFragment chatXFragment = this.fragment;
            if (chatXFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                chatXFragment = null;
            }
            LiveDataExtKt.reemitValue(chatXFragment.getViewModel().getMaxClawBannerState());
        }
    }

    // Does nothing once the tip has been shown, or when the fragment has no view. The delayed task
    // holds on to the fragment and this delegate until it runs.
    public final void scheduleBubble() {
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            fragment = null;
        }
        if (ChatRepository.INSTANCE.getHasShownClawPopup()) {
            return;
        }
        View view = fragment.getView();
        if (view != null) {
            final ChatXFragment target = fragment;
            final MaxClawViewDelegate delegate = this;
            view.postDelayed(() -> showBubbleIfVisible(target, delegate), 3000L);
        }
    }

    // Stores the fragment first, because scheduleBubble reads it, and then subscribes for the
    // fragment's lifecycle. The holder is seeded with the current list before observing, so the
    // value LiveData delivers on first activation compares equal and triggers no push.
    @Override
    public void onTrack(@NonNull final ChatXFragment chatXFragment) {
        Intrinsics.checkNotNullParameter(chatXFragment, "<this>");
        this.fragment = chatXFragment;
        scheduleBubble();
        LiveData<List<Bot>> sessionListLive = ((HomeApi) ServiceLocator.get(HomeApi.class)).getSessionList();
        final Ref.ObjectRef oldBotListVal = new Ref.ObjectRef();
        oldBotListVal.element = sessionListLive.getValue();
        Function1<List, Unit> onListChanged = list -> onBotListChanged(oldBotListVal, chatXFragment, list);
        sessionListLive.observe(chatXFragment, new BotListObserver(onListChanged));
    }

    // Posts an empty OptionalAction unless the fragment is inactive.
    @Override
    public void release() {
        ChatXFragment chatXFragment = this.fragment;
        if (chatXFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            chatXFragment = null;
        }
        if (!FragmentExtKt.isFragmentInactive(chatXFragment)) {
            EventBus.getDefault().post(new OptionalAction(null, 1, null));
        }
    }

    // Does nothing when the fragment is inactive. When logged out, it hands off to the login flow
    // with a no-op follow-up. When logged in, it opens the selector at the anchor, listing private
    // sessions for maxClaw and group sessions otherwise (an empty list when those are null), with
    // the matching add-new label. The boolean passed along is whether the session count, 0 when
    // unloaded, is below getPageType(); for example, 3 sessions against 5 gives true.
    @Override
    public void setVisible(@NonNull View view, final boolean maxClaw) {
        List list;
        Intrinsics.checkNotNullParameter(view, "anchor");
        ChatXFragment chatXFragment = this.fragment;
        if (chatXFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            chatXFragment = null;
        }
        if (!FragmentExtKt.isFragmentInactive(chatXFragment)) {
            ChatXFragment chatXFragment2 = this.fragment;
            if (chatXFragment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                chatXFragment2 = null;
            }
            if (Intrinsics.areEqual(chatXFragment2.getViewModel().getLoginState().getValue(), (Object) true)) {
                if (maxClaw) {
                    list = HomeApiKt.getPrivateSessions();
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                } else {
                    list = HomeApiKt.getGroupSessions();
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                List sessions = ((HomeApi) ServiceLocator.get(HomeApi.class)).getSessionList().getValue();
                ClawSelectorPopupKt.showClawSelector(context, view, list, ValueFormats.orDefaultInt(sessions != null ? Integer.valueOf(sessions.size()) : null, 0, 1, null) < ((HomeApi) ServiceLocator.get(HomeApi.class)).getPageType(), maxClaw ? ContextExtKt.getStringWithArgs(R.string.add_new_maxclaw) : ContextExtKt.getStringWithArgs(R.string.add_new_maxhermes), 0, 0, (Function1<Bot, Unit>) bot -> onBotSelected(bot), () -> reportBarClick(maxClaw), null, 608, null);
                return;
            }
            ChatXFragment chatXFragment3 = this.fragment;
            if (chatXFragment3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                chatXFragment3 = null;
            }
            LoginAwareContext.LoginAwareDefaults.doAfterLoginDefaults(chatXFragment3, chatXFragment3.getEventName(), null, () -> noOp(), 2, null);
        }
    }
}
