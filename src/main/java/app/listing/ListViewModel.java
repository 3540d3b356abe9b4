/*
 * Paging view model that owns a lazily built ListAdapter and applies each paging step to its rows.
 * replaceItems swaps in a whole list, appendItems inserts before the footers and insertItemsBefore
 * after the headers, each followed by the matching adapter notification. preprocessItems first
 * drops incoming items whose ids are already shown. Header and footer additions, removals and
 * moves pass through ListAdapter.setItems so the header, data, footer order is rebuilt, and
 * removing the last data row sets the UI state to empty.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import androidx.lifecycle.MutableLiveData;

import app.paging.EmptyState;
import app.paging.PagingViewModel;
import app.response.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ListViewModel extends PagingViewModel {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "ListViewModel";
    /**
     * Built on the first getAdapter call, so the start page and load actions are read then, not
     * during construction.
     */
    @NotNull
    private final Lazy<ListAdapter> adapter;
    public final int startPage;
    @NotNull
    public final MutableLiveData<Integer> scrollPosition;

    public ListViewModel() {
        this.scrollPosition = new MutableLiveData<>(Integer.valueOf(0));
        // Used as the adapter's bottom offset, so load more fires while binding either of the last
        // two rows.
        this.startPage = -2;
        this.adapter = LazyKt.lazy(new Function0<ListAdapter>() {
            @Override
            public final ListAdapter invoke() {
                ListAdapter listAdapter;
                listAdapter = ListViewModel.adapter_delegate$lambda$0(ListViewModel.this);
                return listAdapter;
            }
        });
    }

    @NotNull
    public MutableLiveData<Integer> getScrollPosition() {
        return this.scrollPosition;
    }

    public int getStartPage() {
        return this.startPage;
    }

    public static final ListAdapter adapter_delegate$lambda$0(ListViewModel listViewModel) {
        // Mask 4 selects the default top index of 2, so the 0 passed here is ignored; load more is
        // bound to the bottom and load before to the top.
        ListAdapter listAdapter = new ListAdapter(listViewModel.getStartPage(), listViewModel.getLoadMoreAction(), 0, listViewModel.getLoadBeforeAction(), 4, null);
        // Stable ids are enabled, so rows are tracked by item id across the notifications below.
        listAdapter.setHasStableIds(true);
        return listAdapter;
    }

    @NotNull
    public ListAdapter getAdapter() {
        return this.adapter.getValue();
    }

    @Override
    public boolean isRefreshEnabled() {
        // True only when no data rows remain; headers and footers do not count.
        return getAdapter().getDataCount() <= 0;
    }

    // Drops incoming items whose id is already present in the adapter.
    @Override
    @NotNull
    public List<Identifiable> preprocessItems(@NotNull List<? extends Identifiable> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Collection arrayList = new ArrayList();
        // Each incoming item is checked against every current row, so cost grows with both sizes;
        // items repeated within data itself are all kept.
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object match = null;
            Identifiable identifiable = (Identifiable) item;
            List<Object> currentItems = getAdapter().getItems();
            if (!(currentItems instanceof List)) {
                currentItems = null;
            }
            Iterator existingIterator = currentItems != null ? currentItems.iterator() : null;
            if (existingIterator != null) {
                while (true) {
                    if (!existingIterator.hasNext()) {
                        break;
                    }
                    Object existing = existingIterator.next();
                    // Every current row is cast to Identifiable, so the adapter must hold only
                    // such items, headers and footers included; ids are compared with ==.
                    if (identifiable.getId() == ((Identifiable) existing).getId()) {
                        match = existing;
                        break;
                    }
                }
            }
            if (match == null) {
                arrayList.add(item);
            }
        }
        return (List) arrayList;
    }

    @Override
    public final void replaceItems(@NotNull List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getAdapter().setItems(items);
        // A full notification, since the whole list may differ.
        getAdapter().notifyDataSetChanged();
    }

    // Inserts the items before the first footer, or at the end when there is none.
    @Override
    public void appendItems(@NotNull List<? extends Identifiable> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        List currentItems = getAdapter().getItems();
        // If the list is not mutable the call does nothing.
        if (!TypeIntrinsics.isMutableList(currentItems)) {
            currentItems = null;
        }
        if (currentItems != null) {
            Iterator iterator = currentItems.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (iterator.next() instanceof ListAdapter.FooterItem) {
                    break;
                } else {
                    i++;
                }
            }
            Integer retIndex = Integer.valueOf(i);
            Integer footerIndex = retIndex.intValue() > -1 ? retIndex : null;
            // Example: rows [H, d1, d2, F] put the footer at 3, so two new items go in at 3;
            // result is inserted as is, without the filter setItems applies.
            int insertIndex = footerIndex != null ? footerIndex.intValue() : currentItems.size();
            currentItems.addAll(insertIndex, result);
            getAdapter().notifyItemRangeInserted(insertIndex, result.size());
        }
    }

    // Inserts the items after the headers, or at the start when there is none.
    @Override
    public void insertItemsBefore(@NotNull List<? extends Identifiable> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        List currentItems = getAdapter().getItems();
        if (!TypeIntrinsics.isMutableList(currentItems)) {
            currentItems = null;
        }
        if (currentItems != null) {
            Iterator iterator = currentItems.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (iterator.next() instanceof ListAdapter.HeaderItem) {
                    break;
                } else {
                    i++;
                }
            }
            Integer retIndex = Integer.valueOf(i);
            if (!(retIndex.intValue() > -1)) {
                retIndex = null;
            }
            // setItems keeps headers at the front, so the data starts right after them.
            int insertIndex = retIndex != null ? getAdapter().getHeaderCount() : 0;
            // Example: with two headers the new rows go in at 2; with none they go in at 0.
            currentItems.addAll(insertIndex, result);
            getAdapter().notifyItemRangeInserted(insertIndex, result.size());
        }
    }

    public final void addFooter(@NotNull ListAdapter.FooterItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The footer is stored first, then setItems rebuilds the rows around the current data so
        // it appears; without the rebuild it would not be shown.
        getAdapter().getFooters().add(item);
        ListAdapter adapter = getAdapter();
        adapter.setItems(adapter.getItems());
        getAdapter().notifyDataSetChanged();
    }

    public final void addHeader(@NotNull ListAdapter.HeaderItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Same order as addFooter: store, rebuild, then notify everything.
        getAdapter().getHeaders().add(item);
        ListAdapter adapter = getAdapter();
        adapter.setItems(adapter.getItems());
        getAdapter().notifyDataSetChanged();
    }

    public final void removeItemById(long id) {
        Iterable iterable = getAdapter().getItems();
        Object match = null;
        for (Object element : iterable) {
            // Only the first match by id is removed; rows that are not Identifiable are skipped.
            if ((element instanceof Identifiable) && ((Identifiable) element).getId() == id) {
                match = element;
                break;
            }
        }
        if (match != null) {
            removeItem(match);
        }
    }

    public final void removeItem(@NotNull Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // indexOf matches by equals; an absent item leaves everything unchanged.
        int index = getAdapter().getItems().indexOf(item);
        if (index != -1) {
            // A copy is edited and handed to setItems, which rebuilds headers, data and footers in
            // order.
            List itemList = CollectionsKt.toMutableList(getAdapter().getItems());
            itemList.remove(index);
            getAdapter().setItems(itemList);
            getAdapter().notifyItemRemoved(index);
            // Once no data row is left, the UI state is set to EmptyState.
            if (isRefreshEnabled()) {
                getUiState().setValue(new EmptyState(null, null, 3, null));
            }
        }
    }

    public final void moveItem(@NotNull Identifiable originItem, int toPosition) {
        Intrinsics.checkNotNullParameter(originItem, "originItem");
        // toPosition counts data rows only; 0 up to the data count is accepted.
        if (toPosition < 0 || toPosition > getAdapter().getDataCount()) {
            return;
        }
        // Example: with two headers, toPosition 1 targets list index 3.
        Integer retInt = Integer.valueOf(getAdapter().getHeaderCount() + toPosition);
        Integer fromIndex = Integer.valueOf(getAdapter().getItems().indexOf(originItem));
        if (fromIndex.intValue() == -1) {
            fromIndex = null;
        }
        if (fromIndex == null) {
            return;
        }
        int from = fromIndex.intValue();
        List list = CollectionsKt.toMutableList(getAdapter().getItems());
        // The item is removed before the insert, so the target index applies to the shortened
        // list.
        list.remove(originItem);
        list.add(retInt.intValue(), originItem);
        getAdapter().setItems(list);
        // Reports the old index and the header-adjusted target.
        getAdapter().notifyItemMoved(from, retInt.intValue());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
