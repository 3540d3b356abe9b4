/*
 * Data-binding adapters for ImageView. bindImage takes up to twenty optional loading attributes
 * and hands them all to ViewExtKt.loadImageInto, and bindImage$default fills in defaults selected
 * by mask bits first. Four srcCompat adapters set an image directly from a Drawable, a resource
 * id, a Uri or a string, and setTint applies one solid tint color. The remaining methods are
 * alternative names that forward unchanged to bindImage or to a srcCompat adapter.
 */
package view.binding;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import androidx.databinding.BindingAdapter;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class ImageViewBindings {
   /**
    * With requireAll false, data binding calls this when any listed attribute is set and passes
    * Java defaults (null, false, 0, 0f) for the rest. An unset blurRadius therefore arrives here
    * as 0, not as the -1 that bindImage$default uses.
    */
   @BindingAdapter(
      requireAll = false,
      value = {"imageUrl", "imageUri", "thumbnail", "circleCrop", "fitCenter", "centerCrop", "fitStartFilled", "placeholderDrawable", "placeholderDrawableId", "errorDrawable", "errorDrawableId", "radius", "blurry", "blurRadius", "skipMemoryCache", "disableCrossFade", "targetSize", "failedListener", "successListener", "enableDiskCache"}
   )
   public static final void bindImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Uri imageUri, @Nullable String thumbnail, boolean circleCrop, boolean fitCenter, boolean centerCrop, boolean fitStartFilled, @Nullable Drawable placeholderDrawable, int placeholderDrawableId, @Nullable Drawable errorDrawable, int errorDrawableId, float radius, boolean blurry, int blurRadius, boolean skipMemoryCache, boolean disableCrossFade, @Nullable Pair<Integer, Integer> targetSize, @Nullable Function1<? super Exception, Unit> failedListener, @Nullable Function1<? super Drawable, Unit> successListener, boolean enableDiskCache) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The argument order changes here: targetSize moves ahead of the cross-fade flag, and
      // disableCrossFade is negated, so true here passes false to loadImageInto.
      ViewExtKt.loadImageInto(view, imageUrl, imageUri, thumbnail, circleCrop, fitCenter, centerCrop, fitStartFilled, placeholderDrawable, placeholderDrawableId, errorDrawable, errorDrawableId, radius, blurry, blurRadius, skipMemoryCache, targetSize, !disableCrossFade, failedListener, successListener, enableDiskCache);
   }

   // Applies the default arguments selected by the mask bits.
   public static void bindImage$default(ImageView view, String imageUrl, Uri imageUri, String thumbnail, boolean circleCrop, boolean fitCenter, boolean centerCrop, boolean fitStartFilled, Drawable placeholderDrawable, int placeholderDrawableId, Drawable errorDrawable, int errorDrawableId, float radius, boolean blurry, int blurRadius, boolean skipMemoryCache, boolean disableCrossFade, Pair targetSize, Function1 failedListener, Function1 successListener, boolean enableDiskCache, int mask, Object marker) {
      // Bits 0 to 3 (view, imageUrl, imageUri, thumbnail) are never checked, so those values
      // always pass through; bits 4 to 20 map in order to circleCrop through enableDiskCache.
      // Example: mask 20480 (4096 + 16384) resets radius to 0 and blurRadius to -1 and keeps every
      // other argument.
      if ((mask & 16) != 0) {
         circleCrop = false;
      }

      if ((mask & 32) != 0) {
         fitCenter = false;
      }

      if ((mask & 64) != 0) {
         centerCrop = false;
      }

      if ((mask & 128) != 0) {
         fitStartFilled = false;
      }

      if ((mask & 256) != 0) {
         placeholderDrawable = null;
      }

      if ((mask & 512) != 0) {
         placeholderDrawableId = 0;
      }

      if ((mask & 1024) != 0) {
         errorDrawable = null;
      }

      if ((mask & 2048) != 0) {
         errorDrawableId = 0;
      }

      if ((mask & 4096) != 0) {
         radius = 0.0F;
      }

      if ((mask & 8192) != 0) {
         blurry = false;
      }

      if ((mask & 16384) != 0) {
         // blurRadius defaults to -1, unlike the other numeric defaults here, which are 0.
         blurRadius = -1;
      }

      if ((mask & 32768) != 0) {
         skipMemoryCache = false;
      }

      if ((mask & 65536) != 0) {
         // A default of false leaves cross-fade on, because bindImage passes the negation onward.
         disableCrossFade = false;
      }

      if ((mask & 131072) != 0) {
         targetSize = null;
      }

      if ((mask & 262144) != 0) {
         failedListener = null;
      }

      if ((mask & 524288) != 0) {
         successListener = null;
      }

      if ((mask & 1048576) != 0) {
         enableDiskCache = false;
      }

      bindImage(view, imageUrl, imageUri, thumbnail, circleCrop, fitCenter, centerCrop, fitStartFilled, placeholderDrawable, placeholderDrawableId, errorDrawable, errorDrawableId, radius, blurry, blurRadius, skipMemoryCache, disableCrossFade, targetSize, failedListener, successListener, enableDiskCache);
   }

   /**
    * Four adapters share the srcCompat attribute, and data binding picks one by the type of the
    * bound value: Drawable, Integer resource id, Uri or String. The RestrictedApi suppression
    * covers the calls into ImageViewBindingAdapter.
    */
   @BindingAdapter({"srcCompat"})
   @SuppressLint({"RestrictedApi"})
   public static final void setSrcCompatDrawable(@NonNull ImageView view, @Nullable Drawable drawable) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A null drawable clears the image.
      ImageViewBindingAdapter.setImageDrawable(view, drawable);
   }

   @BindingAdapter({"srcCompat"})
   @SuppressLint({"RestrictedApi"})
   public static final void setSrcCompatResource(@NonNull ImageView view, @Nullable Integer resId) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A null id becomes 0 before the lookup, so a cleared binding still calls
      // getDrawableFromApp, with 0.
      ImageViewBindingAdapter.setImageDrawable(view, ContextExtKt.getDrawableFromApp(resId != null ? resId : 0));
   }

   @BindingAdapter({"tint"})
   public static final void setTint(@NonNull ImageView view, int color) {
      Intrinsics.checkNotNullParameter(view, "view");
      // ColorStateList.valueOf gives one color for every state and replaces any tint list set
      // earlier. The color is a packed ARGB int, for example 0xFFFF0000 for opaque red.
      view.setImageTintList(ColorStateList.valueOf(color));
   }

   @BindingAdapter({"srcCompat"})
   @SuppressLint({"RestrictedApi"})
   public static final void setSrcCompatUri(@NonNull ImageView view, @Nullable Uri uri) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A null Uri clears the image.
      ImageViewBindingAdapter.setImageUri(view, uri);
   }

   @BindingAdapter({"srcCompat"})
   @SuppressLint({"RestrictedApi"})
   public static final void setSrcCompatUrl(@NonNull ImageView view, @Nullable String url) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The String overload parses the text as a Uri, and a null string clears the image.
      ImageViewBindingAdapter.setImageUri(view, url);
   }

   /** The name some bindings call [bindImage] by; same arguments in the same order. */
   public static void setImageUrl(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Uri imageUri, @Nullable String thumbnail, boolean circleCrop, boolean fitCenter, boolean centerCrop, boolean fitStartFilled, @Nullable Drawable placeholderDrawable, int placeholderDrawableId, @Nullable Drawable errorDrawable, int errorDrawableId, float radius, boolean blurry, int blurRadius, boolean skipMemoryCache, boolean disableCrossFade, @Nullable Pair<Integer, Integer> targetSize, @Nullable Function1<? super Exception, Unit> failedListener, @Nullable Function1<? super Drawable, Unit> successListener, boolean enableDiskCache) {
      // This is a plain pass-through with no @BindingAdapter of its own, so a direct caller
      // supplies all 21 arguments itself.
      bindImage(view, imageUrl, imageUri, thumbnail, circleCrop, fitCenter, centerCrop, fitStartFilled, placeholderDrawable, placeholderDrawableId, errorDrawable, errorDrawableId, radius, blurry, blurRadius, skipMemoryCache, disableCrossFade, targetSize, failedListener, successListener, enableDiskCache);
   }

   /** The name some bindings call [bindImage] by. */
   public static void loadImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Uri imageUri, @Nullable String thumbnail, boolean circleCrop, boolean fitCenter, boolean centerCrop, boolean fitStartFilled, @Nullable Drawable placeholderDrawable, int placeholderDrawableId, @Nullable Drawable errorDrawable, int errorDrawableId, float radius, boolean blurry, int blurRadius, boolean skipMemoryCache, boolean disableCrossFade, @Nullable Pair<Integer, Integer> targetSize, @Nullable Function1<? super Exception, Unit> failedListener, @Nullable Function1<? super Drawable, Unit> successListener, boolean enableDiskCache) {
      bindImage(view, imageUrl, imageUri, thumbnail, circleCrop, fitCenter, centerCrop, fitStartFilled, placeholderDrawable, placeholderDrawableId, errorDrawable, errorDrawableId, radius, blurry, blurRadius, skipMemoryCache, disableCrossFade, targetSize, failedListener, successListener, enableDiskCache);
   }

   /** The name some bindings call [bindImage] by. */
   public static void setImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Uri imageUri, @Nullable String thumbnail, boolean circleCrop, boolean fitCenter, boolean centerCrop, boolean fitStartFilled, @Nullable Drawable placeholderDrawable, int placeholderDrawableId, @Nullable Drawable errorDrawable, int errorDrawableId, float radius, boolean blurry, int blurRadius, boolean skipMemoryCache, boolean disableCrossFade, @Nullable Pair<Integer, Integer> targetSize, @Nullable Function1<? super Exception, Unit> failedListener, @Nullable Function1<? super Drawable, Unit> successListener, boolean enableDiskCache) {
      bindImage(view, imageUrl, imageUri, thumbnail, circleCrop, fitCenter, centerCrop, fitStartFilled, placeholderDrawable, placeholderDrawableId, errorDrawable, errorDrawableId, radius, blurry, blurRadius, skipMemoryCache, disableCrossFade, targetSize, failedListener, successListener, enableDiskCache);
   }

   /** The names some bindings call [setSrcCompatDrawable] by. */
   public static void setImageDrawable(@NonNull ImageView view, @Nullable Drawable drawable) {
      setSrcCompatDrawable(view, drawable);
   }

   public static void loadDrawable(@NonNull ImageView view, @Nullable Drawable drawable) {
      setSrcCompatDrawable(view, drawable);
   }

   /** The name some bindings call [setSrcCompatResource] by. */
   public static void setImageRes(@NonNull ImageView view, @Nullable Integer resId) {
      setSrcCompatResource(view, resId);
   }
}
