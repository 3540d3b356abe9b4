/*
 * Helpers for the claw screen: they build in-app H5 page links for the claw and hermes pages, open
 * the subscription purchase page, and select a bot in the home fragment. Services are resolved
 * from ServiceLocator on each call. The bundle name in the links is picked on each call from the
 * current network setting, so it can change between calls.
 */
package app.draririo;

import app.home.drawer.DrawerFragment;

import app.home3.HomeFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.Router;
import app.wallet.WalletApi;

import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import kotlin.Unit;

import app.dradavia.repository.UsageLookup;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import org.greenrobot.eventbus.EventBus;

import app.chat.event.ChatListEventParams;
import app.chat.event.ChatParams;
import app.action.ChatRequest;
import app.wallet.PurchaseParam;

import app.util.seq.ServiceLocator;

public final class DrariRioViewKt {
    /**
     * Bit 2 of mask resets openConfig to false; for example, mask 2 opens the page without the
     * config step. context is passed through unchanged.
     */
    public static void openClawPage$default(Context context, boolean openConfig, int mask, Object handler) {
        if ((mask & 2) != 0) {
            openConfig = false;
        }
        openClawPage(context, openConfig);
    }

    @NonNull
    public static final String getBundleName() {
        // Only an exact true selects "dradavia_android"; false or null selects "chatcore_android".
        if (Intrinsics.areEqual(ServiceLocator.resolve(SettingApi.class).getNetworkLiveData().getValue(), (Object) true)) {
            return "dradavia_android";
        }
        return "chatcore_android";
    }

    public static final void openClawPage(@Nullable Context context, boolean openConfig) {
        // The base link is always built. With openConfig, Uri.Builder appends step=config, so the
        // link ends in "&pageImmersive=2&step=config".
        String schema = "yingshi://bizH5?bundleName=" + getBundleName() + "&entryPath=max-claw.html&pageImmersive=2";
        Router router = ServiceLocator.resolve(Router.class);
        if (openConfig) {
            Uri parse = Uri.parse(schema);
            Uri.Builder buildUpon = parse.buildUpon();
            buildUpon.appendQueryParameter("step", "config");
            Unit unit = Unit.INSTANCE;
            schema = buildUpon.toString();
        } else if (schema == null) {
            schema = "";
        }
        Intrinsics.checkNotNull(schema);
        router.openSchema(context, schema);
    }

    public static final void openHermesPage(@Nullable Context context) {
        ServiceLocator.resolve(Router.class).openSchema(context, "yingshi://bizH5?bundleName=" + getBundleName() + "&entryPath=max-hermes.html&pageImmersive=2");
    }

    /**
     * WalletApi is resolved before context is checked. With a null context nothing is launched;
     * otherwise a subscription purchase opens with the source "home_sidebar".
     */
    public static final void showSubscribeDialog(@Nullable Context context) {
        WalletApi walletApi = ServiceLocator.resolve(WalletApi.class);
        if (context == null) {
            return;
        }
        WalletApi.WalletApiDefaults.launchPurchasePageDefault(walletApi, context, new PurchaseParam(0, PurchaseParam.SubscribeType.SUBSCRIBE, "home_sidebar", null, 9, null), null, 4, null);
    }

    /**
     * Returns without posting anything if the fragment is no longer active.
     */
    public static final void bindBotId(@NonNull HomeFragment homeFragment, long botId) {
        if (FragmentExtKt.isFragmentInactive(homeFragment)) {
            return;
        }
        // If the drawer has a view model, its pending task is cleared and the bot id, as a string,
        // is selected as the task.
        DrawerFragment pendingTask = homeFragment.getPendingTask();
        if (pendingTask != null) {
            DrawerFragment.ViewModel viewmodel = pendingTask.getViewModel();
            if (viewmodel != null) {
                viewmodel.clearPendingTask();
                viewmodel.onTaskSelected(String.valueOf(botId));
            }
        }
        EventBus eventBus = EventBus.getDefault();
        // The same lookup picks both values: a bot in the secondary list gets "claw" and type 3,
        // and any other bot gets "hermes" and type 6.
        ChatListEventParams chatListEventParams = new ChatListEventParams(UsageLookup.isInSecondaryList(Long.valueOf(botId)) ? "claw" : "hermes");
        String valueOf = String.valueOf(botId);
        Integer botType = UsageLookup.isInSecondaryList(Long.valueOf(botId)) ? 3 : 6;

        // Posted on the default EventBus, so only subscribers registered there for ChatRequest
        // receive it. Only the list params, the bot id string and botType are set here; the other
        // fields are null or false.
        eventBus.post(new ChatRequest(new ChatParams(
                chatListEventParams, valueOf, false, null, null, null, null, null, null, null, null, null, null, false,
                null, null, botType, null, null, false, null, null, null, 8323068,
                null)));

    }
}
