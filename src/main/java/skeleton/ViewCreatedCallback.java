/*
 * Runs each time a list fragment's view lifecycle owner changes and, for a non-null owner, starts
 * observing the view model's UI state with a SkeletonStateHandler.
 */
package skeleton;

import app.listing.ListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

@SourceDebugExtension({ "SMAP\nFragmentExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentExt.kt\ncom/pelneren/yingshi/common/util/FragmentExtKt$whenViewCreated$1\n+ 2 ISkeletonView.kt\ncom/pelneren/yingshi/common/ui/list/component/SkeletonViewDelegate\n*L\n1#1,147:1\n27#2:148\n47#2:149\n*E\n" })
public final class ViewCreatedCallback implements Function1
{
    public final ListFragment fragment;

    public ViewCreatedCallback(final ListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onLifecycleOwnerChanged(final LifecycleOwner lifecycleOwner) {
        // A null owner means the fragment has no view, so nothing is registered.
        if (lifecycleOwner != null) {
            final LiveData uiState = this.fragment.getViewModel().getUiState();
            // Binding to the view lifecycle owner ties the observer to this view, so it is removed
            // when the view is destroyed and a new one is added for the next view.
            final LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();

            final SkeletonStateHandler handler = new SkeletonStateHandler(this.fragment);

            uiState.observe(viewLifecycleOwner, new FunctionObserver(handler));
        }
    }

    @Override
    public Object invoke(final Object o) {
        onLifecycleOwnerChanged((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
