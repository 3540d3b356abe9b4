/*
 * Reduces the results of a batch bundle update to one flag: true when at least one UpdateResult
 * reports success, false when the list is empty or none succeed. On true it resets the DebugApi
 * service found through ServiceLocator, then hands the flag to the wrapped Kotlin function if one
 * was given.
 */
package app.pelrelor;

import app.kama.bundle.OnBatchResultListener;
import app.kama.bundle.UpdateResult;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.seq.ServiceLocator;

import debugapi.DebugApi;

@SourceDebugExtension("SMAP\nPelreLorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PelreLorImpl.kt\ncom/pelneren/yingshi/business/bundle/impl/PelreLorImpl$fetchRemoteBundleInfo$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,80:1\n1755#2,3:81\n25#3:84\n*S KotlinDebug\n*F\n+ 1 PelreLorImpl.kt\ncom/pelneren/yingshi/business/bundle/impl/PelreLorImpl$fetchRemoteBundleInfo$1\n*L\n46#1:81,3\n48#1:84\n*E\n")
public final class FetchRemoteCallback implements OnBatchResultListener {

    /**
     * May be null; onResults checks it before invoking, so a caller that wants no report can pass
     * null.
     */
    public final Function1<Boolean, Unit> callback;

    public FetchRemoteCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onResults(List<UpdateResult> bundleList) {
        Iterable<UpdateResult> bundles = bundleList;
        boolean result = false;
        // true as soon as any bundle update succeeded
        if (!(bundles instanceof Collection) || !((Collection<UpdateResult>) bundles).isEmpty()) {
            Iterator<UpdateResult> it = bundles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                UpdateResult update = it.next();
                // The loop stops at the first success, so for results [fail, ok, fail] only the
                // first two are read.
                if (update.getSuccess()) {
                    result = true;
                    break;
                }
            }
        }
        // The reset runs before the callback, so the callback is invoked only after it has
        // finished.
        if (result) {
            ServiceLocator.getService(DebugApi.class).reset();
        }
        if (this.callback != null) {
            this.callback.invoke(Boolean.valueOf(result));
        }
    }
}
