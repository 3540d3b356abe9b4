package app.listing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.StatusInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Result of one page load: outcome, paging flags, items, cache origin, page number and optional
 * status info.
 */
public final class PageData {
    public final boolean hasBefore;
    public final boolean hasMore;
    public final boolean isCache;
    @NotNull
    public final List<Object> items;
    public final int page;
    public final boolean success;
    @Nullable
    public final StatusInfo statusInfo;

    public PageData() {
        // Mask 127 sets all seven default bits: flags false, empty items, page 0, no status info.
        this(false, false, false, null, false, 0, null, 127, null);
    }

    /**
     * Mask bits 1 to 64 follow the field order success, hasMore, hasBefore, items, isCache, page,
     * statusInfo. A set bit keeps this object's value instead of the argument.
     */
    public static PageData copy$default(PageData pageData, boolean success, boolean hasMore, boolean hasBefore, List items, boolean isCache, int page, StatusInfo statusInfo, int mask, Object handler) {
        if ((mask & 1) != 0) {
            success = pageData.success;
        }
        if ((mask & 2) != 0) {
            hasMore = pageData.hasMore;
        }
        if ((mask & 4) != 0) {
            hasBefore = pageData.hasBefore;
        }
        if ((mask & 8) != 0) {
            items = pageData.items;
        }
        if ((mask & 16) != 0) {
            isCache = pageData.isCache;
        }
        if ((mask & 32) != 0) {
            page = pageData.page;
        }
        if ((mask & 64) != 0) {
            statusInfo = pageData.statusInfo;
        }
        return pageData.copy(success, hasMore, hasBefore, items, isCache, page, statusInfo);
    }

    public final boolean component1() {
        return this.success;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    public final boolean component3() {
        return this.hasBefore;
    }

    @NotNull
    public final List<Object> component4() {
        return this.items;
    }

    public final boolean component5() {
        return this.isCache;
    }

    public final int component6() {
        return this.page;
    }

    @Nullable
    public final StatusInfo component7() {
        return this.statusInfo;
    }

    @NotNull
    public final PageData copy(boolean success, boolean hasMore, boolean hasBefore, @NotNull List<? extends Object> items, boolean isCache, int page, @Nullable StatusInfo statusInfo) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new PageData(success, hasMore, hasBefore, items, isCache, page, statusInfo);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageData)) {
            return false;
        }
        PageData pageData = (PageData) other;
        // items are compared by list equality, so two pages with equal elements match even when
        // they hold different list objects.
        return this.success == pageData.success && this.hasMore == pageData.hasMore && this.hasBefore == pageData.hasBefore && Intrinsics.areEqual(this.items, pageData.items) && this.isCache == pageData.isCache && this.page == pageData.page && Intrinsics.areEqual(this.statusInfo, pageData.statusInfo);
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.success);
        int hashCode2 = Boolean.hashCode(this.hasMore);
        int hashCode3 = Boolean.hashCode(this.hasBefore);
        StatusInfo statusInfo = this.statusInfo;
        // A null statusInfo contributes 0 to the hash.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + this.items.hashCode()) * 31) + Boolean.hashCode(this.isCache)) * 31) + Integer.hashCode(this.page)) * 31) + (statusInfo == null ? 0 : statusInfo.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "PageData(success=" + this.success + ", hasMore=" + this.hasMore + ", hasBefore=" + this.hasBefore + ", items=" + this.items + ", isCache=" + this.isCache + ", page=" + this.page + ", statusInfo=" + this.statusInfo + ")";
    }

    public PageData(boolean success, boolean hasMore, boolean hasBefore, @NotNull List<? extends Object> items, boolean isCache, int page, @Nullable StatusInfo statusInfo) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.success = success;
        this.hasMore = hasMore;
        this.hasBefore = hasBefore;
        // The passed list is stored as is, not copied, so later changes to it show through here.
        this.items = (List<Object>) items;
        this.isCache = isCache;
        this.page = page;
        this.statusInfo = statusInfo;
    }

    public PageData(boolean success, boolean hasMore, boolean hasBefore, List items, boolean isCache, int page, StatusInfo statusInfo, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default, in field order. Bit 8 substitutes
        // an empty list.
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? false : hasMore, (mask & 4) == 0 ? hasBefore : false, (List<? extends Object>) ((mask & 8) != 0 ? CollectionsKt.emptyList() : items), (mask & 16) != 0 ? false : isCache, (mask & 32) == 0 ? page : 0, (mask & 64) != 0 ? null : statusInfo);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getHasBefore() {
        return this.hasBefore;
    }

    @Nullable
    public final StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    public final boolean isCache() {
        return this.isCache;
    }

    public final int getPage() {
        return this.page;
    }

    @NotNull
    public final List<Object> getItems() {
        return this.items;
    }
}
