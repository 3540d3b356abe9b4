/*
 * Lets a list fragment expose an optional skeleton view and be bound so the skeleton follows its
 * UI state.
 */
package skeleton;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.listing.ListFragment;

import com.pelneren.yingshi.common.ui.view.ListSkeletonView;

public interface SkeletonView {
    @Nullable
    ListSkeletonView getSkeletonView();

    void bindSkeletonView(@NonNull ListFragment fragment);
}
