/*
 * Stores a skeleton view and wires a list fragment so that skeleton handling starts once the
 * fragment has a view.
 */
package skeleton;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.listing.ListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.common.ui.view.ListSkeletonView;

@SourceDebugExtension({ "SMAP\nISkeletonView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ISkeletonView.kt\ncom/pelneren/yingshi/common/ui/list/component/SkeletonViewDelegate\n+ 2 FragmentExt.kt\ncom/pelneren/yingshi/common/util/FragmentExtKt\n*L\n1#1,51:1\n145#2,4:52\n*S KotlinDebug\n*F\n+ 1 ISkeletonView.kt\ncom/pelneren/yingshi/common/ui/list/component/SkeletonViewDelegate\n*L\n26#1:52,4\n*E\n" })
public final class SkeletonViewDelegate implements SkeletonView
{
    // Returned as-is by getSkeletonView; null until something assigns it.
    @Nullable
    public ListSkeletonView skeletonView;
    
    @Nullable
    @Override
    public ListSkeletonView getSkeletonView() {
        return skeletonView;
    }

    @Override
    public void bindSkeletonView(@NonNull final ListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Observed with the fragment itself as owner, not its view, so the callback hears every
        // view lifecycle owner change, including null when the view is destroyed, until the
        // fragment is destroyed.
        final LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        final ViewCreatedCallback callback = new ViewCreatedCallback(fragment);
        // runs once the fragment's view exists
        viewLifecycleOwnerLiveData.observe(fragment, new FunctionObserver(callback));
    }
}
