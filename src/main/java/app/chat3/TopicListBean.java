/*
 * Wraps one page of TopicBean results from Gson as an "items" list plus a "hasMore" flag. It is a
 * plain value holder: equals and hashCode cover both fields, and copy returns a new bean that
 * shares the given list. The no-arg constructor yields an empty list and hasMore false.
 */
package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopicListBean {

    @SerializedName("hasMore")
    private final boolean hasMore;

    @SerializedName("items")
    @NotNull
    private final List<TopicBean> items;

    public TopicListBean() {
        // Mask 3 defaults both fields: items becomes Kotlin's emptyList(), which cannot be added
        // to, and hasMore becomes false. Gson keeps these defaults when a key is missing.
        this((List) null, false, 3, (DefaultConstructorMarker) null);
    }

    // Copies this bean; each set bit in the mask keeps the current value of that field
    public static TopicListBean copy$default(TopicListBean topicListBean, List<TopicBean> items, boolean hasMore, int mask, Object marker) {
        // With mask 2, for example, the current hasMore flag is kept and the given items list
        // replaces the current one.
        if ((mask & 1) != 0) {
            items = topicListBean.items;
        }
        if ((mask & 2) != 0) {
            hasMore = topicListBean.hasMore;
        }
        return topicListBean.copy(items, hasMore);
    }

    @NotNull
    public final List<TopicBean> component1() {
        return this.items;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    @NotNull
    public final TopicListBean copy(@NotNull List<TopicBean> items, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new TopicListBean(items, hasMore);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicListBean)) {
            return false;
        }
        TopicListBean topicListBean = (TopicListBean) obj;
        if (!Intrinsics.areEqual(this.items, topicListBean.items)) {
            return false;
        }
        if (this.hasMore == topicListBean.hasMore) {
            return true;
        }
        return false;
    }

    @NotNull
    public final List<TopicBean> getItems() {
        return this.items;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A default bean therefore hashes
        // to 1*31 + 1237 = 1268, and the same empty list with hasMore true gives 1262.
        return this.items.hashCode() * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    @NotNull
    public String toString() {
        List<TopicBean> list = this.items;
        return "TopicListBean(items=" + list + ", hasMore=" + this.hasMore + ")";
    }

    public TopicListBean(@NotNull List<TopicBean> items, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasMore = hasMore;
    }

    // Default-argument constructor: masked items default to an empty list, hasMore to false
    public TopicListBean(List items, boolean hasMore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : items, (mask & 2) != 0 ? false : hasMore);
    }
}
