/*
 * Implements ShareEligibility by passing every call to ShareEligibilityDefaults. As a result,
 * canShare and canShareIn return false, and prepareShare does nothing beyond its argument checks.
 */
package app.share.binder;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.share.model.ShareItem;
import app.util.seq.ClassRef;

import com.pelneren.yingshi.business.share.api.ShareParams;

/**
 * The ClassRef annotation names ShareEligibility as the interface this class is tied to.
 */
@ClassRef(ShareEligibility.class)
public final class ShareEligibilityImpl implements ShareEligibility {
    @Override
    public boolean canShare(@NotNull ShareItem item) {
        return ShareEligibility.ShareEligibilityDefaults.canShare(this, item);
    }

    @Override
    public boolean canShareIn(@NotNull ShareItem item, @NotNull FragmentActivity activity) {
        return ShareEligibility.ShareEligibilityDefaults.canShareIn(this, item, activity);
    }

    @Override
    public void prepareShare(@NotNull Activity activity, @NotNull ShareParams shareParams) {
        ShareEligibility.ShareEligibilityDefaults.prepareShare(this, activity, shareParams);
    }
}
