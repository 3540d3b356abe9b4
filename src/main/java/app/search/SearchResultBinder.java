/*
 * Displays web search results as list rows and opens a result's link on request.
 * onCreateViewHolder inflates the row layout and wraps it in a SearchResultViewHolder, which binds
 * the layout through data binding and registers itself as the layout's click handler.
 * bindViewHolder hands each SearchResultItem to the holder, which stores it in the binding.
 * SearchResultItem copies four strings out of the wrapped bean when it is built. openLink reads
 * the item back from the binding, builds an encoded in-app web schema and passes it to the Router
 * obtained from ServiceLocator.
 */
package app.search;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import chat.databinding.SearchResultItemBinding;
import app.router.Router;
import app.bridge.params2.SearchResultBean;
import app.response.Identifiable;
import app.util.seq.ServiceLocator;
import multitype.ScopedItemBinder;
import multitype.BaseViewHolder;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

public final class SearchResultBinder extends ScopedItemBinder<SearchResultBinder.SearchResultItem, SearchResultBinder.SearchResultViewHolder> {

    public static final class SearchResultItem implements Identifiable {

        @NotNull
        public final SearchResultBean bean;

        @NotNull
        public final String title;

        @NotNull
        public final String author;

        @NotNull
        public final String summary;

        @NotNull
        public final String cover;

        /**
         * Each display field is read from a different bean getter: author holds the snippet,
         * summary holds the icon URL and cover holds the source. Layout bindings to these names
         * therefore show those bean values, as they were when the item was built.
         */
        public SearchResultItem(@NotNull SearchResultBean searchResultBean) {
            Intrinsics.checkNotNullParameter(searchResultBean, "bean");
            this.bean = searchResultBean;
            this.title = this.bean.getTitle();
            this.author = this.bean.getSnippet();
            this.summary = this.bean.getIconUrl();
            this.cover = this.bean.getSource();
        }

        @NotNull
        public final SearchResultBean getBean() {
            return this.bean;
        }

        @NotNull
        public final String getAuthor() {
            return this.author;
        }

        @NotNull
        public final String getSummary() {
            return this.summary;
        }

        @NotNull
        public final String getCover() {
            return this.cover;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // SearchResultItem does not override hashCode, so the id is Object's identity hash
            // widened to long. Two items wrapping the same bean usually get different ids, while
            // one instance always keeps the same id.
            return hashCode();
        }
    }

    /**
     * Forwards straight to the holder; all row state is set in SearchResultViewHolder.bindItem.
     */
    public void bindViewHolder(@NotNull SearchResultViewHolder searchResultViewHolder, @NotNull SearchResultItem searchResultItem) {
        Intrinsics.checkNotNullParameter(searchResultViewHolder, "holder");
        Intrinsics.checkNotNullParameter(searchResultItem, "item");
        searchResultViewHolder.bindItem(searchResultItem);
    }

    @Override
    @NotNull
    public SearchResultViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the list, not the inflater, adds the row to the parent;
        // the parent is still passed so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.chat_search_result_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SearchResultViewHolder(view);
    }

    public static final class SearchResultViewHolder extends BaseViewHolder<SearchResultItem> {

        public final SearchResultItemBinding binding;

        public SearchResultViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The holder is set as the binding's click handler before the binding is stored, so
            // click expressions in the layout can call this holder's public methods.
            SearchResultItemBinding item = SearchResultItemBinding.bind(view);
            item.setClickHandler(this);
            this.binding = item;
        }

        @Override // multitype.BaseViewHolder
        public void bindItem(@NotNull SearchResultItem searchResultItem) {
            Intrinsics.checkNotNullParameter(searchResultItem, "item");
            // The base class does its own bookkeeping first. Then the item is pushed into the
            // binding, and executePendingBindings applies it at once, so a recycled row shows the
            // new result in this frame instead of the previous one.
            super.bindItem(searchResultItem);
            this.binding.setSearchResult(searchResultItem);
            this.binding.executePendingBindings();
        }

        public final void openLink() {
            Router router = ServiceLocator.get(Router.class);
            Context context = this.itemView.getContext();
            SearchResultViewHolder holder = this;
            // runSafely wraps buildLink, and a null result is turned into an empty string, so
            // openSchema always receives a non-null string.
            String link = ContextExtKt.runSafely(() -> buildLink(holder));
            router.openSchema(context, link == null ? "" : link);
        }

        // Wraps the result's link into an in-app web page schema.
        public static final String buildLink(SearchResultViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // The item is read back from the binding rather than kept in a field, so the link
            // matches whatever was last bound; a holder that was never bound yields no item.
            SearchResultItem item = holder.binding.getSearchResult();
            SearchResultBean bean;
            String url;
            if (item != null && (bean = item.getBean()) != null) {
                url = bean.getLink();
            } else {
                url = null;
            }
            return "minimax://web?url=" + Uri.encode(url == null ? "" : url);
        }
    }
}
