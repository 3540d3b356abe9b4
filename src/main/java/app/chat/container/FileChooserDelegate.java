/*
 * Lets the chat web page pick a file from the device. onItemClick must run first: it registers a
 * GetContent launcher and installs the file-chooser handler on the chat web view. When the page
 * asks for a file, onShowFileChooser keeps the page's callback, gets storage permission where the
 * platform level needs it, and launches the picker with the page's accept types. The picked Uri,
 * or null after a refusal, a failed launch or a cancel, goes back to the page through
 * onFileChosen. filePathCallback links each request to its answer, and the two flags record how
 * the permission step ended.
 */
package app.chat.container;

import log.LogOptions;
import log.Logger;

import app.keyboard.PermissionHost;
import app.keyboard.PermissionRequester;
import app.keyboard.PermissionResultListener;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.page.PageContract;

import chat.databinding.ChatxFragmentBinding;

import webview.WebContainer;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.mm.uniapp.webview.container.MMWebView;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.ChatWebContainer;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.ChatWebView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.chat.bridge.ChatXFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import collections.AcceptTypes;

public final class FileChooserDelegate implements PageContract.ItemContract {
    /**
     * The page callback waiting for an answer. Each request sets it, and it is cleared once
     * answered; a new request replaces any earlier one that was never answered.
     */
    @Nullable
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Null until onItemClick registers it; while it is null, the launch step is skipped.
     */
    @Nullable
    public ActivityResultLauncher<String> fileChooserLauncher;
    /**
     * Only written on the API 29-and-below path: true after a successful check or grant.
     */
    public boolean storageGranted;
    /**
     * Starts true, is cleared when the check or the request reports a grant, and is set back to
     * true on a refusal.
     */
    public boolean awaitingPermission = true;

    /**
     * These static setters let the anonymous permission listener write the flags.
     */
    public static final void setAwaitingPermission(FileChooserDelegate delegate, boolean value) {
        delegate.awaitingPermission = value;
    }

    public static final void setStorageGranted(FileChooserDelegate delegate, boolean value) {
        delegate.storageGranted = value;
    }

    /**
     * Passes the picked Uri on as a one-element array, or null when nothing was picked, then
     * drops the callback so it is not answered a second time.
     */
    private void onFileChosen(Uri selectedImages) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(selectedImages == null ? null : new Uri[]{selectedImages});
        }
        this.filePathCallback = null;
    }

    private boolean onShowFileChooser(ChatXFragment fragment, WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        this.filePathCallback = filePathCallback;
        this.requestStoragePermission(fragment, () -> {
            String[] acceptTypes;
            String joinedTypes = (params == null || (acceptTypes = params.getAcceptTypes()) == null) ? null : AcceptTypes.joinTypes(acceptTypes);
            if (joinedTypes == null) {
                joinedTypes = "image/*";
            }
            String input = joinedTypes;
            Logger.debug$default(Logger.INSTANCE, "zzz", null, () -> "openFileChooser, type: " + input, 2, null);
            // A failed launch is logged and answered with null, so the permission callback itself
            // never throws.
            try {
                ActivityResultLauncher<String> launcher = this.fileChooserLauncher;
                if (launcher != null) {
                    launcher.launch(input);
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                Logger.INSTANCE.error("ChatWebFileChooser", new LogOptions(false, true), () -> "launch failed, " + e.getMessage());
                onFileChosen(null);
                return Unit.INSTANCE;
            }
        });
        return true;
    }

    /**
     * On API 30 and above the callback runs at once. On lower levels the fragment must implement
     * both PermissionRequester and PermissionHost; if it does not, no state changes and the
     * callback is not run.
     */
    public final void requestStoragePermission(@NonNull Fragment fragment, @NonNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Stays true unless the check reports something other than granted, so a successful check
        // leaves storageGranted true and awaitingPermission false.
        boolean permissionGranted = true;
        // The storage permission is only requested up to API level 29.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (fragment instanceof PermissionRequester && fragment instanceof PermissionHost) {
                PermissionRequester requester = (PermissionRequester) fragment;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Any result other than granted leads to a runtime request.
                if (requester.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                }
                // The flags are written before any request, so awaitingPermission is already true
                // while the system dialog is open.
                this.storageGranted = permissionGranted;
                this.awaitingPermission = !permissionGranted;
                // When permission is not granted, the request is asynchronous: this method returns
                // at once, and the callback runs only from the listener below.
                if (this.storageGranted) {
                    callback.invoke();
                } else {
                    ((PermissionRequester) fragment).requestPermissions2((PermissionHost) fragment, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, true, new PermissionResultListener() {
                        @Override
                        public void onResult(String[] permissions, int[] grantResults) {
                            Intrinsics.checkNotNullParameter(permissions, "permissions");
                            Intrinsics.checkNotNullParameter(grantResults, "grantResults");
                            // A single result of -2 counts as refused, a single result of 0 as granted.
                            refused: {
                                // On refusal, the page is answered with null and a toast is shown.
                                // A result array of any other length, or a single value other than
                                // the two handled ones, matches neither branch; the flags and the
                                // pending page callback then stay as they were.
                                if (grantResults.length == 1) {
                                    for (int result : grantResults) {
                                        if (result != -2) {
                                            break refused;
                                        }
                                    }
                                    setAwaitingPermission(FileChooserDelegate.this, true);
                                    FileChooserDelegate.this.onFileChosen(null);
                                    ToastUtil.show(R.string.storage_permission_denied);
                                    return;
                                }
                            }
                            if (grantResults.length == 1) {
                                for (int result : grantResults) {
                                    if (result != 0) {
                                        return;
                                    }
                                }
                                // The flags are updated before the callback runs, so the launch
                                // happens with storageGranted already true.
                                setAwaitingPermission(FileChooserDelegate.this, false);
                                setStorageGranted(FileChooserDelegate.this, true);
                                callback.invoke();
                            }
                        }
                    });
                }
            }
        } else {
            callback.invoke();
        }
    }

    @Override
    public void onItemClick(@NonNull ChatXFragment chatXFragment) {
        ChatWebContainer container;
        WebContainer webContainer;
        Intrinsics.checkNotNullParameter(chatXFragment, "<this>");
        // The GetContent result, a Uri or null, is sent to onFileChosen. Each call registers a new
        // launcher and replaces the one kept before.
        ActivityResultLauncher<String> launcher = chatXFragment.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onFileChosen(uri));
        this.fileChooserLauncher = launcher;
        ChatxFragmentBinding binding = chatXFragment.getBinding();
        MMWebView webView = null;
        if (!(binding == null || (container = binding.webView) == null || (webContainer = container.getContainer()) == null)) {
            webView = webContainer.getWebView();
        }
        // Only a ChatWebView accepts the handler. If the binding, container or web view is
        // missing, or the view is of another type, no handler is set and file requests never reach
        // this delegate.
        ChatWebView chatWebView = webView instanceof ChatWebView ? (ChatWebView) webView : null;
        if (chatWebView != null) {
            chatWebView.setShowFilerChooserHandler((view, callback, params) -> onShowFileChooser(chatXFragment, view, callback, params));
        }
    }
}
