/*
 * Service contract that decides whether a share item may be shared, either in general or within a
 * given activity, and prepares an activity before sharing. ShareEligibilityDefaults holds static
 * default bodies that implementations call with themselves as the first argument. Both checks in
 * it return false, and prepareShare in it only checks its arguments.
 */
package app.share.binder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.share.model.ShareItem;

import com.pelneren.yingshi.business.share.api.ShareParams;

public interface ShareEligibility {
    boolean canShare(@NotNull ShareItem shareItem);

    boolean canShareIn(@NotNull ShareItem shareItem, @NotNull FragmentActivity activity);

    void prepareShare(@NotNull Activity activity, @NotNull ShareParams shareParams);

    public final class ShareEligibilityDefaults {
        /**
         * Rejects every item for every activity once its null checks pass.
         */
        public static boolean canShareIn(@NotNull ShareEligibility shareEligibility, @NotNull ShareItem item, @NotNull FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(activity, "activity");
            return false;
        }

        public static void prepareShare(@NotNull ShareEligibility shareEligibility, @NotNull Activity activity, @NotNull ShareParams shareParams) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // A null shareParams is reported under the parameter name shareStrategy.
            Intrinsics.checkNotNullParameter(shareParams, "shareStrategy");
        }

        public static boolean canShare(@NotNull ShareEligibility shareEligibility, @NotNull ShareItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return false;
        }
    }
}
