/*
 * Implements ValueProvider for banner lists by returning an empty list of BannerItemBean, so
 * consumers always get a non-null value with no entries.
 */
package app.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class EmptyBannerItemListProvider implements ValueProvider<List<? extends BannerItemBean>> {
    @Override
    @NotNull
    public List<BannerItemBean> getValue() {
        // Returns whatever kotlin.collections.CollectionsKt.emptyList() yields; nothing is built here.
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
