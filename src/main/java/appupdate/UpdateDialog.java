/*
 * Modal update prompt that shows version info, downloads the new package through the shared update
 * task in MessageExtra, and hands the finished file to ApkInstaller. setUpdateInfo must be called
 * before the dialog is shown, because onStart dismisses at once when no download URL is set. The
 * dialog watches the shared LiveData task with observeForever while a download runs and removes
 * itself in the dismiss listener. On a forced update, cancelling exits the whole app instead of
 * closing the dialog.
 */
package appupdate;

import log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.setting.binding.UpdateAppDialogBinding;
import app.setting.repository.MessageExtra;
import app.update.CheckVersionResp;
import app.util.ActivityLauncher;
import app.util.AppFrontBackHelper;
import app.util.DisplayUtil;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.util.ContextExtKt;
import app.util.ThreadUtilKt;

import kotlin.Unit;

import download.DownloadTask;

import toast.ToastUtil;

import update.ApkInstaller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

/**
 * Acts as its own observer of the shared download task, so each progress or result change reaches
 * onChanged.
 */
public final class UpdateDialog extends Dialog implements Observer<DownloadTask> {

    /**
     * Log tag for the task-state messages written in onChanged.
     */
    @NotNull
    public final String tag;

    @NotNull
    public final UpdateAppDialogBinding binding;

    /**
     * Stays null until setUpdateInfo runs. A null value counts as "not forced" when cancelling and
     * as "no URL" in onStart, which closes the dialog.
     */
    @Nullable
    public CheckVersionResp updateInfo;

    public UpdateDialog(@NotNull Context context) {
        super(context, R.style.CommonDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        this.tag = "AppUpdate";
        UpdateAppDialogBinding updateAppDialogBindingInflate = UpdateAppDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(updateAppDialogBindingInflate, "inflate(...)");
        this.binding = updateAppDialogBindingInflate;
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            View viewDecorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(viewDecorView, "getDecorView(...)");
            viewDecorView.setPadding(0, 0, 0, 0);
            // Width is 280dp converted to pixels; -2 is WRAP_CONTENT, so the height follows the
            // content.
            window.setLayout(DisplayUtil.dpToPx(280.0f), -2);
        }
        // Back press and outside taps cannot close it, so the dialog closes only through the
        // buttons, a finished or failed download, or an empty URL.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.binding.okText.setOnClickListener(v -> onOkClick(this, v));
        this.binding.cancelText.setOnClickListener(v -> onCancelClick(this, v));
        // The observer is registered with observeForever, which has no lifecycle, so this removal
        // is what detaches the dialog once it closes.
        setOnDismissListener(d -> onDismiss(this, d));
    }

    public static final void onOkClick(UpdateDialog updateDialog, View view) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        updateDialog.startUpdate();
    }

    public static final void onCancelClick(UpdateDialog updateDialog, View view) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        updateDialog.handleCancel();
    }

    public static final void onDismiss(UpdateDialog updateDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        MessageExtra.INSTANCE.getUpdateTask().removeObserver(updateDialog);
    }

    public static final Unit dismissNow(UpdateDialog updateDialog) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        updateDialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Builds the log text lazily, only when the logger calls the supplier.
     */
    public static final String buildTaskLog(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "$task");
        return "updateTask:" + downloadTask;
    }

    /**
     * If the installer reports failure, it falls back to opening the task's source URL, so the
     * user can still get the package.
     */
    public static final Unit onInstallResult(UpdateDialog updateDialog, DownloadTask downloadTask, boolean installed) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        Intrinsics.checkNotNullParameter(downloadTask, "$task");
        if (!installed) {
            ActivityLauncher.openUrl(updateDialog.getContext(), downloadTask.getSourceUrl());
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the store page for a fixed package id from the current foreground activity. It then
     * closes the dialog unless the update is forced; a null updateInfo counts as not forced.
     */
    public static final Unit goToMarket(UpdateDialog updateDialog) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        ActivityLauncher.openMarket(AppFrontBackHelper.INSTANCE.getCurrentActivity(), "com.minimax.ai");
        CheckVersionResp checkVersionResp = updateDialog.updateInfo;
        if (checkVersionResp == null || !checkVersionResp.isForceUpdate()) {
            updateDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like onInstallResult but reads the task from the LiveData when the callback fires. It
     * returns quietly if the task or its source URL is null by then.
     */
    public static final Unit onPendingInstallResult(UpdateDialog updateDialog, MutableLiveData taskData, boolean installed) {
        Intrinsics.checkNotNullParameter(updateDialog, "this$0");
        Intrinsics.checkNotNullParameter(taskData, "$task");
        if (!installed) {
            Context context = updateDialog.getContext();
            DownloadTask downloadTask = (DownloadTask) taskData.getValue();
            if (downloadTask == null) {
                return Unit.INSTANCE;
            }
            String sourceUrl = downloadTask.getSourceUrl();
            if (sourceUrl == null) {
                return Unit.INSTANCE;
            }
            ActivityLauncher.openUrl(context, sourceUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Routes the dismissal through runOnMainThread, so callers on any thread can close the dialog.
     */
    public final void safeDismiss() {
        ThreadUtilKt.runOnMainThread(() -> dismissNow(this));
    }

    public final void handleCancel() {
        CheckVersionResp checkVersionResp = this.updateInfo;
        // Forced update: the user may not keep using the old version. It finishes every activity
        // in the task's affinity and then kills its own process.
        if (checkVersionResp != null && checkVersionResp.isForceUpdate()) {
            Activity currentActivity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.finishAffinity();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            safeDismiss();
        }
    }

    @Override
    public void onChanged(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Logger.log$default(Logger.INSTANCE, this.tag, null, () -> buildTaskLog(task), 2, null);
        updateProgress(this.binding, task.getProgressPercent());
        if (task.hasSuccess()) {
            File targetFile = task.getTargetFile();
            // A success whose file is missing falls through to the error check. Unless the task
            // also reports an error, the dialog stays open.
            if (targetFile != null && targetFile.exists()) {
                File targetFile2 = task.getTargetFile();
                Intrinsics.checkNotNull(targetFile2);
                ApkInstaller.installApk(targetFile2, installed -> onInstallResult(this, task, (boolean) installed));
                safeDismiss();
                return;
            }
        }
        if (task.hasError()) {
            ToastUtil.show(R.string.toast_network_error);
            safeDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CheckVersionResp checkVersionResp = this.updateInfo;
        CharSequence downloadUrl = checkVersionResp != null ? checkVersionResp.getDownloadUrl() : null;
        if (downloadUrl == null || downloadUrl.length() == 0) {
            dismiss();
            return;
        }
        final MutableLiveData taskData = MessageExtra.INSTANCE.getUpdateTask();
        DownloadTask currentTask = (DownloadTask) taskData.getValue();
        String currentTaskUrl = currentTask != null ? currentTask.getSourceUrl() : null;
        CheckVersionResp checkVersionResp2 = this.updateInfo;
        // Intrinsics.areEqual handles nulls, so a missing task (null URL) never matches a real
        // download URL.
        if (!Intrinsics.areEqual(currentTaskUrl, checkVersionResp2 != null ? checkVersionResp2.getDownloadUrl() : null)) {
            UpdateAppDialogBinding updateAppDialogBinding = this.binding;
            View okView = updateAppDialogBinding.okText;
            Intrinsics.checkNotNullExpressionValue(okView, "settingUpdateOkTv");
            okView.setVisibility(View.VISIBLE);
            View progressView = updateAppDialogBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressView, "settingUpdatePb");
            progressView.setVisibility(View.GONE);
            return;
        }
        Object task2 = taskData.getValue();
        Intrinsics.checkNotNull(task2);
        if (!((DownloadTask) task2).hasSuccess()) {
            observeDownload();
            return;
        }
        Object task3 = taskData.getValue();
        Intrinsics.checkNotNull(task3);
        File targetFile = ((DownloadTask) task3).getTargetFile();
        // The task reports success but its file is gone. The dialog only observes again; it does
        // not start a new download here.
        if (targetFile != null && targetFile.exists()) {
            Object task4 = taskData.getValue();
            Intrinsics.checkNotNull(task4);
            File targetFile2 = ((DownloadTask) task4).getTargetFile();
            Intrinsics.checkNotNull(targetFile2);
            ApkInstaller.installApk(targetFile2, installed -> onPendingInstallResult(this, taskData, (boolean) installed));
            return;
        }
        observeDownload();
    }

    /**
     * Switches the UI to progress and subscribes first, then asks MessageExtra to download.
     * checkNotNull throws if updateInfo or its URL is null, a case onStart already handles by
     * dismissing.
     */
    public final void startUpdate() {
        observeDownload();
        MessageExtra messageExtra = MessageExtra.INSTANCE;
        CheckVersionResp checkVersionResp = this.updateInfo;
        String downloadUrl;
        if (checkVersionResp != null) {
            downloadUrl = checkVersionResp.getDownloadUrl();
        } else {
            downloadUrl = null;
        }
        Intrinsics.checkNotNull(downloadUrl);
        messageExtra.startDownload(downloadUrl);
    }

    /**
     * Hides OK and shows the bar, then restyles the left button. When not forced, it relabels that
     * button as the background update action. When forced it keeps the Exit label set in
     * setUpdateInfo.
     */
    public final void showDownloading(UpdateAppDialogBinding updateAppDialogBinding) {
        View okView = updateAppDialogBinding.okText;
        Intrinsics.checkNotNullExpressionValue(okView, "settingUpdateOkTv");
        okView.setVisibility(View.GONE);
        View progressView = updateAppDialogBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressView, "settingUpdatePb");
        progressView.setVisibility(View.VISIBLE);
        BaseTextView leftView = updateAppDialogBinding.cancelText;
        CheckVersionResp checkVersionResp = this.updateInfo;
        if (checkVersionResp != null && !checkVersionResp.isForceUpdate()) {
            leftView.setText(ContextExtKt.getString(R.string.background_update));
        }
        leftView.setTextColor(ContextExtKt.getColorFromApp(R.color.col_text00));
        leftView.setTextSize(16.0f);
        leftView.setTypeface(leftView.getTypeface(), Typeface.BOLD);
        leftView.setPadding(0, DisplayUtil.dpToPx(2), 0, DisplayUtil.dpToPx(20));
    }

    /**
     * Fills the title, description and button labels from the response. A null or empty
     * description is replaced with a fixed string resource. The cancel label reads Exit for a
     * forced update and Later otherwise.
     */
    public final void setUpdateInfo(@NotNull CheckVersionResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.updateInfo = resp;
        TextView titleView = this.binding.titleText;
        resp.isForceUpdate();
        titleView.setText(R.string.new_version_tips);
        TextView descriptionView = this.binding.descriptionText;
        CharSequence description = resp.getDescription();
        if (description != null) {
            if (description.length() <= 0) {
                description = null;
            }
            if (description != null) {
                descriptionView.setText(description);
                this.binding.okText.setText(R.string.update_now);
                this.binding.cancelText.setText(resp.isForceUpdate() ? R.string.exit : R.string.update_later);
                return;
            }
        }
        if (resp.isForceUpdate()) {
            description = ContextExtKt.getString(R.string.app_version_too_low_cannot_use);
        } else {
            description = ContextExtKt.getString(R.string.app_version_too_low_cannot_use);
        }
        descriptionView.setText(description);
        this.binding.okText.setText(R.string.update_now);
        this.binding.cancelText.setText(resp.isForceUpdate() ? R.string.exit : R.string.update_later);
    }

    /**
     * Registration outlives any lifecycle, so onDismiss must run to remove it. A second call adds
     * no new entry, because LiveData does not register the same observer twice.
     */
    public final void observeDownload() {
        showDownloading(this.binding);
        MessageExtra.INSTANCE.getUpdateTask().observeForever(this);
    }

    public final void updateProgress(UpdateAppDialogBinding updateAppDialogBinding, int progress) {
        // Clamps to 0..100, e.g. 130 gives 100 and -5 gives 0. The title then reads the updating
        // string followed by the percent, such as "42%".
        int percent = Math.min(100, Integer.max(0, progress));
        updateAppDialogBinding.progressBar.setProgress(percent);
        updateAppDialogBinding.titleText.setText(ContextExtKt.getString(R.string.updating) + percent + "%");
    }
}
