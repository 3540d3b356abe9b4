/*
 * Implements the home panel contract by turning each bar click into an analytics event, a drawer
 * refresh and a navigation step. setFragment has to come first, because all three click handlers
 * and the delayed search action read the fragment field. Visibility comes from the settings
 * service's network LiveData, resolved once when the object is built. A search click defers chat
 * initialization by 300 ms on the fragment's view. A remote click opens a container on the
 * fragment, and an asset click opens an H5 page through the router.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

import app.home.drawer.DrawerUtils;

import app.home3.HomeFragment;

import app.router.Router;

import app.util.seq.ServiceLocator;

import app.event2.Event;

import com.pelneren.yingshi.business.chat.api.ChatApi;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

@SourceDebugExtension({"SMAP\nIHomeDradaviaView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IHomeDradaviaView.kt\ncom/pelneren/yingshi/business/home/impl/ui/dradavia/HomeDradaviaView\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,106:1\n25#2:107\n25#2:108\n25#2:109\n*S KotlinDebug\n*F\n+ 1 IHomeDradaviaView.kt\ncom/pelneren/yingshi/business/home/impl/ui/dradavia/HomeDradaviaView\n*L\n40#1:107\n97#1:108\n81#1:109\n*E\n"})
public final class HomeDradaviaView
    implements HomeDradaviaContract {

    @NotNull
    public static final Companion companion = new Companion(null);

    // Final and resolved at construction, so getVisibleState returns this same LiveData instance
    // for the object's whole life.
    @NotNull
    public final LiveData<Boolean> visibleState = ServiceLocator.get(SettingApi.class).getNetworkLiveData();

    // Assigned only through setFragment; it stays unset until then, yet every click handler reads
    // it.
    public HomeFragment fragment;

    // Runs 300 ms after a search click. If the fragment has lost its context by then, nothing
    // happens; otherwise the chat service is initialized with that context.
    public static final void openSearchPage$lambda$0(HomeDradaviaView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatApi chatApi = ServiceLocator.get(ChatApi.class);
        Context context = this$0.fragment.getContext();
        if (context == null) {
            return;
        }
        chatApi.initialize(context);
    }

    @Override
    // app.home.HomeDradaviaContract
    @NotNull
    public LiveData<Boolean> getVisibleState() {
        return this.visibleState;
    }

    @Override
    // app.home.HomeDradaviaContract
    public void setFragment(@NotNull HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        this.fragment = fragment;
    }

    @Override
    // app.home.HomeDradaviaContract
    public void onSearchBarClick() {
        // While the fragment is inactive the click is ignored entirely: no event, no refresh, no
        // delayed call.
        if (FragmentExtKt.isFragmentActive(fragment)) {
            new Event("search_bar_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"))).send();
            DrawerUtils.postRefresh();
            View view = fragment.getView();

            if (view != null) {
                // The delay is posted on the fragment's view, so with no view the chat
                // initialization is skipped silently.
                view.postDelayed(() -> openSearchPage$lambda$0(this), 300L);
            }
        }
    }

    @Override
    // app.home.HomeDradaviaContract
    public void onRemoteBarClick() {
        // Uses the inverse helper as an early return, with the same effect as the active checks in
        // the other two handlers.
        if (FragmentExtKt.isFragmentInactive(fragment)) {
            return;
        }
        // Unlike the other two events, this one also carries a source of sidebar, matching the
        // label passed to showContainer below.
        new Event("remote_bar_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("source", "sidebar"))).send();
        DrawerUtils.postRefresh();
        fragment.showContainer(fragment, "sidebar");
    }

    @Override
    // app.home.HomeDradaviaContract
    public void onAssetBarClick() {
        if (FragmentExtKt.isFragmentActive(fragment)) {
            new Event("asset_bar_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"))).send();
            DrawerUtils.postRefresh();
            Router router = ServiceLocator.get(Router.class);

            Context androidContext = fragment.getContext();
            // The event and the refresh are already sent before this check, so a missing context
            // still records the click but opens nothing.
            if (androidContext == null) {
                return;
            }
            // The page is addressed as a schema string, so the router, not this class, decides how
            // it is opened.
            router.openSchema(androidContext, "yingshi://bizH5?bundleName=dradavia_android&entryPath=library.html&pageImmersive=2");
        }
    }


    // Has no members; the marker constructor only delegates to the no-argument one.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
