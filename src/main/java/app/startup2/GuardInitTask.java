/*
 * Registers a host with SuperGuard at startup and reacts to the boolean result it reports through
 * setActive. The host supplies the application context, the executor dispatcher as scope, and a
 * class-name list read from app settings. It also carries the expected certificate SHA-1, returned
 * from getTitle. Once privacy consent is granted, the result is logged and sent as the
 * tech_sign_info event. A false result posts a non-cancelable dialog that opens a download page
 * and then ends the process. If no activity is in front, the dialog waits for the next suitable
 * resumed activity.
 */
package app.startup2;

import log.Logger;

import app.coroutine.AppDispatchers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import app.buildinfo.guard.SuperGuard;
import app.context.AppContext;
import app.event2.Event;
import app.host.PageHost;
import app.router.Router;
import app.util.ActivityExt;
import app.util.AppFrontBackHelper;
import app.util.ThreadUtilKt;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.scaffold.R;

import kotlin.TuplesKt;
import kotlin.Unit;

import privacy.PrivacyController;

import ui.dialog.CommonConfirmDialog;

import kotlin.collections.MapsKt;

import kotlin.coroutines.CoroutineContext;

import init.InitTask;

import java.util.List;

public final class GuardInitTask
implements InitTask {
    public static final Unit onApplicationCreateMainThread$lambda$1(boolean checkResult, GuardInitTask guardInitTask) {
        Logger.debug$default(Logger.INSTANCE, "Guard", null, () -> GuardInitTask.onApplicationCreateMainThread$lambda$1$lambda$0(checkResult), 2, null);
        // The event carries the signature SuperGuard reports together with the result, so passing
        // and failing checks are both recorded.
        new Event("tech_sign_info", MapsKt.mapOf(TuplesKt.to("content", SuperGuard.INSTANCE.getSignature()), TuplesKt.to("check_result", Boolean.valueOf(checkResult)))).send();
        if (!checkResult) {
            // Posting to the main handler moves the dialog work onto the main thread, whatever
            // thread runs this callback.
            ThreadUtilKt.getMainHandler().post(() -> GuardInitTask.onApplicationCreateMainThread$lambda$1$lambda$2(guardInitTask));
        }
        return Unit.INSTANCE;
    }

    public static final String onApplicationCreateMainThread$lambda$1$lambda$0(boolean checkResult) {
        return "guard result:" + checkResult + " sha1:" + SuperGuard.INSTANCE.getSignature();
    }

    public static final void onApplicationCreateMainThread$lambda$1$lambda$2(GuardInitTask guardInitTask) {
        guardInitTask.showDownloadDialog();
    }

    // Shows the dialog on the current activity, or waits for the next resumed activity
    public final void showDownloadDialog() {
        Activity activity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
        if (activity != null) {
            // The dialog cannot be dismissed by cancelling. Its click handler ignores the
            // confirmed flag, so any click reported through setOnClick leads to the download page
            // and shutdown.
            new CommonConfirmDialog(activity).setTitle(ContextExtKt.getStringWithArgs(R.string.download_latest_app)).cancelable(false).setOkText(ContextExtKt.getStringWithArgs(R.string.ok)).setOnClick((dialog, confirmed) -> GuardInitTask.showDownloadDialog$lambda$2(activity, dialog, (boolean)confirmed)).show();
        } else {
            // The listener captures this task, so with no activity in front the dialog is retried
            // on a later resumed activity instead of being dropped.
            ActivityExt.addResumeListenerOnce(resumed -> GuardInitTask.showDownloadDialog$lambda$4(this, (Activity)resumed));
        }
    }

    // Opens the download page, then closes the app shortly after
    public static final Unit showDownloadDialog$lambda$2(Activity activity, CommonConfirmDialog commonConfirmDialog, boolean confirmed) {
        Intrinsics.checkNotNullParameter(commonConfirmDialog, "<unused var>");
        // The page is opened first, and shutdown is delayed by 500 ms so the open request is
        // issued before the process ends.
        ServiceLocator.get(Router.class).openSchema(activity, "https://download.example/");
        ThreadUtilKt.getMainHandler().postDelayed(() -> GuardInitTask.showDownloadDialog$lambda$2$lambda$1(activity), 500L);
        return Unit.INSTANCE;
    }

    public static final void showDownloadDialog$lambda$2$lambda$1(Activity activity) {
        // finishAffinity closes the activity's task stack and killProcess then ends this process,
        // both run inside runSafely.
        ContextExtKt.runSafely(() -> GuardInitTask.showDownloadDialog$lambda$2$lambda$1$lambda$0(activity));
    }

    public static final Unit showDownloadDialog$lambda$2$lambda$1$lambda$0(Activity activity) {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
        return Unit.INSTANCE;
    }

    public static final boolean showDownloadDialog$lambda$4(GuardInitTask guardInitTask, Activity activity) {
        Intrinsics.checkNotNullParameter(guardInitTask, "this$0");
        Intrinsics.checkNotNullParameter(activity, "it");
        // A resumed activity whose class name equals the activity service's class name is skipped
        // and false is returned. Any other activity shows the dialog and true is returned.
        if (!Intrinsics.areEqual(activity.getClass().getName(), AppContext.instance.getActivityService().getActivityClassName())) {
            guardInitTask.showDownloadDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onApplicationCreateMainThread(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // getTitle on this host returns the stored SHA-1 string rather than a display title.
        SuperGuard.INSTANCE.init(new PageHost(){
            private final Context context;
            private final CoroutineContext scope;
            // Expected SHA-1 of the signing certificate
            private final String signatureSha1;
            {
                this.context = application;
                this.signatureSha1 = "DD:29:79:09:30:E4:35:A1:F2:E0:7B:B8:5F:21:A8:47:EB:C7:26:80";
                this.scope = AppDispatchers.getExecutorDispatcher();
            }

            @Override
            public void setActive(boolean active) {
                // active carries the check result. Reporting waits until privacy consent is
                // granted, so no event or dialog appears before that.
                PrivacyController.INSTANCE.doOnPrivacyGranted(() -> GuardInitTask.onApplicationCreateMainThread$lambda$1(active, GuardInitTask.this));
            }

            @Override
            public CoroutineContext getScope() {
                return this.scope;
            }

            @Override
            public List<String> getTags() {
                // Read from the app settings on every call, not cached.
                return ServiceLocator.get(SettingApi.class).getAppSetting().getCheckClzList();
            }

            @Override
            public Context getContext() {
                return this.context;
            }

            @Override
            public String getTitle() {
                return this.signatureSha1;
            }
        });
    }

    @Override
    public void onApplicationCreateBackgroundThread(@NotNull Application application) {
        // The remaining lifecycle hooks keep the interface defaults.
        InitTask.DefaultImpls.onApplicationCreateBackgroundThread(this, application);
    }

    @Override
    public void onApplicationCreateDelayed(@NotNull Application application) {
        InitTask.DefaultImpls.onApplicationCreateDelayed(this, application);
    }

    @Override
    public boolean isMainProcessOnly() {
        return InitTask.DefaultImpls.isMainProcessOnly(this);
    }
}
