/*
 * Hooks the new-version intro check onto settings changes for a HomeFragment. onTaskChecked wraps
 * the fragment in a VersionIntroCallback and adds it as a change listener to the SettingApi found
 * through ServiceLocator. Each call builds a new callback.
 */
package app.home2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.home3.HomeFragment;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.setting.api.SettingApi;

@SourceDebugExtension({"SMAP\nIHomeNewVersionIntro.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IHomeNewVersionIntro.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeNewVersionIntro\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,80:1\n25#2:81\n*S KotlinDebug\n*F\n+ 1 IHomeNewVersionIntro.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeNewVersionIntro\n*L\n29#1:81\n*E\n"})
public final class HomeNewVersionIntro implements HomeTaskListener {
    @Override
    public void onTaskChecked(@NotNull HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ServiceLocator.get(SettingApi.class).addChangeListener(new VersionIntroCallback(fragment));
    }
}
