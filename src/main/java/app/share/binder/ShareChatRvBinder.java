/*
 * Fills a RecyclerView with share targets and routes their clicks to sharing. bind adds item
 * spacing and opens the share sheet through the delegate. It then registers a list binder whose
 * clicks share an item, asks the ShareController for items and keeps those the ShareEligibility
 * service allows in the given activity. Finally it wraps each kept item for the adapter and
 * refreshes the list. shareItem and openShareSheet forward to the single
 * ShareActionHandlerDelegate this binder owns, so both calls work on that one delegate.
 */
package app.share.binder;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.build.ShareListAdapter;
import app.share.model.ImmutableShareEventParamsModel;
import app.share.model.ShareItem;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.share.api.ShareController;
import com.pelneren.yingshi.business.share.api.ShareRequest;
import com.pelneren.yingshi.business.share.api.ShareSession;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Implements ShareDelegate by forwarding to its own delegate, and also owns the adapter that bind
 * fills, so a later bind replaces the items in the same adapter.
 */
@SourceDebugExtension({"SMAP\nShareChatRVBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareChatRVBinder.kt\ncom/pelneren/yingshi/business/share/impl/core/delegate/ShareChatRVBinder\n+ 2 MultiTypeAdapter.kt\ncom/drakeet/multitype/MultiTypeAdapter\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,47:1\n76#2:48\n64#2,2:49\n77#2:51\n25#3:52\n25#3:55\n774#4:53\n865#4:54\n866#4:56\n1557#4:57\n1628#4,3:58\n*S KotlinDebug\n*F\n+ 1 ShareChatRVBinder.kt\ncom/pelneren/yingshi/business/share/impl/core/delegate/ShareChatRVBinder\n*L\n33#1:48\n33#1:49,2\n33#1:51\n39#1:52\n41#1:55\n40#1:53\n40#1:54\n40#1:56\n42#1:57\n42#1:58,3\n*E\n"})
public final class ShareChatRvBinder implements ShareDelegate {
    // All item sharing and sheet opening go through this one delegate instance.
    public final ShareActionHandlerDelegate delegate = new ShareActionHandlerDelegate();

    // Kept as a field so bind can register the binder, attach the adapter and set its items on the
    // same object.
    @NotNull
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override 
    public void shareItem(@NotNull ShareItem item, @NotNull String shareContentType, @Nullable ImmutableShareEventParamsModel immutableShareEventParamsModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(shareContentType, "shareContentType");
        this.delegate.shareItem(item, shareContentType, immutableShareEventParamsModel);
    }

    public final void bind(@NotNull FragmentActivity activity, @NotNull RecyclerView recyclerView, @NotNull ShareSession contentGenerator, @NotNull String defaultShareContentType, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @NotNull Function0<Boolean> itemClickable, @NotNull Function0<Unit> exitFunc) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        Intrinsics.checkNotNullParameter(defaultShareContentType, "defaultShareContentType");
        Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "immutableShareEventParamsModel");
        Intrinsics.checkNotNullParameter(itemClickable, "itemClickable");
        Intrinsics.checkNotNullParameter(exitFunc, "exitFunc");
        // A new decoration is added on each bind, so repeated binds on one RecyclerView each add
        // one.
        recyclerView.addItemDecoration(new ShareChatItemDecoration());
        // The sheet is opened with no image content before the list is filled, and exitFunc is
        // passed on to the delegate.
        openShareSheet(activity, null, exitFunc);
        // A click only shares while itemClickable allows it
        this.adapter.register(ShareListAdapter.ShareItem.class, new ShareListAdapter(item -> {
            // itemClickable is read on every click rather than once at bind time, so its answer
            // can change while the list is shown.
            if (itemClickable.invoke()) {
                // Every click uses the default content type and the event params captured by this
                // bind call.
                shareItem(item, defaultShareContentType, immutableShareEventParamsModel);
            }
            return Unit.INSTANCE;
        }));
        // The adapter is attached before it has items; the notifyDataSetChanged call at the end
        // redraws the list once they are set.
        recyclerView.setAdapter(this.adapter);
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // The items come from the ShareController found through ServiceLocator, built from the
        // session and the event params.
        Iterable shareItems = ServiceLocator.get(ShareController.class).getShareItems(contentGenerator, immutableShareEventParamsModel);
        // Keep only the items that can be shared from this activity
        List eligibleItems = new ArrayList();
        for (Object element : shareItems) {
            ShareItem item = (ShareItem) element;
            // The eligibility service is looked up again for each item, and an item is kept only
            // when canShareIn returns true for this activity.
            if (ServiceLocator.get(ShareEligibility.class).canShareIn(item, activity)) {
                eligibleItems.add(element);
            }
        }
        // collectionSizeOrDefault sizes the list to the filtered count because eligibleItems is a
        // collection; the 10 applies only to iterables that are not collections.
        List adapterItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(eligibleItems, 10));
        for (Object element : eligibleItems) {
            ShareItem item = (ShareItem) element;
            // Each share item is wrapped in the adapter's own item type so that it maps to the
            // binder registered above.
            ShareListAdapter.ShareItem shareItem = new ShareListAdapter.ShareItem(item);
            adapterItems.add(shareItem);
        }
        // setItems replaces the adapter's list, and the following notifyDataSetChanged makes the
        // view redraw with the new list.
        multiTypeAdapter.setItems(adapterItems);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void openShareSheet(@NotNull FragmentActivity activity, @Nullable ShareRequest.ImageContent imageContent, @NotNull Function0<Unit> exitFunc) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(exitFunc, "exitFunc");
        // Forwarded unchanged to the delegate; bind passes null imageContent here.
        this.delegate.openShareSheet(activity, imageContent, exitFunc);
    }
}
