/*
 * Opens a file at a URI for preview by one of three paths. An http-like URI whose fallback
 * extension contains "pdf" is routed to an in-app web page that hosts a PDF viewer, and other
 * http-like URIs are downloaded to cache and then opened. All remaining URIs are converted to a
 * local File and opened directly. isVideoFile is a separate helper that classifies a file by MIME
 * type or by the extension of its URL or name.
 */
package app.chat.bridge2;

import android.content.Context;
import android.net.Uri;
import app.router.Router;
import toast.ToastUtil;
import app.util.FileUtilKtKt;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.net.URI;
import java.util.Locale;
import java.util.Set;

@SourceDebugExtension("SMAP\nLaunchFilePreviewBridge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LaunchFilePreviewBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/LaunchFilePreviewBridgeKt\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,144:1\n25#2:145\n*S KotlinDebug\n*F\n+ 1 LaunchFilePreviewBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/LaunchFilePreviewBridgeKt\n*L\n104#1:145\n*E\n")
public final class LaunchFilePreviewBridgeKt {

    @NotNull
    public static final Set<String> VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "webm"});

    public static final boolean isVideoFile(@Nullable String mimeType, @Nullable String url, @Nullable String fileName) {
        // The MIME prefix test ignores case, so "Video/MP4" matches, and it takes precedence over
        // any name.
        if (mimeType != null && StringsKt.startsWith(mimeType, "video/", true)) {
            return true;
        }
        String name = url != null ? url : fileName;
        String extension = StringsKt.substringAfterLast(name == null ? "" : name, '.', "");
        Set<String> set = VIDEO_EXTENSIONS;
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return set.contains(lowerCase);
    }

    public static final void openFilePreview(@NotNull Context context, @NotNull Uri uri, @Nullable final String fallbackExtension, @Nullable String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");

        String scheme = uri.getScheme();
        // Both contains checks are case-sensitive, so schemes "http" and "https" match, as does
        // the extension "pdf", but "PDF" does not.
        if (scheme != null && StringsKt.contains(scheme, "http", false) && fallbackExtension != null && StringsKt.contains(fallbackExtension, "pdf", false)) {
            // Remote PDFs are shown in the bundled web viewer
            ((Router) ServiceLocator.get(Router.class)).openSchema(context, new Uri.Builder().scheme("yingshi").authority("web").appendQueryParameter("url", "file:///android_asset/pdfviewer/pdfviewer.html?loadingText=" + ContextExtKt.getString(R.string.file_preview_loading_file) + "&url=" + Uri.encode(uri.toString())).appendQueryParameter("title", title == null ? "" : title).build().toString());
            return;
        }
        String scheme2 = uri.getScheme();
        if (scheme2 != null && StringsKt.contains(scheme2, "http", false)) {
            // The file opens from the download callback, so this method returns before opening.
            // openDownloadedFile silently ignores a null file.
            FileUtilKtKt.downloadFileToCache(context, uri, (cacheFile) -> openDownloadedFile(context, fallbackExtension, cacheFile));
        } else {
            File file = ContextExtKt.runSafely(() -> uriToFile(uri));
            if (file != null) {
                // A missing extension is passed on as an empty string.
                FileUtilKtKt.openFile(context, file, fallbackExtension == null ? "" : fallbackExtension);
            } else {
                ToastUtil.show(R.string.not_support_file_open);
            }
        }
    }

    public static void openFilePreview(Context context, Uri uri, String fallbackExtension, String title, int mask, Object marker) {
        // Bit 4 of mask resets fallbackExtension to null and bit 8 resets title before delegating.
        // For example, mask 12 clears both, while mask 0 keeps the given values.
        if ((mask & 4) != 0) {
            fallbackExtension = null;
        }
        if ((mask & 8) != 0) {
            title = null;
        }
        openFilePreview(context, uri, fallbackExtension, title);
    }

    private static final Unit openDownloadedFile(Context context, String fallbackExtension, File file) {
        if (file != null) {
            // Opens with the same extension rule as the local-file path.
            FileUtilKtKt.openFile(context, file, fallbackExtension == null ? "" : fallbackExtension);
        }
        return Unit.INSTANCE;
    }

    private static final File uriToFile(Uri uri) {
        // Rebuilds a java.net.URI from the Uri's full text. Malformed text makes URI.create throw
        // IllegalArgumentException.
        return new File(URI.create(uri.toString()));
    }
}
