package view.binding;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.BindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.pelneren.yingshi.common.util.ViewExtKt;

public final class LottieBindings {
   @BindingAdapter({"colorFilter"})
   public static final void setColorFilter(@NonNull LottieAnimationView view, int color) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewExtKt.setLottieTint(view, color);
   }

   /**
    * With requireAll false, an unset startProgress arrives as 0 and sets progress to 0. startAnim
    * true then calls playAnimation(), and false calls pauseAnimation().
    */
   @BindingAdapter(
      requireAll = false,
      value = {"startAnim", "startProgress"}
   )
   public static final void setStartAnim(@NonNull LottieAnimationView view, boolean startAnim, float startProgress) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A progress outside 0..1 leaves the current progress untouched.
      if (startAnim) {
         if (0.0F <= startProgress && startProgress <= 1.0F) {
            view.setProgress(startProgress);
         }

         view.playAnimation();
      } else {
         if (0.0F <= startProgress && startProgress <= 1.0F) {
            view.setProgress(startProgress);
         }

         view.pauseAnimation();
      }

   }
}
