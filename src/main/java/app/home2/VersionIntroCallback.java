/*
 * Handles a settings JSON update for the home screen. It re-registers itself with SettingApi on
 * the main thread, shows the new-version intro dialog when the stored intro qualifies, and pushes
 * the sidebar tag settings into the fragment's view model. Shown intros are remembered by date
 * value in PermissionManager's shown list, which the check reads and the dialog step extends. An
 * intro whose date is already listed is therefore not shown again. Showing the dialog waits until
 * the fragment is resumed; the LiveData writes go through setValueSafely.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.bean.VersionIntroBean;
import app.config2.ClawSidebarConfig;
import app.config2.MaxClawConfig;
import app.home3.HomeFragment;
import app.json.JsonCallback;
import app.dradavia.repository.PermissionManager;
import app.util.LiveDataExtKt;
import app.util.ThreadUtilKt;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import kotlin.Unit;

import home.intro.NewVersionIntroDialog;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import java.util.Set;

@SourceDebugExtension({"SMAP\nIHomeNewVersionIntro.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IHomeNewVersionIntro.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeNewVersionIntro$registerNewVersionIntro$1\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,80:1\n25#2:81\n25#2:82\n25#2:83\n25#2:84\n1#3:85\n*S KotlinDebug\n*F\n+ 1 IHomeNewVersionIntro.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeNewVersionIntro$registerNewVersionIntro$1\n*L\n39#1:81\n69#1:82\n73#1:83\n36#1:84\n*E\n"})
public final class VersionIntroCallback implements JsonCallback {

    // Fragment whose view model receives the tag values and whose child fragment manager shows the
    // dialog.
    public final HomeFragment fragment;

    public VersionIntroCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Posted to the main handler, so the registration happens on the main thread whichever thread
    // delivered the JSON.
    public static final void onJsonReceived$lambda$0(VersionIntroCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "this$0");
        ServiceLocator.get(SettingApi.class).registerListener(callback);
    }

    // An intro qualifies only when its version is at least 0, its content is non-empty and its
    // date is not yet in the shown set. For example, version 41000 with date 5 and shown set {"5"}
    // is rejected.
    public static final boolean onJsonReceived$lambda$1(VersionIntroBean versionIntro, Set<String> set) {
        // 41901 is the highest intro version this build shows
        if (versionIntro.getVersionValue() > -1 && !versionIntro.getContentValue().isEmpty() && !set.contains(String.valueOf(versionIntro.getDateValue())) && 41901 >= versionIntro.getVersionValue()) {
            return true;
        }
        return false;
    }

    // Runs once the fragment resumes. If the fragment is no longer active, the dialog is skipped
    // and the date is not recorded, so a later update can try again.
    public static final Unit onJsonReceived$lambda$2(HomeFragment fragment, VersionIntroBean remoteData, Set shownIntroList) {
        Intrinsics.checkNotNullParameter(fragment, "$this_registerNewVersionIntro");
        Intrinsics.checkNotNullParameter(remoteData, "$remoteData");
        Intrinsics.checkNotNullParameter(shownIntroList, "$shownIntroList");
        if (FragmentExtKt.isFragmentActive(fragment)) {
            NewVersionIntroDialog.Companion companion = NewVersionIntroDialog.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            companion.show(childFragmentManager, remoteData);
            PermissionManager permissionManager = PermissionManager.INSTANCE;
            // The captured set is copied before the date is added, so the set read in
            // onJsonReceived is not changed in place; the stored list is the old entries plus this
            // date.
            Set mutableSet = CollectionsKt.toMutableSet(shownIntroList);
            mutableSet.add(String.valueOf(remoteData.getDateValue()));
            permissionManager.setShownIntroList(mutableSet);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onJsonReceived(JSONObject json) {
        // A null JSON skips everything, including re-registering and the tag updates.
        if (json == null) {
            return;
        }
        VersionIntroCallback callback = this;
        ThreadUtilKt.getMainHandler().post(() -> {
            onJsonReceived$lambda$0(callback);
        });
        // The intro is read from the app settings SettingApi already holds, not from the json
        // argument.
        VersionIntroBean versionIntro = ServiceLocator.get(SettingApi.class).getAppSetting().getVersionIntro();
        if (versionIntro != null) {
            HomeFragment homeFragment = this.fragment;
            Set shownIntroList = PermissionManager.INSTANCE.getShownIntroList();
            if (onJsonReceived$lambda$1(versionIntro, shownIntroList)) {
                // The shown set read here is passed on, so the stored list is built from this
                // snapshot.
                FragmentExtKt.runWhenResumed(homeFragment, () -> {
                    return onJsonReceived$lambda$2(homeFragment, versionIntro, shownIntroList);
                });
            }
        }
        MutableLiveData showClawNewTag = this.fragment.getViewModel().getMaxClawLiveData();
        MaxClawConfig maxClawConfig = ServiceLocator.get(SettingApi.class).getChatSetting().getMaxClawConfig();
        // The new tag is shown only when both the config and its sidebar config exist and
        // isShowNewTag holds; any missing part gives false.
        boolean newTagShown = false;
        if (maxClawConfig != null) {
            ClawSidebarConfig sidebarConfig = maxClawConfig.getSidebarValue();
            if (sidebarConfig != null && sidebarConfig.isShowNewTag()) {
                newTagShown = true;
            }
        }
        LiveDataExtKt.setValueSafely(showClawNewTag, newTagShown);
        MutableLiveData clawTagText = this.fragment.getViewModel().getHermesFlagLiveData();
        MaxClawConfig maxClawConfig1 = ServiceLocator.get(SettingApi.class).getChatSetting().getMaxClawConfig();
        ClawSidebarConfig sidebarConfig1;
        String tagText;
        // When either config is missing, null is posted as the tag text.
        if (maxClawConfig1 != null && (sidebarConfig1 = maxClawConfig1.getSidebarValue()) != null) {
            tagText = sidebarConfig1.getHermesTag();
        } else {
            tagText = null;
        }
        LiveDataExtKt.setValueSafely(clawTagText, tagText);
    }
}
