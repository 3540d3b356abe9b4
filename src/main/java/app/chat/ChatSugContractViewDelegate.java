/*
 * Drives the suggestion area of the chat page. It fills a MultiTypeAdapter with starter prompts,
 * reacts to banner styling and guide configuration through LiveData observers, and wires click and
 * touch handlers on the suggestion container, its banner and its agent and remote bars.
 * registerSug must run first, because it stores the fragment and model that the handlers and
 * observers later read, and it registers all listeners in one pass. Static helpers hold each
 * handler's body and receive the fragment or this delegate explicitly, so the lambdas only forward
 * to them. Clicks are logged as Event objects, and actions leave through the fragment, the default
 * EventBus or the Router.
 */
package app.chat;

import action.MaxclawAction;
import action.MaxhermesAction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bean.UiTextBanner;
import app.bean.UiTextConfig;

import com.drakeet.multitype.MultiTypeAdapter;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.FragmentUtils;
import com.pelneren.yingshi.common.util.ResUtils;

import chat.databinding.ChatClawBannerBinding;
import chat.databinding.ChatxFragmentBinding;
import databinding.RemoteBarBinding;
import chat.databinding.SugContainerLayoutBinding;

import device.DeviceApi;

import event.OpenRemoteEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.GetConfigResp;
import app.model.GuidanceItem;

import org.jetbrains.annotations.NotNull;

import chat.repository.ChatRepository;

import app.router.Router;

import app.util.seq.ServiceLocator;

import app.event2.Event;

import app.chat.bridge.ChatXFragment;

import app.util.StringExtKt;

import androidx.databinding.ViewDataBinding;

public final class ChatSugContractViewDelegate implements ChatSugPageContract.ChatSugPresenter {
    /**
     * Host fragment, set by registerSug. onSugClick, onBannerClick, onRemoteSettingClick and
     * onBackPressed all dereference it, so they depend on registration having happened.
     */
    public ChatXFragment fragment;
    public ChatSugPageContract.ChatSugPageModel model;
    /**
     * Built once in the constructor and returned unchanged by getAdapter. Only HomeStarterItem
     * rows are registered with it.
     */
    @NotNull
    public final MultiTypeAdapter adapter;

    public ChatSugContractViewDelegate() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // Stable ids are declared before any binder is registered, because RecyclerView rejects
        // changing this setting once observers are attached.
        multiTypeAdapter.setHasStableIds(true);
        // Each tapped starter row is routed to onSugClick with this delegate, which then reads the
        // fragment set by registerSug.
        multiTypeAdapter.register(HomeStarterAdapter.HomeStarterItem.class,
                new HomeStarterAdapter(item -> onSugClick(this, item)));
        adapter = multiTypeAdapter;
    }

    /**
     * Applies the banner's optional title, subtitle and background colors to the banner views. A
     * missing binding at any level, or a null banner, leaves the views untouched. Each color is
     * parsed on its own, so one bad value does not block the others. For example, a title color of
     * "#FF0000" is applied, while an unparseable subtitle string is caught, becomes null and is
     * skipped. The Unit return lets this serve as a Function1 for LiveData observation.
     */
    public static final Unit onBannerInfoChanged(ChatXFragment fragment, UiTextBanner banner) {
        ChatxFragmentBinding binding = fragment.getBinding();
        if (binding != null) {
            SugContainerLayoutBinding container = binding.sugContainer;
            if (container != null) {
                ChatClawBannerBinding bannerBinding = container.banner;
                if (bannerBinding != null) {
                    if (banner != null) {
                        String titleColor = banner.getTitleColor();
                        if (titleColor != null) {
                            Integer color;
                            try {
                                // Color.parseColor throws for unknown formats. Catching it keeps a
                                // malformed server value from crashing the observer.
                                color = Color.parseColor(titleColor);
                            } catch (Throwable e) {
                                color = null;
                            }
                            if (color != null) {
                                bannerBinding.titleText.setTextColor(color);
                            }
                        }
                    }
                    if (banner != null) {
                        String subtitleColor = banner.getSubtitleColor();
                        if (subtitleColor != null) {
                            Integer color;
                            try {
                                color = Color.parseColor(subtitleColor);
                            } catch (Throwable e) {
                                color = null;
                            }
                            if (color != null) {
                                bannerBinding.subtitleText.setTextColor(color);
                            }
                        }
                    }
                    if (banner != null) {
                        String backgroundColor = banner.getBackgroundColor();
                        if (backgroundColor != null) {
                            Integer color;
                            try {
                                color = Color.parseColor(backgroundColor);
                            } catch (Throwable e) {
                                color = null;
                            }
                            if (color != null) {
                                Drawable background = bannerBinding.getRoot().getBackground();
                                // Only a GradientDrawable background can be recolored while
                                // keeping its shape. Any other background type is left as it is.
                                if (background instanceof GradientDrawable) {
                                    ((GradientDrawable) background).setColor(color);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final void onMaxclawBarClick(ChatXFragment fragment, View view) {
        new Event("maxclaw_bar_click", kotlin.collections.MapsKt.mapOf(TuplesKt.to("page", fragment.getPageName()))).send();
        // With the keyboard up, the panel opens only after a 300 ms post on the clicked view;
        // otherwise it opens at once.
        if (fragment.isKeyboardShowing()) {
            fragment.hideKeyboard(fragment);
            // Let the keyboard hide before opening the panel
            view.postDelayed(() -> showMaxclawPanelLater(fragment, view), 300L);
        } else {
            // The boolean picks the agent panel variant: true for the maxclaw bar, false for the
            // maxhermes bar.
            fragment.showAgentPanel(view, true);
        }
    }

    /**
     * Target of the delayed post. It runs 300 ms later and does not recheck the keyboard.
     */
    public static final void showMaxclawPanelLater(ChatXFragment fragment, View view) {
        fragment.showAgentPanel(view, true);
    }

    public static final void onMaxhermesBarClick(ChatXFragment fragment, View view) {
        new Event("maxhermes_bar_click", kotlin.collections.MapsKt.mapOf(TuplesKt.to("page", fragment.getPageName()))).send();
        if (fragment.isKeyboardShowing()) {
            fragment.hideKeyboard(fragment);
            // Let the keyboard hide before opening the panel
            view.postDelayed(() -> showMaxhermesPanelLater(fragment, view), 300L);
        } else {
            showMaxhermesPanel(fragment, view);
        }
    }

    /**
     * Shared by the immediate and delayed paths, so both open the panel with false.
     */
    public static final void showMaxhermesPanel(ChatXFragment fragment, View view) {
        fragment.showAgentPanel(view, false);
    }

    public static final void showMaxhermesPanelLater(ChatXFragment fragment, View view) {
        showMaxhermesPanel(fragment, view);
    }

    /**
     * Logs the click with fixed page and source values, then posts an OpenRemoteEvent tagged
     * "home" on the default EventBus. The remote screen is opened by whichever subscriber handles
     * that event, not here.
     */
    public static final void onRemoteBarClick(View view) {
        new Event("remote_bar_click",
                kotlin.collections.MapsKt.mapOf(TuplesKt.to("page", "home_page"), TuplesKt.to("source", "home"))).send();
        org.greenrobot.eventbus.EventBus.getDefault().post(new OpenRemoteEvent("home"));
    }

    /**
     * Records the click in ChatRepository before touching the view model's remote setting
     * visibility holder.
     */
    public static final void onRemoteSettingClick(ChatSugContractViewDelegate delegate, View view) {
        ChatRepository.INSTANCE.setRemoteSettingClicked(true);
        delegate.fragment.getViewModel().getRemoteSettingVisible().r(Boolean.TRUE);
    }

    /**
     * Turns the guide configuration into starter rows. Each GuidanceItem's text becomes one
     * HomeStarterItem in the same order, so three guidance items give three rows. A null config
     * returns without touching the list, which keeps the previous rows. A config whose guidance
     * list is null clears the list to empty.
     */
    public static final Unit onGuideConfigChanged(ChatXFragment fragment, GetConfigResp config) {
        if (config == null) {
            return Unit.INSTANCE;
        }
        MutableLiveData<List<HomeStarterAdapter.HomeStarterItem>> sugList = fragment.getViewModel().getSugList();
        List<GuidanceItem> guidanceList = config.getGuidanceList();
        List<HomeStarterAdapter.HomeStarterItem> items;
        if (guidanceList != null) {
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is sized
            // exactly. The 10 applies only to non-collection iterables.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guidanceList, 10));
            for (GuidanceItem guidanceItem : guidanceList) {
                items.add(new HomeStarterAdapter.HomeStarterItem(guidanceItem.getText()));
            }
        } else {
            items = CollectionsKt.emptyList();
        }
        // setValue must run on the main thread, and the LiveData observer that calls this delivers
        // on it.
        sugList.setValue(items);
        return Unit.INSTANCE;
    }

    /**
     * Collapses the suggestion panel on every touch event the container receives, including down,
     * move and up. Returning false leaves the event unconsumed, so the container's own touch
     * handling still runs.
     */
    public static final boolean onContainerTouch(ChatXFragment fragment, View view, MotionEvent event) {
        fragment.collapseSugPanel();
        return false;
    }

    /**
     * Logs the tapped starter's title, using an empty string when it is null, and does so even if
     * the fragment is no longer alive. When the fragment is alive and its input view is bound, the
     * title is written into the input field and sent through sendInput(0), as if typed.
     */
    public static final Unit onSugClick(ChatSugContractViewDelegate delegate, HomeStarterAdapter.HomeStarterItem item) {
        String title;
        new Event("sug_click", kotlin.collections.MapsKt.mapOf(TuplesKt.to("page", "home_page"),
                TuplesKt.to("title", (title = item.getTitle()) == null ? "" : title)))
                .send();
        if (!FragmentUtils.isAlive(delegate.fragment)) {
            return Unit.INSTANCE;
        }
        ChatxFragmentBinding binding = delegate.fragment.getBinding();
        if (binding != null) {
            TextView inputText = binding.inputText;
            if (inputText != null) {
                inputText.setText(item.getTitle());
                delegate.fragment.sendInput(0);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean canScrollUp() {
        // Scroll and fullscreen queries forward to the contract's default helpers, which in turn
        // use HomeViewStateController's defaults.
        return ChatSugPageContract.ChatSugPresenter.DefaultImpls.canScrollUp(this);
    }

    @Override
    public void registerSug(@NotNull ChatXFragment chatFragment, @NotNull ChatSugPageContract.ChatSugPageModel model) {
        // The fragment and model are stored before any listener is attached, since the handlers
        // registered below read them.
        fragment = chatFragment;
        setModel(model);
        DeviceApi deviceApi = ServiceLocator.get(DeviceApi.class);
        Fragment hostFragment = fragment;
        // Wide layout is evaluated once for the current activity and pushed into the model;
        // registerSug does not update it later.
        boolean wideLayout = deviceApi.isWideLayout(hostFragment.getActivity());
        model.getWideLayout().setValue(wideLayout);
        ChatxFragmentBinding touchBinding = chatFragment.getBinding();
        if (touchBinding != null) {
            ViewDataBinding container = touchBinding.sugContainer;
            if (container != null) {
                View view = container.getRoot();
                if (view != null) {
                    view.setOnTouchListener((touched, event) -> onContainerTouch(chatFragment, touched, event));
                }
            }
        }
        ChatxFragmentBinding greetingBinding = chatFragment.getBinding();
        if (greetingBinding != null) {
            SugContainerLayoutBinding container = greetingBinding.sugContainer;
            if (container != null) {
                TextView greetingView = container.greetingText;
                if (greetingView != null) {
                    UiTextConfig uiTextConfig = ServiceLocator.get(SettingApi.class).getSettingConfig()
                            .getUiTextConfig();
                    // A missing UiTextConfig is treated the same as a missing greeting.
                    String greeting = uiTextConfig != null ? uiTextConfig.getGreeting() : null;
                    // Fall back to the bundled greeting when none is configured or it is rejected
                    if (greeting == null || !StringExtKt.isNotBlankText(greeting)) {
                        greeting = ResUtils.getString(R.string.chat_greeting_words);
                    }
                    greetingView.setText(greeting);
                }
            }
        }
        LiveData<UiTextBanner> bannerInfo = model.getBannerInfo();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Function1<UiTextBanner, Unit> onBannerInfo = banner -> onBannerInfoChanged(chatFragment, banner);
        // Bound to the view lifecycle owner, so banner updates stop when the fragment's view is
        // destroyed. This observes the model passed in, whereas onBannerClick reads the banner
        // held by the fragment's view model.
        bannerInfo.observe(viewLifecycleOwner, new FunctionObserver(onBannerInfo));
        ChatxFragmentBinding maxclawBinding = chatFragment.getBinding();
        if (maxclawBinding != null) {
            SugContainerLayoutBinding container = maxclawBinding.sugContainer;
            if (container != null) {
                ViewDataBinding bar = container.maxclawBar;
                if (bar != null) {
                    View view = bar.getRoot();
                    if (view != null) {
                        // Each bar gets its own listener. The maxclaw and maxhermes handlers
                        // differ only in their event name and panel flag.
                        view.setOnClickListener(clicked -> onMaxclawBarClick(chatFragment, clicked));
                    }
                }
            }
        }
        ChatxFragmentBinding maxhermesBinding = chatFragment.getBinding();
        if (maxhermesBinding != null) {
            SugContainerLayoutBinding container = maxhermesBinding.sugContainer;
            if (container != null) {
                ViewDataBinding bar = container.maxhermesBar;
                if (bar != null) {
                    View view = bar.getRoot();
                    if (view != null) {
                        view.setOnClickListener(clicked -> onMaxhermesBarClick(chatFragment, clicked));
                    }
                }
            }
        }
        ChatxFragmentBinding remoteBinding = chatFragment.getBinding();
        if (remoteBinding != null) {
            SugContainerLayoutBinding container = remoteBinding.sugContainer;
            if (container != null) {
                ViewDataBinding bar = container.remoteBar;
                if (bar != null) {
                    View view = bar.getRoot();
                    if (view != null) {
                        view.setOnClickListener(clicked -> onRemoteBarClick(clicked));
                    }
                }
            }
        }
        ChatxFragmentBinding remoteSettingBinding = chatFragment.getBinding();
        if (remoteSettingBinding != null) {
            SugContainerLayoutBinding container = remoteSettingBinding.sugContainer;
            if (container != null) {
                RemoteBarBinding remoteBar = container.remoteBar;
                if (remoteBar != null) {
                    // The setting button inside the remote bar gets a listener separate from the
                    // one on the bar's root.
                    View view = remoteBar.settingButton;
                    if (view != null) {
                        ChatSugContractViewDelegate delegate = this;
                        view.setOnClickListener(clicked -> onRemoteSettingClick(delegate, clicked));
                    }
                }
            }
        }
        // Guide config comes from the ChatRepository singleton's state rather than from the page
        // model.
        LiveData guideConfig = ChatRepository.INSTANCE.getChatStateLiveData();
        Function1<GetConfigResp, Unit> onGuideConfig = config -> onGuideConfigChanged(chatFragment, config);
        // Bound to the fragment itself, not its view lifecycle owner, so this observer stays
        // active for the fragment's whole lifecycle.
        guideConfig.observe(chatFragment, new FunctionObserver(onGuideConfig));
    }

    @Override
    public boolean canScrollDown() {
        return ChatSugPageContract.ChatSugPresenter.DefaultImpls.canScrollDown(this);
    }

    @Override
    @NotNull
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onBannerClick() {
        // Returns before logging when the fragment is not alive, unlike onSugClick, which logs
        // first.
        if (!FragmentUtils.isAlive(fragment)) {
            return;
        }
        Pair pagePair = TuplesKt.to("page", "home_page");
        UiTextBanner banner = fragment.getViewModel().getBannerInfo().getValue();
        String title;
        if (banner != null) {
            title = banner.getTitle();
        } else {
            title = null;
        }
        Map map = kotlin.collections.MapsKt.mapOf(pagePair, TuplesKt.to("title", title == null ? "" : title));
        new Event("banner_click", map).send();
        // The banner value is read again for the type and later for the link, so each step sees
        // the LiveData value current at that moment.
        UiTextBanner currentBanner = fragment.getViewModel().getBannerInfo().getValue();
        String rawType;
        String type;
        if (currentBanner != null && (rawType = currentBanner.getType()) != null) {
            // Lowercasing makes the match case-insensitive, so a type of "MaxClaw" or "MAXCLAW"
            // selects the maxclaw branch.
            type = rawType.toLowerCase();
        } else {
            type = null;
        }
        // Known types post an action on the default EventBus. Any other type, including none,
        // falls through to opening the banner link.
        if (Intrinsics.areEqual(type, "maxclaw")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MaxclawAction());
        } else if (Intrinsics.areEqual(type, "maxhermes")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MaxhermesAction());
        } else {
            Router router = ServiceLocator.get(Router.class);
            Fragment hostFragment = fragment;
            Context context = hostFragment.requireContext();
            UiTextBanner latestBanner = fragment.getViewModel().getBannerInfo().getValue();
            if (latestBanner != null) {
                String link = latestBanner.getLink();
                // A banner without a link does nothing on click beyond the event already sent.
                if (link != null) {
                    router.open(context, link);
                }
            }
        }
    }

    @Override
    public boolean isFullscreen() {
        return ChatSugPageContract.ChatSugPresenter.DefaultImpls.isFullscreen(this);
    }

    @NotNull
    public final ChatSugPageContract.ChatSugPageModel getModel() {
        return model;
    }

    @Override
    public boolean onBackPressed() {
        // Always collapses the panel and returns true, so this presenter consumes every back press
        // it receives.
        fragment.collapseSugPanel();
        return true;
    }

    public final void setModel(@NotNull ChatSugPageContract.ChatSugPageModel model) {
        this.model = model;
    }
}
