/*
 * Binds the drawer's top area, which reflects a history phase and offers settings and header taps.
 * HeaderItem holds a Phase in a MutableLiveData that starts at Normal. HeaderViewHolder sets
 * itself as the primary view model at creation and the item as the secondary one on each bind, and
 * it sends taps to the DrawerFragment passed into the binder. A static selectedTab holds one tab
 * index shared by every instance in the process; it is read and written through the Companion or
 * the static helpers.
 */
package app.home.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.home.binding.DrawerHeaderItemBinding;
import app.listing.ListAdapter;
import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 侧边栏顶部区域绑定器。
 */
public final class HeaderItemBinder
        extends ScopedItemBinder<HeaderItemBinder.HeaderItem, HeaderItemBinder.HeaderViewHolder> {

    // region 内部数据与视图

    public static final class HeaderItem implements Identifiable, ListAdapter.FooterItem {

        @NotNull
        public final MutableLiveData<DrawerFragment.HistoryState.Phase> state =
                new MutableLiveData<>(DrawerFragment.HistoryState.Phase.Normal);

        @NotNull
        public final MutableLiveData<DrawerFragment.HistoryState.Phase> getState() {
            return state;
        }

        @Override
        public long getId() {
            // HeaderItem does not override hashCode, so this is Object's identity-based hash. The
            // id belongs to the instance, and a new HeaderItem gets its own id even with the same
            // state.
            return hashCode();
        }
    }

    public static final class HeaderViewHolder extends BaseViewHolder<HeaderItem> {

        public final DrawerHeaderItemBinding binding;

        @NotNull
        public final DrawerFragment fragment;

        public boolean bound;

        public HeaderViewHolder(@NotNull View view, @NotNull DrawerFragment fragment) {
            super(view);
            this.fragment = fragment;

            DrawerHeaderItemBinding bind = DrawerHeaderItemBinding.bind(view);
            // Observers follow the fragment's view lifecycle, not the activity, so they stop when
            // the drawer view is destroyed.
            bind.setLifecycleOwner(fragment.getViewLifecycleOwner());
            bind.setPrimaryViewModel(this);
            this.binding = bind;
        }

        @Override
        public void bind(@NotNull HeaderItem item) {
            super.bind(item);
            this.binding.setSecondaryViewModel(item);
            // Applies the item immediately so the row shows its phase on the same frame as the
            // bind.
            this.binding.executePendingBindings();
        }

        /**
         * 点击设置入口。
         */
        public final void onSettingsClick() {
            // Settings taps go to the fragment's drawer view model, while header taps go to the
            // fragment itself.
            fragment.getDrawerViewModel().onSettingsClick();
        }

        /**
         * 点击头部区域。
         */
        public final void onHeaderClick() {
            fragment.onHeaderClick();
        }
    }

    // endregion

    // region 绑定器

    @NotNull
    public final DrawerFragment fragment;

    public HeaderItemBinder(@NotNull DrawerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public HeaderViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_drawer_header_item, parent, false);
        return new HeaderViewHolder(view, fragment);
    }

    @Override
    public void onBindViewHolder(@NotNull HeaderViewHolder holder, @NotNull HeaderItem item) {
        holder.bind(item);
    }

    // endregion

    public static int selectedTab;

    /**
     * Both accessors go through readSelectedTab and writeSelectedTab, so every route reads and
     * changes the same static field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 读取当前选中的 Tab。
         */
        public final int getSelectedTab() {
            return HeaderItemBinder.readSelectedTab();
        }

        /**
         * 写入当前选中的 Tab。
         *
         * @param value Tab 索引。
         */
        public final void setSelectedTab(int value) {
            HeaderItemBinder.writeSelectedTab(value);
        }

        public Companion() {
        }
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    public static final int readSelectedTab() {
        return selectedTab;
    }

    public static final void writeSelectedTab(int value) {
        // There is no range check: any int, such as -1, is stored, and every later read returns it
        // until the next write.
        selectedTab = value;
    }
}
