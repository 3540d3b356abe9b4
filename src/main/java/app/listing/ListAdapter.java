/*
 * RecyclerView adapter whose setItems lays rows out as headers, then data, then footers, taking
 * headers and footers from its own lists. Binding a row fires onBottomReached near the end and
 * onTopReached at one fixed position, so a view model can start paging loads from scrolling alone.
 * When a mask bit is set, the defaults are a bottom offset of -2 and a top index of 2.
 */
package app.listing;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.response.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListAdapter extends MultiTypeAdapter {
    /**
     * Added to the row count to give the first position that fires onBottomReached.
     */
    public final int bottomOffset;
    @NotNull
    public final List<FooterItem> footers;
    @NotNull
    public final List<HeaderItem> headers;
    /**
     * Replaced wholesale by setItems; getItems hands out this same list, which ListViewModel also
     * edits in place.
     */
    @NotNull
    public List<? extends Object> items;
    @Nullable
    public final Function0<Unit> onBottomReached;
    @Nullable
    public final Function0<Unit> onTopReached;
    /**
     * Only a bind at exactly this position fires onTopReached.
     */
    public final int topIndex;

    public interface FooterItem extends Identifiable {
    }

    public interface HeaderItem extends Identifiable {
    }

    public ListAdapter() {
        // Mask 15 sets all four bits, so every argument takes its default.
        this(0, null, 0, null, 15, null);
    }

    public ListAdapter(int bottomOffset, Function0 onBottomReached, int topIndex, Function0 onTopReached, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives bottom offset -2, bit 2 no bottom callback, bit 4 top index 2, bit 8 no top
        // callback.
        this((mask & 1) != 0 ? -2 : bottomOffset, (mask & 2) != 0 ? null : onBottomReached, (mask & 4) != 0 ? 2 : topIndex, (mask & 8) != 0 ? null : onTopReached);
    }

    public ListAdapter(int bottomOffset, @Nullable Function0<Unit> onBottomReached, int topIndex, @Nullable Function0<Unit> onTopReached) {
        super();
        this.bottomOffset = bottomOffset;
        this.onBottomReached = onBottomReached;
        this.topIndex = topIndex;
        this.onTopReached = onTopReached;
        this.headers = new ArrayList<>();
        this.footers = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    @Override
    @NotNull
    public List<Object> getItems() {
        return (List<Object>) this.items;
    }

    @NotNull
    public final List<FooterItem> getFooters() {
        return this.footers;
    }

    public final int getHeaderCount() {
        return this.headers.size();
    }

    @NotNull
    public final List<HeaderItem> getHeaders() {
        return this.headers;
    }

    // Counts the items that are neither headers nor footers.
    public final int getDataCount() {
        Collection arrayList = new ArrayList();
        for (Object obj : getItems()) {
            if (!(obj instanceof HeaderItem) && !(obj instanceof FooterItem)) {
                arrayList.add(obj);
            }
        }
        return arrayList.size();
    }

    // Rebuilds the list as headers, then the given data without headers or footers, then footers.
    @Override
    public void setItems(@NotNull List<? extends Object> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Collection arrayList = new ArrayList();
        arrayList.addAll(this.headers);
        // Headers and footers inside value are skipped and the stored ones are added instead, so
        // passing getItems() back in does not duplicate them.
        for (Object obj : value) {
            if (!(obj instanceof HeaderItem) && !(obj instanceof FooterItem)) {
                arrayList.add(obj);
            }
        }
        arrayList.addAll(this.footers);
        this.items = (List) arrayList;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int pos, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, pos, payloads);
        // Positions end at size minus one, so this needs a negative offset: with -2 and 10 rows,
        // binding position 8 or 9 calls it, once per such bind.
        if (pos >= this.bottomOffset + getItems().size() && this.onBottomReached != null) {
            this.onBottomReached.invoke();
        }
        if (pos == this.topIndex && this.onTopReached != null) {
            this.onTopReached.invoke();
        }
    }
}
