/*
 * Connects a fragment's web container to its page. On attach it takes the container's bridge
 * manager, registers the bridges the page can call, and sends network params, user info and the
 * night-mode config to the page through named JS calls. After that it keeps the page current in
 * two ways: a RemoteState event on the EventBus resends the network params, and a login start or
 * success resends both network params and user info. The EventBus subscription and the login
 * listener are both removed when the fragment's view lifecycle is destroyed. Each sync method
 * reads bridgeManager, so onWebContainerAttached must run before any of them.
 */
package webbridge;

import app.account.AccountManager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.context.AppContext;

import app.paging.BaseFragment;

import app.bridge.handler.LaunchSubscribeBridgeHandler;
import app.bridge.handler.NewChatCreateBridgeHandler;

import app.bridge.model.RevokeInfo;

import bridgeparams.NetCommonParams;
import app.bridge.params.SetUserInfoParams;

import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import debugapi.DebugApi;

import app.util.GsonProvider;
import app.util.LifecycleOwnerUtils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import bridge.BridgeContext;
import bridge.BridgeManager;

import app.web.bridge.BackBridge;
import app.web.bridge.CloseWebviewBridge;
import app.web.bridge.GetClientInfoBridge;
import app.web.bridge.GetUserTokenBridge;
import app.web.bridge.JumpPageBridge;
import app.web.bridge.LaunchLoginBridge;
import app.web.bridge.LogBridge;
import app.web.bridge.OnPageReadyBridge;
import app.web.bridge.OpenPlatformBridge;
import app.web.bridge.ShowDialogBridge;
import app.web.bridge.ToastBridge;
import app.web.bridge.TokenExpiredBridge;
import app.web.bridge.TrackEventsBridge;
import app.web.bridge.UpdateClawBotBridge;
import app.web.bridge.VibrateBridge;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import log.Logger;

import robot.LoginStateProvider;
import robot.LoginCheckApi;

import login.LoginListener;

import app.session.LoginFrom;
import app.session.LogoutFrom;


import network.NetworkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.wallet.WalletApi;
import app.wallet.PurchaseParam;

import app.remote.api.RemoteService;

import remoteevent.RemoteState;

import app.util.seq.ServiceLocator;

import app.model2.UserBean;

import webview.WebContainer;

import app.bridge.WebContainerListener;

@SourceDebugExtension({"SMAP\nWebContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebContext.kt\ncom/pelneren/yingshi/business/web/impl/jsb/WebContext\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 3 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,277:1\n25#2:278\n25#2:279\n25#2:280\n25#2:313\n25#2:314\n25#2:315\n25#2:316\n25#2:317\n25#2:318\n25#2:335\n25#2:336\n25#2:337\n25#2:338\n25#2:355\n25#2:356\n54#3,16:281\n54#3,16:297\n54#3,16:319\n54#3,16:339\n1#4:357\n*S KotlinDebug\n*F\n+ 1 WebContext.kt\ncom/pelneren/yingshi/business/web/impl/jsb/WebContext\n*L\n104#1:278\n175#1:279\n176#1:280\n212#1:313\n215#1:314\n216#1:315\n217#1:316\n218#1:317\n219#1:318\n223#1:335\n226#1:336\n227#1:337\n228#1:338\n106#1:355\n149#1:356\n179#1:281,16\n202#1:297,16\n213#1:319,16\n224#1:339,16\n*E\n"})
public final class H5WebBridge implements WebContainerListener {
    // Log tag that syncNetCommonParams passes to Logger for its summary line.
    @Deprecated
    public static final String TAG = "H5Request";
    public static final Companion Companion = new Companion(null);
    // Assigned only in onWebContainerAttached. Until then, every method that reads it throws
    // UninitializedPropertyAccessException through the Kotlin lateinit check.
    public BridgeManager bridgeManager;
    // Made once per bridge instance: 32 lowercase hex chars derived from a UUID. Every
    // setNetCommonParams call sends it to the page as the X-Client-Session-Id header.
    public final String clientSessionId = WebClientUtils.generateClientSessionId();
    // short SHA-256 fingerprint of the session id, used in log lines
    public final String clientSessionFingerprint = Companion.sha256Hex(clientSessionId);
    // Keeps the page's network params and user info in step with login changes. onLogout only runs
    // the interface's default implementation and sends nothing to the page.
    public final LoginListener loginListener = new LoginListener() {
        @Override
        public void onLoginStart(LoginFrom loginFrom, UserBean user) {
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
            syncNetCommonParams();
            syncUserInfo();
        }

        @Override
        public void onLoginSuccess(LoginFrom loginFrom, UserBean user) {
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
            syncNetCommonParams();
            syncUserInfo();
        }

        @Override
        public void onLogout(LogoutFrom from, UserBean user) {
            LoginListener.DefaultImpls.onLogout(this, from, user);
        }
    };

    // Order matters here: bridgeManager is assigned first because registerCommonBridges and each
    // sync call dereference it.
    @Override
    public void onWebContainerAttached(@NotNull BaseFragment baseFragment, @NotNull WebContainer webContainer) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(webContainer, "webContainer");
        this.bridgeManager = webContainer.getBridge();
        // The isRegistered check stops a second attach on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LifecycleOwner viewLifecycleOwner = baseFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Tied to the view lifecycle rather than the fragment's, so the subscription ends with the
        // view. unregisterEventBus checks registration itself, so a repeat run does nothing.
        LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner, () -> unregisterEventBus(this));
        registerCommonBridges(baseFragment);
        // First push of state to the page: network params, then user info (sent only for logged-in
        // or guest users), then the night-mode config.
        syncNetCommonParams();
        syncUserInfo();
        syncCommonConfig();
        // The listener is added after the first push, so later login events resend params and user
        // info to this page.
        ServiceLocator.get(LoginStateProvider.class).addLoginListener(this.loginListener);
        LifecycleOwner viewLifecycleOwner2 = baseFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // Removes the listener when the view is destroyed, so login events after that no longer
        // reach this bridge.
        LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner2, () -> unregisterLoginListener(this));
    }

    // Registers the page-callable bridges on the current bridgeManager. LaunchLoginBridge is added
    // only when the fragment implements LoginCheckApi, because it takes the fragment in that role.
    // bridgeManager must already be set.
    public final void registerCommonBridges(BaseFragment baseFragment) {
        BridgeManager manager;
        if (baseFragment instanceof LoginCheckApi) {
            BridgeManager loginManager = this.bridgeManager;
            if (loginManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
                loginManager = null;
            }
            loginManager.registerBridge(new LaunchLoginBridge((LoginCheckApi) baseFragment));
        }
        BridgeManager currentManager = this.bridgeManager;
        if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
            manager = null;
        } else {
            manager = currentManager;
        }
        manager.registerBridge(new GetUserTokenBridge());
        manager.registerBridge(new JumpPageBridge());
        manager.registerBridge(new OnPageReadyBridge());
        manager.registerBridge(new LogBridge());
        manager.registerBridge(new ToastBridge());
        // When the page reports an expired token and the app still counts the user as logged in,
        // this logs out with reason TokenExpired and closes the host activity, unless that
        // activity is missing, finishing or destroyed. If the user is not logged in, it does
        // nothing.
        manager.registerBridge(new TokenExpiredBridge(new Function0<Unit>() {
            public final Unit invoke() {
                if (AppContext.instance.getAppInfo().isLoggedIn()) {
                    AccountManager.instance.logout(LogoutFrom.TokenExpired);
                    FragmentActivity activity = baseFragment.getActivity();
                    if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
                        FragmentExtKt.finishHostActivity(baseFragment);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // The page's events carry the fragment's event name; the app's fragments keep no extra
        // event params, so none are added.
        manager.registerBridge(new TrackEventsBridge(baseFragment.getEventName(), new Function0<Map<String, String>>() {
            public final Map<String, String> invoke() {
                return kotlin.collections.MapsKt.emptyMap();
            }
        }));
        manager.registerBridge(new VibrateBridge());
        manager.registerBridge(new BackBridge());
        manager.registerBridge(new CloseWebviewBridge(baseFragment));
        manager.registerBridge(new UpdateClawBotBridge());
        manager.registerBridge(new LaunchSubscribeBridgeHandler(new Function2<BridgeContext, RevokeInfo, Unit>() {
            public final Unit invoke(BridgeContext ctx, RevokeInfo params) {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                Intrinsics.checkNotNullParameter(params, "params");
                Activity findActivity = ContextExtKt.findActivity(ctx.getContext());
                // Returns without opening anything when the context's activity is finishing or
                // destroyed. A null activity still goes on to the purchase page.
                if ((findActivity == null || !findActivity.isFinishing()) && (findActivity == null || !findActivity.isDestroyed())) {
                    BaseFragment baseFragment2 = baseFragment;
                    // Only a BizWebFragment has an entry path; any other fragment uses "", which
                    // falls through to "insufficient_credit".
                    BizWebFragment bizWebFragment = baseFragment2 instanceof BizWebFragment ? (BizWebFragment) baseFragment2 : null;
                    String entryPath = bizWebFragment != null ? bizWebFragment.getEntryPath() : null;
                    if (entryPath == null) {
                        entryPath = "";
                    }
                    // purchase source depends on which page opened the web view
                    String str = "insufficient_credit";
                    // The match is case-sensitive and "max-claw" is tested first. For example,
                    // "/max-claw/home" gives "maxclaw_init", "/max-hermes" gives "maxhermes_init",
                    // and "/Max-Claw" keeps "insufficient_credit".
                    if (StringsKt.contains(entryPath, "max-claw", false)) {
                        str = "maxclaw_init";
                    } else if (StringsKt.contains(entryPath, "max-hermes", false)) {
                        str = "maxhermes_init";
                    }
                    // A type of "plan" maps to SUBSCRIBE. Any other type, including null, maps to
                    // ADD_ON, because areEqual accepts null.
                    ServiceLocator.get(WalletApi.class).launchPurchasePage(ctx.getContext(), new PurchaseParam(0, Intrinsics.areEqual(params.getType(), "plan") ? PurchaseParam.SubscribeType.SUBSCRIBE : PurchaseParam.SubscribeType.ADD_ON, str, null, 9, null), null);
                }
                return Unit.INSTANCE;
            }
        }));
        manager.registerBridge(new NewChatCreateBridgeHandler(baseFragment, new NoopBridgeHandler()));
        manager.registerBridge(new ShowDialogBridge(baseFragment));
        manager.registerBridge(new GetClientInfoBridge(null, 1, null));
        manager.registerBridge(new OpenPlatformBridge());
    }

    // Sends the dark-mode flag as {"isNightMode": true or false}, read at call time. In this class
    // only onWebContainerAttached calls it, so later theme changes are not pushed from here.
    public final void syncCommonConfig() {
        BridgeManager manager = this.bridgeManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
            manager = null;
        }
        manager.callJsWithCallBack("setCommonConfig", GsonProvider.jsonObjectOf(TuplesKt.to("isNightMode", Boolean.valueOf(ContextExtKt.isDarkMode()))), new SetCommonConfigCallback());
    }

    // Delivered on the main thread. Each RemoteState event resends the network params so the page
    // gets the current headers from RemoteService.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoteControlBindingChanged(@NotNull RemoteState remoteState) {
        Intrinsics.checkNotNullParameter(remoteState, "event");
        syncNetCommonParams();
    }

    // Reads the common params, remote-control headers, lane result and domain at call time, merges
    // them with WebClientUtils, sends the result as setNetCommonParams, and then logs a summary.
    public final void syncNetCommonParams() {
        BridgeManager manager;
        String sessionId = this.clientSessionId;
        NetworkManager networkManager = NetworkManager.INSTANCE;
        final NetCommonParams buildNetCommonParams = WebClientUtils.buildNetCommonParams(sessionId, networkManager.getCommonParamsProvider().getCommonParams(), ServiceLocator.get(RemoteService.class).getRcHeaders(), ServiceLocator.get(DebugApi.class).getLaneResult(), networkManager.getDomain());
        BridgeManager currentManager = this.bridgeManager;
        if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
            manager = null;
        } else {
            manager = currentManager;
        }
        manager.callJsWithCallBack("setNetCommonParams", buildNetCommonParams, new SetNetCommonParamsCallback());
        // If the merged headers have no X-Binding-Id, the value becomes "". The log then shows
        // bindingPresent=false with an empty fingerprint.
        String bindingHeader = (String) buildNetCommonParams.getHeaders().get("X-Binding-Id");
        final String bindingId = bindingHeader == null ? "" : bindingHeader;
        // The message is passed as a Function0 rather than a string, so describeNetCommonParams
        // does its hashing only when that function is invoked.
        Logger.log$default(Logger.INSTANCE, TAG, null, new Function0<String>() {
            public final String invoke() {
                return H5WebBridge.describeNetCommonParams(H5WebBridge.this, bindingId, buildNetCommonParams);
            }
        }, 2, null);
    }

    // A logged-in user gets the full profile and a guest gets only token and ids; otherwise
    // nothing is sent. The last field is a level: 0 when not signed in, 1 when signed in but not
    // subscribed, 2 when subscribed.
    private final void syncUserInfo() {
        if (ServiceLocator.get(LoginStateProvider.class).isLoggedIn()) {
            BridgeManager manager = this.bridgeManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
                manager = null;
            }
            UserBean user;
            // getCurrentUser is read again for each field. A null user gives null for that field,
            // while the token and level are still sent.
            manager.callJsWithCallBack("setUserInfo", new SetUserInfoParams(ServiceLocator.get(LoginStateProvider.class).getToken(), (user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser()) != null ? user.getUserId() : null, (user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser()) != null ? user.getRealUserId() : null, (user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser()) != null ? user.getUsername() : null, (user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser()) != null ? user.getAvatarInfo() : null, !AccountManager.instance.isSignedIn() ? 0 : !AccountManager.instance.isSubscribed() ? 1 : 2), new SetUserInfoCallback());
            return;
        }
        // In the guest case the user id comes from the provider itself, not the user bean, and
        // username and avatar are left out.
        if (ServiceLocator.get(LoginStateProvider.class).isGuest()) {
            BridgeManager manager = null;
            BridgeManager currentManager = this.bridgeManager;
            if (currentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bridgeManager");
            } else {
                manager = currentManager;
            }
            String token = ServiceLocator.get(LoginStateProvider.class).getToken();
            String userId = ServiceLocator.get(LoginStateProvider.class).getUserId();
            UserBean user = ServiceLocator.get(LoginStateProvider.class).getCurrentUser();
            manager.callJsWithCallBack("setUserInfo", new SetUserInfoParams(token, userId, user != null ? user.getRealUserId() : null, null, null, !AccountManager.instance.isSignedIn() ? 0 : !AccountManager.instance.isSubscribed() ? 1 : 2, 24, null), new SetUserInfoNoBindingCallback());
        }
    }

    // builds the log line describing the params sent to the page
    public static final String describeNetCommonParams(H5WebBridge webBridge, String bindingId, NetCommonParams params) {
        Intrinsics.checkNotNullParameter(webBridge, "this$0");
        Intrinsics.checkNotNullParameter(bindingId, "$bindingId");
        Intrinsics.checkNotNullParameter(params, "$params");
        // Logs only fingerprints, never the raw ids. An empty bindingId gives
        // "bindingPresent=false bindingFingerprint=" and a non-empty one gives a 12-char hex
        // fingerprint.
        return "setNetCommonParams clientSessionFingerprint=" + webBridge.clientSessionFingerprint + " bindingPresent=" + (bindingId.length() > 0) + " bindingFingerprint=" + (bindingId.length() <= 0 ? "" : Companion.sha256Hex(bindingId)) + " domain=" + params.getDomain();
    }

    // Holds the hashing helpers. The marker constructor used by the field initializer just
    // delegates to the no-arg one.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // hex of the first 6 bytes of the SHA-256 digest
        @NotNull
        public final String sha256Hex(@NotNull String value) {
            try {
                Intrinsics.checkNotNullParameter(value, "value");
                // Hashes the UTF-8 bytes, so the same input string always gives the same
                // fingerprint.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(Charsets.UTF_8));
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // Keeps the first 6 of the 32 digest bytes. Limit -1 means no truncation, so the
                // "..." marker is never added and the result is always 12 chars. For example,
                // leading bytes 10 and -1 start it with "0aff".
                return CollectionsKt.joinToString(ArraysKt.take(digest, 6), "", "", "", -1, "...", new Function1<Byte, CharSequence>() {
                    public final CharSequence invoke(Byte b) {
                        return toHex(b.byteValue());
                    }
                });
            } catch (Throwable thrown) {
                // getInstance can throw the checked NoSuchAlgorithmException, which is rethrown
                // unchanged rather than wrapped. The throw keyword only satisfies the compiler,
                // since sneakyThrow never returns.
                throw sneakyThrow(thrown);
            }
        }

        public static final CharSequence toHex(byte b) {
            // %02x on a Byte prints its unsigned value, so -1 gives "ff" and 10 gives "0a", always
            // two chars.
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        public Companion() {
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Runs when the view is destroyed. The isRegistered guard makes it do nothing if the bridge is
    // no longer subscribed.
    public static final Unit unregisterEventBus(H5WebBridge h5WebBridge) {
        Intrinsics.checkNotNullParameter(h5WebBridge, "this$0");
        if (EventBus.getDefault().isRegistered(h5WebBridge)) {
            EventBus.getDefault().unregister(h5WebBridge);
        }
        return Unit.INSTANCE;
    }

    // Removes the same listener instance that was added at attach.
    public static final Unit unregisterLoginListener(H5WebBridge h5WebBridge) {
        Intrinsics.checkNotNullParameter(h5WebBridge, "this$0");
        ServiceLocator.get(LoginStateProvider.class).removeLoginListener(h5WebBridge.loginListener);
        return Unit.INSTANCE;
    }
}
