/*
 * Checks user-picked uris before they become chat attachments, showing a toast and returning null
 * for each rejection. prepareImageAttachment checks the image type, the byte size against the
 * configured picture limit and the decoded dimensions. It then downsizes images over 8150 pixels
 * on a side, recompresses them at the configured quality and wraps the result in an
 * ImageAttachment. buildFileAttachment checks that file info exists, that the size is positive and
 * within the configured file limit, and, when types are given, that the extension is allowed. The
 * $default variants null the optional type list when its mask bit is set.
 */
package attachment;

import app.attachment.ChooseFileInfo;
import app.attachment.ChooseFileInfoKt;
import app.attachment.ImageAttachment;
import app.attachment.UriAttachment;

import app.context.AppContext;

import app.file.type.LoadStateConfig;
import app.file.type.PageStateApi;
import app.file.type.SessionStatus;
import app.file.type.SugBean;
import app.file.type.SupportForm;

import app.util.ImageUtils;
import app.util.seq.ServiceLocator;

import kotlin.ranges.RangesKt;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;

import toast.ToastUtil;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SourceDebugExtension({"SMAP\nChatAttachmentBehaviorExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatAttachmentBehaviorExt.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/ChatAttachmentBehaviorExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,128:1\n1#2:129\n25#3:130\n25#3:131\n25#3:132\n25#3:133\n1863#4,2:134\n*S KotlinDebug\n*F\n+ 1 ChatAttachmentBehaviorExt.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/ChatAttachmentBehaviorExtKt\n*L\n44#1:130\n79#1:131\n105#1:132\n109#1:133\n117#1:134,2\n*E\n"})
public final class ChatAttachmentBehaviorExtKt {
    // Reads element when called, so the lambda that calls it sees whatever uri the holder holds at
    // that moment.
    public static final Uri resizeImageUri(Ref.ObjectRef<Uri> imageUri, float maxSize) {
        return ImageUtils.resizeUriToFile(imageUri.element, maxSize);
    }

    @Nullable
    public static final ImageAttachment prepareImageAttachment(@NotNull Context context, @NotNull Uri select, @Nullable List<String> supportTypes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(select, "select");

        // select is kept in a reference holder so the resize lambda can read it.
        Ref.ObjectRef imageUri = new Ref.ObjectRef<Uri>();
        imageUri.element = select;

        LoadStateConfig loadStateConfig = LoadStateConfig.Image;
        SugBean loadStateFile = PageStateApi.INSTANCE.resolve(context, select, loadStateConfig, supportTypes);
        String[] extensions;
        // Holds the first entry of the resolved type's getExtensions(). It is null when nothing
        // resolves or the array is empty, which leads to the format toast below.
        String mimeTypeDefault = loadStateFile != null && (extensions = loadStateFile.getExtensions()) != null ? ArraysKt.firstOrNull(extensions) : null;

        // Now process the obtained Uri and file mimeTypes.
        // We start by obtaining the ChooseFileInfo data.
        ChooseFileInfo fileInfo = ChooseFileInfoKt.buildChooseFileInfo$default((Uri) imageUri.element, /* originName= */ null, 2, /* DefaultConstructorMarker */ null);

        boolean isValidMimeType = !TextUtils.isEmpty(mimeTypeDefault);

        if(!isValidMimeType){
            // If the mime-type wasn't valid, we return an error-message and don't return an attachment.
            ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.toast_format_not_supported_choose_again);
            return null;
        } else {
            // If we have a valid mime-type, check if we have an existing length for this file.
            Long fileSize = SessionStatus.getFileSize((Uri) imageUri.element, context);
            // A zero or negative size is treated as unknown. An unknown size then goes to the
            // file_error branch at the end.
            if (fileSize != null && fileSize.longValue() <= 0) {
                fileSize = null;
            }
            // A missing size or missing file info rejects the image with file_error.
            if (fileSize != null && fileInfo != null) {
                // Strictly greater is rejected, so a file exactly at the configured picture limit
                // passes.
                if (fileSize.longValue() > ((SettingApi) ServiceLocator.get(SettingApi.class)).getAppSetting().getMultimodalConfig().getPicSize()) {
                    ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.img_size_not_support);
                    return null;
                }

                // Mask 3 leaves both int arguments at their defaults. The bitmap is only used here
                // to read its width and height.
                Bitmap bitmap = ImageUtils.decodeSampledBitmap$default((Uri) imageUri.element, 0, 0, 3, null);
                // If there's no bitmap, return null.
                if (bitmap == null) {
                    ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.file_error);
                    return null;
                } else {
                    // A side under 5 pixels is rejected: 4x100 fails, while 5x5 passes.
                    boolean lowResolution = bitmap.getWidth() < 5 || bitmap.getHeight() < 5;
                    if (lowResolution) {
                        ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.img_size_not_support);
                        return null;
                    }
                    // For example, 9000x4000 is oversized because 9000 > 8150, but it is below
                    // 16300 on both sides, so it is resized. 17000x100 is rejected.
                    boolean oversized = bitmap.getWidth() > 8150.0f || bitmap.getHeight() > 8150.0f;
                    if (oversized) {
                        float resizeLimit = 8150.0f * 2;
                        boolean resizable = bitmap.getWidth() < resizeLimit && bitmap.getHeight() < resizeLimit;
                        if(!resizable){
                            ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.img_size_not_support);
                            return null;
                        }

                        // Resize the image.
                        Uri uri = ContextExtKt.runSafely(() -> resizeImageUri(imageUri, 8150.0f));
                        if (uri == null) {
                            ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.img_size_not_support);
                            return null;
                        } else {
                            // Later steps read the holder, so compression works on the resized
                            // file rather than the original.
                            imageUri.element = uri;
                        }
                    }

                    // No wait, this is misplaced
                    int imageQuality = RangesKt.coerceAtMost((int) (((SettingApi) ServiceLocator.get(SettingApi.class)).getAppSetting().getImageQuality() * 100), 100);
                    Uri compressedFile = ImageUtils.compressUriToFile((Uri) imageUri.element, imageQuality);

                    if (compressedFile == null) {
                        ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.img_size_not_support);
                        return null;
                    } else {
                        // Finally, we can build a new file info.
                        imageUri.element = compressedFile;
                        // The new info comes from the compressed uri but keeps the name of the
                        // original pick.
                        ChooseFileInfo newFileInfo = ChooseFileInfoKt.buildChooseFileInfo(compressedFile, fileInfo.getFileName());
                        // Mask 4 leaves the third constructor argument at its default.
                        return new ImageAttachment((Uri) imageUri.element, newFileInfo, null, 4, null);
                    }
                }
            } else {
                ToastUtil.showToastRes(AppContext.instance.getAppInfo().getApplication(), R.string.file_error);
                return null;
            }
        }
    }

    // This appears to be a default argument function generated by Kotlin.
    public static ImageAttachment prepareImageAttachment$default(Context context, Uri uri, List list, int mask, Object marker) {
        // Bit 4 marks the third parameter, supportTypes, as omitted, so it becomes null.
        if ((mask & 4) != 0) {
            list = null;
        }
        return prepareImageAttachment(context, uri, (List<String>) list);
    }

    @Nullable
    public static final UriAttachment buildFileAttachment(@Nullable Uri uri, @Nullable List<String> list) {
        ChooseFileInfo fileInfo;
        // A null uri yields null info, which is rejected with file_error just below.
        if (uri != null) {
            fileInfo = ChooseFileInfoKt.buildChooseFileInfo$default(uri, null, 2, null);
        } else {
            fileInfo = null;
        }

        if (fileInfo == null) {
            // There is no file info for this uri.
            ToastUtil.showToastText(AppContext.instance.getAppInfo().getApplication(), ContextExtKt.getStringWithArgs(R.string.file_error));
            return null;
        } else if (((long) fileInfo.getFileSize()) <= 0) {
            // The file is empty.
            ToastUtil.showToastText(AppContext.instance.getAppInfo().getApplication(), ContextExtKt.getStringWithArgs(R.string.file_error));
            return null;
        } else if (((long) fileInfo.getFileSize()) > ((SettingApi) ServiceLocator.get(SettingApi.class)).getAppSetting().getMultimodalConfig().getFileSize()) {
            // This file is above the max file size.
            ToastUtil.showToastText(AppContext.instance.getAppInfo().getApplication(), ContextExtKt.getStringWithArgs(R.string.max_upload_file_size,
                    (Object[]) new String[]{((SettingApi) ServiceLocator.get(SettingApi.class)).getAppSetting().getMultimodalConfig().getFileSize() / 1024 / 1024 + "M",}));
            return null;
        } else if (list != null && !list.isEmpty()) {
            // The set starts with the raw list entries, so an extension given directly still
            // matches. Each entry that is also a mime type of a SupportForm adds that form's
            // extensions.
            Set<String> defaultSet = new LinkedHashSet<String>();
            defaultSet.addAll(list);

            // Append all extensions for the mime type.
            for (String type : list) {
                Iterator capableMatch = ((Iterable)SupportForm.getAll()).iterator();
                SugBean sugBean = null;

                // A first-match search: the loop stops at the first form whose mime types contain
                // the entry, and an entry that matches no form adds nothing.
                while (true) {
                    if (capableMatch.hasNext()) {
                        Object next = capableMatch.next();
                        if (ArraysKt.contains(((SugBean) next).getMimeTypes(), type)) {
                            sugBean = (SugBean) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (sugBean != null) {
                    CollectionsKt.addAll(defaultSet, sugBean.getExtensions());
                }
            }

            // Set.contains uses exact string equality, so a case difference between the file's
            // extension and the set entries fails the check.
            boolean isValidType = defaultSet.contains(fileInfo.getFileExtension());
            if (!isValidType) {
                ToastUtil.showToastText(AppContext.instance.getAppInfo().getApplication(), ContextExtKt.getStringWithArgs(R.string.toast_format_not_supported_choose_again));
                return null;
            } else {
                return new UriAttachment(uri, fileInfo);
            }
        }
        return new UriAttachment(uri, fileInfo);
    }
    public static UriAttachment buildFileAttachment$default(Uri uri, List list, int mask, Object marker) {
        // Bit 2 marks the second parameter, the type list, as omitted.
        if ((mask & 2) != 0) {
            list = null;
        }
        return buildFileAttachment(uri, list);
    }
}
