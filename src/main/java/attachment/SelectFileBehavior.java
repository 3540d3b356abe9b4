/*
 * Lets a fragment pick one or several files through the system content picker and hands them to a
 * loader callback as UriAttachment objects. load first settles storage permission on older Android
 * versions, then resolveAndLaunch turns the modal's file types into MIME types and fires the
 * single or the multiple launcher depending on the multiple flag. Both launchers are registered
 * with the fragment in the constructor, each with its own contract that builds the picker intent
 * through buildIntent. Picker results go through onSingleResult or onMultipleResult, which run
 * onDone and then build attachments using the MIME types saved by the last resolveAndLaunch call.
 */
package attachment;

import app.attachment.UriAttachment;
import app.feedback.SupportedModal;
import app.file.type.SugBean;
import app.file.type.SupportForm;
import app.keyboard.PermissionHost;
import app.keyboard.PermissionRequester;
import app.keyboard.PermissionResultListener;

import callback.Loader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectFileBehavior implements callback.Loader<UriAttachment> {

    @NotNull
    public final Fragment fragment;

    /**
     * Chooses which launcher launchPicker uses; both launchers are registered either way.
     */
    public final boolean multiple;

    /**
     * Run at the start of every picker result, before attachments are built, including when
     * nothing was selected.
     */
    @Nullable
    public final Function0<Unit> onDone;

    /**
     * Message sink; the masked constructor supplies one that shows the text through ToastUtil when
     * bit 16 is set.
     */
    @NotNull
    public final Function1<String, Unit> toastCallback;

    /**
     * Lazy so the constructor can hand this same contract instance to registerForActivityResult
     * through getSingleContract.
     */
    @NotNull
    public final Lazy singleContract$delegate;

    @NotNull
    public final Lazy multipleContract$delegate;
    /**
     * Starts true; load sets it to the inverse of the storage check, and the permission listener
     * sets it false on a grant or true on a -2 result.
     */
    public boolean permissionPending;
    /**
     * Set by load from the storage permission check and set true once the request listener reports
     * a grant.
     */
    public boolean storageGranted;

    /**
     * Type list requested by the last resolveAndLaunch; it is passed to buildFileAttachment for
     * every returned URI, so results are built against the types of the most recent launch.
     */
    @Nullable
    public List<String> mimeTypes;

    /**
     * Contract for multi-select: the input is the MIME array, the output is the picked URIs or
     * null.
     */
    public static final class MultipleFilesContract extends ActivityResultContract<String[], List<? extends Uri>> {
        public long lastLaunchTime;
        public final SelectFileBehavior behavior;

        public MultipleFilesContract(SelectFileBehavior selectFileBehavior) {
            super();
            this.behavior = selectFileBehavior;
        }

        @Override
        public Intent createIntent(Context context, String[] input) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(input, "input");
            // Stamps the launch time, then delegates to buildIntent so both contracts produce the
            // same intent shape apart from the multiple flag.
            this.lastLaunchTime = System.currentTimeMillis();
            return this.behavior.buildIntent(true, input);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            // resultCode is not consulted; the result is decided from the returned intent alone,
            // and a null intent yields null.
            if (intent == null) {
                return null;
            }
            // ClipData is checked first because a multi-select picker places every chosen item
            // there; three picks give a three-element list in clip order.
            if (intent.getClipData() != null) {
                ArrayList<Uri> arrayList = new ArrayList<>();
                ClipData clipData = intent.getClipData();
                Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    ClipData clipData2 = intent.getClipData();
                    Intrinsics.checkNotNull(clipData2);
                    Uri uri = clipData2.getItemAt(i).getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                    arrayList.add(uri);
                }
                return arrayList;
            } else if (intent.getData() == null) {
                return null;
            } else {
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                return CollectionsKt.listOf(data);
            }
        }
    }

    /**
     * Contract for single selection with the same MIME array input; the output is the intent's
     * data URI or null.
     */
    public static final class SingleFileContract extends ActivityResultContract<String[], Uri> {
        public long lastLaunchTime;
        public final SelectFileBehavior behavior;

        public SingleFileContract(SelectFileBehavior selectFileBehavior) {
            super();
            this.behavior = selectFileBehavior;
        }

        @Override
        public Intent createIntent(Context context, String[] input) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(input, "input");
            this.lastLaunchTime = System.currentTimeMillis();
            return this.behavior.buildIntent(false, input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            if (intent != null) {
                return intent.getData();
            }
            return null;
        }
    }

    @NotNull
    public final ActivityResultLauncher<String[]> singleLauncher;

    @NotNull
    public final ActivityResultLauncher<String[]> multipleLauncher;

    /**
     * When mask bit 8 is set, onDone becomes null, and when bit 16 is set the toast callback is
     * replaced by showToast$lambda$0; mask 24 applies both.
     */
    public SelectFileBehavior(Fragment fragment, boolean multiple, Loader.Callback callback, Function0 onDone, Function1 toastCallback, int mask, DefaultConstructorMarker marker) {
        this(fragment, multiple, callback, (mask & 8) != 0 ? null : onDone, (mask & 16) != 0 ? (s -> showToast$lambda$0(s)) : toastCallback);
    }

    public SelectFileBehavior(@NotNull Fragment fragment, boolean multiple, @NotNull Loader.Callback<List<UriAttachment>> callback, @Nullable Function0<Unit> onDone, @NotNull Function1<? super String, Unit> toastCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(toastCallback, "toastCallback");
        this.fragment = fragment;
        this.multiple = multiple;
        this.onDone = onDone;
        this.toastCallback = (Function1<String, Unit>) toastCallback;
        this.permissionPending = true;
        this.singleContract$delegate = LazyKt.lazy(() -> createSingleContract(this));
        // getSingleContract forces the lazy contract now, so the launcher is bound to that same
        // instance; results go to onSingleResult with the caller's callback.
        ActivityResultLauncher<String[]> registerForActivityResult = fragment.registerForActivityResult(getSingleContract(), uri -> onSingleResult(this, callback, uri));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.singleLauncher = registerForActivityResult;
        this.multipleContract$delegate = LazyKt.lazy(() -> createMultipleContract(this));
        // The multiple launcher is registered even when multiple is false, so launchPicker can
        // choose between the two later.
        ActivityResultLauncher<String[]> registerForActivityResult2 = fragment.registerForActivityResult(getMultipleContract(), list -> onMultipleResult(this, callback, list));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.multipleLauncher = registerForActivityResult2;
    }

    /**
     * Above API 29 no storage permission is requested. Below that, the request is made only when
     * the fragment implements both PermissionRequester and PermissionHost; otherwise the
     * picker launches directly.
     */
    @Override
    public void load(@NotNull SupportedModal supportMultimodal) {
        Intrinsics.checkNotNullParameter(supportMultimodal, "modal");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            resolveAndLaunch(supportMultimodal);
            return;
        }
        Fragment fragment = this.fragment;
        // A fragment lacking either interface skips the check and falls through to the direct
        // launch at the end.
        if (fragment instanceof PermissionRequester && fragment instanceof PermissionHost) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            boolean granted = true;
            if (((PermissionRequester) fragment).checkPermission(requireContext, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            this.storageGranted = granted;
            // A grant clears the pending flag and launches at once; otherwise the request below
            // runs and the launch waits for its listener.
            this.permissionPending = true ^ granted;
            if (granted) {
                resolveAndLaunch(supportMultimodal);
                return;
            }
            ((PermissionRequester) fragment).requestPermissions2((PermissionHost) fragment, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, true, new PermissionResultListener() {
                @Override
                public void onResult(String[] permissions, int[] grantResults) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
                    // With exactly one result, a value of -2 shows the denial toast, marks
                    // permission pending and stops.
                    if (grantResults.length == 1) {
                        for (int result : grantResults) {
                            if (result == -2) {
                                SelectFileBehavior.this.permissionPending = true;
                                ToastUtil.showToast(R.string.storage_permission_denied);
                                return;
                            }
                        }
                    }
                    // Launches only when the single result equals PERMISSION_GRANTED; any other
                    // value, or a result array whose length is not one, ends with no launch and no
                    // toast.
                    if (grantResults.length == 1) {
                        for (int result : grantResults) {
                            if (result != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                        }
                        SelectFileBehavior.this.permissionPending = false;
                        SelectFileBehavior.this.storageGranted = true;
                        SelectFileBehavior.this.resolveAndLaunch(supportMultimodal);
                    }
                }
            });
            return;
        }
        resolveAndLaunch(supportMultimodal);
    }

    public final void resolveAndLaunch(SupportedModal supportMultimodal) {
        String[] allowedMimeTypes;
        // Stored before mapping so the result handlers see the same list that shaped the filter.
        this.mimeTypes = supportMultimodal.getFileTypeValue();
        Collection collection = (Collection) this.mimeTypes;
        if (collection == null || collection.isEmpty()) {
            allowedMimeTypes = new String[]{"*/*"};
        } else {
            // LinkedHashSet keeps MIME types unique in first-seen order; two requested types whose
            // known file types share a MIME type yield that MIME type once.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            List<String> list = this.mimeTypes;
            if (list != null) {
                for (String type : list) {
                    // First known file type whose keys contain this type.
                    SugBean fileType = null;
                    // Scans SupportForm's known types in order and takes the first whose key array
                    // contains the requested type; a type with no match adds nothing.
                    for (SugBean candidate : SupportForm.getFileTypes()) {
                        if (ArraysKt.contains(candidate.getKey(), type)) {
                            fileType = candidate;
                            break;
                        }
                    }
                    if (fileType != null) {
                        CollectionsKt.addAll(linkedHashSet, fileType.getMimeTypes());
                    }
                }
            }
            allowedMimeTypes = linkedHashSet.isEmpty() ? new String[]{"*/*"} : linkedHashSet.toArray(new String[0]);
        }
        ContextExtKt.runSafely(() -> launchPicker(this, allowedMimeTypes));
    }

    public final Intent buildIntent(boolean allowMultiple, String[] allowedMimeTypes) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", allowedMimeTypes);
        return intent;
    }

    public final MultipleFilesContract getMultipleContract() {
        return (MultipleFilesContract) this.multipleContract$delegate.getValue();
    }

    public final boolean getMultiple() {
        return this.multiple;
    }

    public final SingleFileContract getSingleContract() {
        return (SingleFileContract) this.singleContract$delegate.getValue();
    }

    public static final Unit showToast$lambda$0(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ToastUtil.showToast(str);
        return Unit.INSTANCE;
    }

    /**
     * Chooses the launcher by the multiple flag; both take the same MIME array as contract input.
     */
    public static final Unit launchPicker(SelectFileBehavior selectFileBehavior, String[] strArr) {
        Intrinsics.checkNotNullParameter(selectFileBehavior, "this$0");
        Intrinsics.checkNotNullParameter(strArr, "$allowedMimeTypes");
        if (selectFileBehavior.multiple) {
            selectFileBehavior.multipleLauncher.launch(strArr);
        } else {
            selectFileBehavior.singleLauncher.launch(strArr);
        }
        return Unit.INSTANCE;
    }

    public static final MultipleFilesContract createMultipleContract(SelectFileBehavior selectFileBehavior) {
        Intrinsics.checkNotNullParameter(selectFileBehavior, "this$0");
        return new MultipleFilesContract(selectFileBehavior);
    }

    /**
     * onDone runs first on every result. A null list skips the callback; otherwise each URI
     * becomes an attachment built with the saved types, null builds are dropped, and the callback
     * receives the rest, which may be empty.
     */
    public static final void onMultipleResult(SelectFileBehavior selectFileBehavior, Loader.Callback callback, List list) {
        Collection collection;
        Intrinsics.checkNotNullParameter(selectFileBehavior, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Function0<Unit> onDone = selectFileBehavior.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        if (list != null) {
            Collection arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Uri uri = (Uri) it.next();
                UriAttachment buildFileAttachment = ChatAttachmentBehaviorExtKt.buildFileAttachment(uri, selectFileBehavior.mimeTypes);
                if (buildFileAttachment != null) {
                    arrayList.add(buildFileAttachment);
                }
            }
            collection = arrayList;
        } else {
            collection = null;
        }
        if (collection != null) {
            callback.onResult(collection);
        }
    }

    public static final SingleFileContract createSingleContract(SelectFileBehavior selectFileBehavior) {
        Intrinsics.checkNotNullParameter(selectFileBehavior, "this$0");
        return new SingleFileContract(selectFileBehavior);
    }

    /**
     * Runs onDone, then builds at most one attachment; the callback gets a one-element list only
     * when building returns non-null.
     */
    public static final void onSingleResult(SelectFileBehavior selectFileBehavior, Loader.Callback callback, Uri uri) {
        Intrinsics.checkNotNullParameter(selectFileBehavior, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Function0<Unit> onDone = selectFileBehavior.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        UriAttachment buildFileAttachment = ChatAttachmentBehaviorExtKt.buildFileAttachment(uri, selectFileBehavior.mimeTypes);
        if (buildFileAttachment != null) {
            callback.onResult(CollectionsKt.listOf(buildFileAttachment));
        }
    }
}
