/*
 * Keeps a list of FragmentResultRequest objects. When registerResultListeners is called for a
 * fragment, it subscribes each request to fragment results on the child and/or parent
 * FragmentManager, with the fragment as lifecycle owner. Each incoming result is checked against
 * the request key again and then passed to the request's onResult. Requests must be added to the
 * list before registration; requests added later are not subscribed until registration runs again.
 */
package app.keyboard;

import kotlin.jvm.internal.SourceDebugExtension;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nIFragmentResultContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IFragmentResultContext.kt\ncom/pelneren/yingshi/common/ui/context/FragmentResultContext\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,98:1\n1863#2,2:99\n*S KotlinDebug\n*F\n+ 1 IFragmentResultContext.kt\ncom/pelneren/yingshi/common/ui/context/FragmentResultContext\n*L\n75#1:99,2\n*E\n")
public final class FragmentResultContext
    implements FragmentResultHost {
    @org.jetbrains.annotations.NotNull
    public final List<FragmentResultRequest> requests;

    public FragmentResultContext() {
        this.requests = new ArrayList<>();
    }

    @Override
    public void registerResultListeners(@org.jetbrains.annotations.NotNull Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        Iterator<FragmentResultRequest> iterator = this.getResultRequests().iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }
            FragmentResultRequest request = iterator.next();
            if(request.shouldCheckChild()) {
                // A FragmentManager keeps one listener per key, so two requests with the same key
                // on the same manager leave only the later one active.
                fragment.getChildFragmentManager().setFragmentResultListener(request.getRequestKey(), fragment, (String key, Bundle bundle) -> FragmentResultContext.onChildResult(request, key, bundle));
            }
            if(request.shouldCheckParent()) {
                fragment.getParentFragmentManager().setFragmentResultListener(request.getRequestKey(), fragment, (String key, Bundle bundle) -> FragmentResultContext.onParentResult(request, key, bundle));
            }
        }
    }

    public static final void onChildResult(FragmentResultRequest request, String key, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getRequestKey is evaluated again here. If a supplier-based key now returns a different
        // value than it did at registration, the result is ignored.
        if(kotlin.jvm.internal.Intrinsics.areEqual(key, request.getRequestKey())) {
            request.onResult(bundle);
        }
    }

    public static final void onParentResult(FragmentResultRequest request, String key, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        if(kotlin.jvm.internal.Intrinsics.areEqual(key, request.getRequestKey())) {
            request.onResult(bundle);
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public List<FragmentResultRequest> getResultRequests() {
        return this.requests;
    }
}
