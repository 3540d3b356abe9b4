/*
 * Backs a share panel. It keeps the panel settings passed in through its Factory and two
 * replaceable lists of share items, one for previews and one for targets. It also decodes the
 * settings' preview image file into a drawable. loadPreviewDrawable returns null when the
 * settings, preview image or file is missing, and retries at a quarter of the dimensions for
 * oversized bitmaps. Any exception during decoding is swallowed and also yields null. The lists
 * start empty and are swapped wholesale through their setters.
 */
package app.share;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.paging.LoadStateViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.build.ShareListAdapter;

import app.util.ImageUtils;

import app.context.AppContext;

import com.pelneren.yingshi.business.share.api.ShareRequest;
import com.pelneren.yingshi.business.share.api.SharePanelSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nSharePanelViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SharePanelViewModel.kt\ncom/pelneren/yingshi/business/share/impl/core/ui/SharePanelViewModel\n+ 2 BitmapDrawable.kt\nandroidx/core/graphics/drawable/BitmapDrawableKt\n*L\n1#1,52:1\n28#2:53\n*S KotlinDebug\n*F\n+ 1 SharePanelViewModel.kt\ncom/pelneren/yingshi/business/share/impl/core/ui/SharePanelViewModel\n*L\n34#1:53\n*E\n"})
public final class SharePanelViewModel extends LoadStateViewModel {

    // May be null; loadPreviewDrawable then returns null at once.
    @Nullable
    public final SharePanelSetting shareService;

    @NotNull
    public List<ShareListAdapter.ShareItem> previewItems = new ArrayList<>();

    @NotNull
    public List<ShareListAdapter.ShareItem> shareTargets;

    public SharePanelViewModel(@Nullable SharePanelSetting sharePanelSetting) {
        this.shareService = sharePanelSetting;
        this.shareTargets = new ArrayList<>();
    }

    @NotNull
    public final List<ShareListAdapter.ShareItem> getShareTargets() {
        return this.shareTargets;
    }

    @Nullable
    public final Drawable loadPreviewDrawable() {
        SharePanelSetting service = this.shareService;
        BitmapDrawable drawable = null;
        ShareRequest.ImageContent previewImageValue;
        File imagePath;
        String value;
        // The path string only serves as a presence check; it is not used for decoding.
        if (service != null && (previewImageValue = service.getPreviewImage()) != null && (imagePath = previewImageValue.getImageFileValue()) != null) {
            value = imagePath.getPath();
        } else {
            value = null;
        }

        if (value == null) {
            return null;
        }

        try {
            ShareRequest.ImageContent imageContent = this.shareService.getPreviewImage();
            // Reads the preview image a second time and still allows for null; a null file would
            // make fromFile throw, which the catch turns into a null result.
            Uri uri = Uri.fromFile(imageContent == null ? null : imageContent.getImageFileValue());
            Intrinsics.checkNotNull(uri);
            // The first decode leaves both size arguments at the helper's defaults.
            Bitmap bitmap = ImageUtils.decodeSampledBitmap$default(uri, 0, 0, 3, null);
            if (bitmap == null) return null;

            // Decode at a quarter of the size when the ARGB bitmap would exceed 100 MB
            if ((bitmap.getWidth() * bitmap.getHeight()) * 4 > 104857600) {
                // Example: 6000×5000 gives 30,000,000 pixels × 4 = 120,000,000 bytes, which is
                // above 104,857,600, so the image is decoded again targeting 1500×1250.
                bitmap = ImageUtils.decodeSampledBitmap(uri, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
            }
            if (bitmap == null) return null;

            // Application resources, reached through the AppContext singleton, set the density the
            // drawable uses.
            Resources resources = AppContext.instance.getAppInfo().getApplication().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            BitmapDrawable result = new BitmapDrawable(resources, bitmap);
            drawable = result;
        } catch (Exception ignored) {
        }
        return drawable;
    }

    @NotNull
    public final List<ShareListAdapter.ShareItem> getPreviewItems() {
        return this.previewItems;
    }

    @Nullable
    public final SharePanelSetting getShareService() {
        return this.shareService;
    }

    public final void setPreviewItems(@NotNull List<ShareListAdapter.ShareItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.previewItems = list;
    }

    public final void setShareTargets(@NotNull List<ShareListAdapter.ShareItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.shareTargets = list;
    }

    // Gives every view model it creates the same nullable settings. The requested class is only
    // null-checked and the result is cast to T, so it must be asked for SharePanelViewModel.
    public static final class Factory
        implements ViewModelProvider.Factory {

        @Nullable
        public final SharePanelSetting shareService;

        public Factory(@Nullable SharePanelSetting sharePanelSetting) {
            this.shareService = sharePanelSetting;
        }

        @Override
        // androidx.lifecycle.ViewModelProvider.Factory
        @NotNull
        public <T extends ViewModel> T create(@NotNull Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            return (T) new SharePanelViewModel(this.shareService);
        }
    }
}
