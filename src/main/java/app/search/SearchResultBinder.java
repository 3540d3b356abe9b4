package app.search;

import Li.l_2;

import Tf.L_2;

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

        @l_2
        public final SearchResultBean bean;

        @l_2
        public final String title;

        @l_2
        public final String author;

        @l_2
        public final String summary;

        @l_2
        public final String cover;

        public SearchResultItem(@l_2 SearchResultBean searchResultBean) {
            L_2.p(searchResultBean, "bean");
            this.bean = searchResultBean;
            this.title = this.bean.getHeading();
            this.author = this.bean.getSnippetText();
            this.summary = this.bean.getIcon();
            this.cover = this.bean.getSourceName();
        }

        @l_2
        public final SearchResultBean getBean() {
            return this.bean;
        }

        @l_2
        public final String getAuthor() {
            return this.author;
        }

        @l_2
        public final String getSummary() {
            return this.summary;
        }

        @l_2
        public final String getCover() {
            return this.cover;
        }

        @l_2
        public final String getTitle() {
            return this.title;
        }

        @Override // app.response.Identifiable
        public long getId() {
            return hashCode();
        }
    }

    @Override // multitype.ScopedItemBinder
    public void bindViewHolder(@l_2 SearchResultViewHolder searchResultViewHolder, @l_2 SearchResultItem searchResultItem) {
        L_2.p(searchResultViewHolder, "holder");
        L_2.p(searchResultItem, "item");
        searchResultViewHolder.bind(searchResultItem);
    }

    @Override
    @l_2
    public SearchResultViewHolder onCreateViewHolder(@l_2 LayoutInflater layoutInflater, @l_2 ViewGroup viewGroup) {
        L_2.p(layoutInflater, "inflater");
        L_2.p(viewGroup, "parent");
        // The parent is passed for layout params. attachToRoot is false because the list attaches
        // the view itself.
        View view = layoutInflater.inflate(R.layout.chat_search_result_item, viewGroup, false);
        L_2.o(view, "inflate(...)");
        return new SearchResultViewHolder(view);
    }

    public static final class SearchResultViewHolder extends BaseViewHolder<SearchResultItem> {

        public final SearchResultItemBinding binding;

        public SearchResultViewHolder(@l_2 View view) {
            super(view);
            L_2.p(view, "view");
            // The binding is created once per view and reused for every item later bound to this
            // holder.
            SearchResultItemBinding item = SearchResultItemBinding.bind(view);
            item.setClickHandler(this);
            this.binding = item;
        }

        @Override // multitype.BaseViewHolder
        public void bind(@l_2 SearchResultItem searchResultItem) {
            L_2.p(searchResultItem, "item");
            // The base bind runs before the binding gets the new item.
            super.bind(searchResultItem);
            this.binding.setSearchResult(searchResultItem);
            this.binding.E();
        }

        public final void openLink() {
            Router router = ServiceLocator.get(Router.class);
            Context context = this.a.getContext();
            SearchResultViewHolder holder = this;
            String link = ContextExtKt.runSafely(() -> buildLink(holder));
            // A null link becomes an empty string, so openSchema never receives null.
            router.openSchema(context, link == null ? "" : link);
        }

        // Wraps the result's link into an in-app web page schema.
        public static final String buildLink(SearchResultViewHolder holder) {
            L_2.p(holder, "this$0");
            SearchResultItem item = holder.binding.getSearchResult();
            SearchResultBean bean;
            String url;
            // A missing item, bean or URL yields the web schema with an empty url value.
            if (item != null && (bean = item.getBean()) != null) {
                url = bean.getLinkUrl();
            } else {
                url = null;
            }
            return "minimax://web?url=" + Uri.encode(url == null ? "" : url);
        }
    }
}
